/*
 * Displays web pages in an action-bar activity. onCreate themes the bar, configures a WebView with
 * scripting, storage, plugins and zoom, and then chooses the initial page. A non-empty navigation
 * page extra is appended to a bundled asset folder URL. Otherwise a saved bundle is restored, or
 * else a URL from a string resource loads. The loading flag decides whether the refresh item shows
 * a spinner. Each lifecycle callback forwards to analytics and lifecycle helpers while pausing or
 * resuming the WebView and cookie syncing.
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

/**
 * An activity that displays a WebView
 *
 */
public class Website70511 extends SherlockActivity {
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState read it without a null check, so
	 * they assume onCreate has run.
	 */
	WebView webView;
	/**
	 * -1 signals an unresolved theme; onCreate resolves it once, and onStart reapplies it every
	 * time the activity starts.
	 */
	int themeId = -1;
	private static StyleHelper styleHelper = new StyleHelper();
	private int cachedIndex = -1;
	boolean offlineMode = false;
	/**
	 * If set when the options menu is created, the spinner shows right away, for loads started
	 * before the menu was built.
	 */
	boolean loading = false;
	/**
	 * Checked only in onCreate before the settings are applied, so changing it later does not
	 * affect the current WebView.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Governs all four zoom and viewport settings at once in onCreate.
	 */
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu assigns it, so both progress methods test it first.
	 */
	private MenuItem refreshItem;
	
	// Calls a no-argument WebView method by name, ignoring it where the platform lacks it.
	private void invokeWebViewMethod(String name) {
	    if(webView != null) {
		    try {
		    	// With no parameter types, the lookup finds only the no-argument overload.
		    	Class<?>[] types = {};
		    	Method method = WebView.class.getMethod(name, types);
		    	// An absent method, or an exception from it, drops into the empty catches below,
		    	// so the calling callback proceeds.
		    	method.invoke(webView);
		    } catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
	    }
	}
	
	/**
	 * Shows an indeterminate progress layout in place of the refresh icon; before the menu exists
	 * it does nothing.
	 */
	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	/**
	 * Null puts the item's usual icon back.
	 */
	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.website70511);
        
    	// Fetched only when still unset, preserving any earlier assignment.
    	if(themeId == -1)
			themeId = ActionBarHelper.getThemeId(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, styleHelper.resolve(this, "classic"));
			ActionBarHelper.applyTheme(actionBar, themeId);
		}
		
		// Must happen before CookieSyncManager.getInstance, which onPause and onResume use.
		CookieSyncManager.createInstance(this);		
         
	     webView = (WebView) findViewById(R.id.webView1);
	     webView.setWebChromeClient(new Website70511ChromeClient(this));

	     if (geolocationEnabled) {
	     	webView.getSettings().setGeolocationEnabled(true);
	     }
	     
	     webView.setWebViewClient(new Website70511WebClient(this));
	     webView.getSettings().setJavaScriptEnabled(true);
	     webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	     webView.getSettings().setLightTouchEnabled(true);
	     webView.getSettings().setDatabaseEnabled(true);
	     // Web databases go into the app's own data directory, built from the package name.
	     webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
	     webView.getSettings().setDomStorageEnabled(true);
	     
	     // ECLAIR_MR1 is API level 7, so plugins are turned on from API 8, where setPluginState
	     // exists.
	     if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
	    	 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	     }
	     
	     webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	     webView.getSettings().setSupportZoom(zoomEnabled);
	     webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	     webView.getSettings().setUseWideViewPort(zoomEnabled);
	     
	     webView.setDownloadListener(new DownloadHelper(this));
	     
	     String navigationPage = "";
	     {
	 		Intent intent = getIntent();
			if (intent != null) {
			    navigationPage = intent.getStringExtra("com.mivorio.dev57219.app152200.NAVIGATION_PAGE");
			}
	     }
	     
	     if (navigationPage != null && !navigationPage.equals("")) {
		     String baseUrl = "file:///android_asset/Website70511";
		     String basePage = baseUrl + navigationPage;
		     webView.loadUrl(basePage);
	     } else {
	    	 // A navigation extra overrides saved state even on recreation; only without it is the
	    	 // saved history restored.
	    	 if (savedInstanceState != null)
	    	 {
	    		 webView.restoreState(savedInstanceState);
	    	 }
	    	 else {
	    		 webView.loadUrl(getString(R.string.Website70511_webview_content));
	    	 }
	     }
	     
		LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.onActivityCreate(this, contentLayout, AdPosition.NONE);
		
		ActivityTracker.track(this);
    }

	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch (id) {
	        // Id 0 yields the about dialog; other ids get the platform default.
	        case 0: dialog = AboutDialogFactory.create(this);
	            break;
	        default:
	        	dialog = super.onCreateDialog(id);
	            break;
	    }
	    return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		// Captured so showProgress and hideProgress can alter its action view later.
		refreshItem = menu.findItem(R.id.refresh);
		if (loading)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retval = false;
	    // Back moves through the WebView's history while possible; only then does the default key
	    // handling run.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	    	webView.goBack();
	    	retval = true;
	    } else {
	    	retval = super.onKeyDown(keyCode, event);
	    }
		return retval;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retval = false;
	    switch (item.getItemId()) {
			// Consumed even if there is no WebView yet.
			case R.id.refresh:
				if(webView != null) {
					webView.reload();
				}
				retval = true;
				break;
			default:
				// Any other item tries the shared action bar handler, then the superclass if still
				// unhandled.
				retval = ActionBarHelper.handleOptionsItem(this, item);
				if(!retval)
					retval = super.onOptionsItemSelected(item);
				break;
	    }

	    return retval;
	}
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		ActivityLifecycleHelper.beforeActivityPause();
		ActivityLifecycleHelper.onActivityPause();
		super.onPause();
		// The WebView pauses after the activity's own pause work, and cookie syncing stops last.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	    super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
		
		// The WebView resumes after super.onResume, reversing onPause, and cookie syncing restarts
		// next.
		invokeWebViewMethod("onResume");
		
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history to the bundle that onCreate restores when no navigation extra
        // is given.
        webView.saveState(outState);
    }
	
	@Override
	protected void onStart() {
	    super.onStart();
	    ActivityLifecycleHelper.onActivityStart(this);	    
		// Reapplied at every start, using the theme resolved in onCreate.
		ActionBarHelper.applyTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
	  super.onStop();
	  ActivityLifecycleHelper.onActivityStop();
	}
}
