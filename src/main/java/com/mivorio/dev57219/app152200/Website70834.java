/*
 * Activity hosting a WebView page. onCreate themes the action bar and configures the WebView for
 * JavaScript, storage, plugins and zoom. It then loads, in priority order, an asset page named in
 * the launching intent, the state saved in the Bundle, or a URL from a string resource. The
 * lifecycle callbacks pair Umeng session calls and ActivityLifecycleHelper hooks with WebView
 * pause and resume through reflection and with cookie syncing. The back key walks page history
 * first, the refresh item reloads, and dialog id 0 opens the About dialog.
 */
package com.mivorio.dev57219.app152200;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev57219.app1522002015.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website70834 extends SherlockActivity
{
    /**
     * Shared by every instance; onCreate passes its resolve result for "classic" to
     * ActionBarHelper.setupActionBar.
     */
    private static StyleHelper themeHelper = new StyleHelper();
    WebView webView;
    /**
     * -1 means not yet resolved; onCreate fills it once from ActionBarHelper, and onStart
     * reapplies it.
     */
    int themeId = -1;

    /**
     * Refresh item captured when the options menu is built; until then showProgress and
     * hideProgress do nothing.
     */
    private MenuItem refreshItem;

    private int pendingIndex = -1;

    boolean statusFlag = false;
    boolean loading = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /**
     * Calls a public no-argument WebView method by name through reflection. If the method is
     * missing or inaccessible, or if it throws, the exception is swallowed and nothing happens.
     * Does nothing before webView is assigned.
     */
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            try
            {
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            }
            catch(NoSuchMethodException ignored)
            {
            }
            catch(IllegalAccessException ignored)
            {
            }
            catch(InvocationTargetException ignored)
            {
            }
        }
    }

    protected final void showProgress()
    {
        if (refreshItem != null)
        {
            // Swapping in a progress layout shows a spinner in place of the refresh icon;
            // hideProgress brings back the icon by clearing the action view.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed()
    {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website70834);

        if (themeId == -1)
        {
            themeId = ActionBarHelper.getThemeId(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.setupActionBar(actionBar, false, themeHelper.resolve(this, "classic"));
            ActionBarHelper.applyTheme(actionBar, themeId);
        }

        // CookieSyncManager.getInstance in onPause and onResume throws IllegalStateException
        // unless createInstance has already run, so this call must come first.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeHelper(this, (byte) 0));
        // Geolocation is turned on only when the flag is already true at this point; the field
        // defaults to false.
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewHelper(this, (byte) 0));
        //enable javascript from the web
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        //enable database storage
        webView.getSettings().setDatabaseEnabled(true);
        // The path is built from the package name; for example, package a.b gives
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
        //enable html5 local storage
        webView.getSettings().setDomStorageEnabled(true);
        //enable plugins
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        //enable zoom controls
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        //fit content w/ zoom enabled
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        //set downloads listener
        webView.setDownloadListener(new DownloadHelper(this));
        //start page passed in with the intent, if any
        String startPage = "";

        Intent i = getIntent();
        if (i != null){
            //get initial url
            startPage = i.getStringExtra("com.mivorio.dev57219.app152200.NAVIGATION_PAGE");
        }
        if (startPage != null && !startPage.equals("")){            
            String initialUrl = "file:///android_asset/Website70834" + startPage;
            webView.loadUrl(initialUrl);
        }else if (savedInstanceState != null){
            webView.restoreState(savedInstanceState);
        }else{
            String fallbackUrl = getString(R.string.Website70834_webview_content);
            webView.loadUrl(fallbackUrl);
        }
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        // AdPosition.NONE is the value that AdHelper.showIn attaches without any animation.
        ActivityLifecycleHelper.onActivityCreate(this, contentLayout, AdPosition.NONE);

        ActivityTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        switch (id)
        {
            // Id 0 builds the About dialog; managed dialogs are created once and then reused by
            // the framework.
            case 0:
                dialog = AboutDialogFactory.create(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // If a load is already flagged when the menu is built, the spinner appears at once,
        // because showProgress had no item to act on before this point.
        if (loading)
        {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        ActivityLifecycleHelper.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    //Override the default behavior of the back button
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        switch (item.getItemId())
        {
            case R.id.refresh:
                if (webView != null)
                {
                    webView.reload();
                }
                result = true;
                break;
            default:
                // ActionBarHelper sees the item first, and super is consulted only if the helper
                // declines; the result is true if either one handled the item.
                if (!ActionBarHelper.handleOptionsItem(this, item) && !super.onOptionsItemSelected(item))
                {
                    result = false;
                }
                else
                {
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause()
    {
        // Umeng is told first, then the helper hooks, then the framework; only after that is the
        // WebView paused and cookie sync stopped. onResume runs MobclickAgent.onResume, super, the
        // WebView's onResume and startSync, then the helper hook.
        MobclickAgent.onPause(this);

        ActivityLifecycleHelper.onActivityPause();
        ActivityLifecycleHelper.beforeActivityPause();

        super.onPause();
        /*
         * GESTIONE VISIBILITA', RIPRESA E PAUSA WEBVIEW
         */
        invokeWebViewMethod("onPause");
        /*
         * SINCRONIZZAZIONE COOKIE TRA WEBVIEW E WEBSERVER
         * */
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
    }

    /*
     * GESTIONE SINCRONIZZAZIONE COOKIE DELLA WEBVIEW
     */
    @Override
    protected void onResume()
    {
        MobclickAgent.onResume(this);
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The Bundle also holds the WebView state that onCreate restores.
        webView.saveState(outState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        ActivityLifecycleHelper.onActivityStart(this);

        // The resolved themeId is reapplied on every start, not only when the activity is created.
        ActionBarHelper.applyTheme(getSupportActionBar(), themeId);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        ActivityLifecycleHelper.onActivityStop();
    }
}
