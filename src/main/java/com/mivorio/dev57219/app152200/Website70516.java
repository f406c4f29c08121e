/*
 * Shows web content in a WebView inside an action-bar activity. At start-up it loads one of three
 * things: a page from the app's assets, a restored session, or a default URL from string
 * resources. onCreate builds the view, installs the chrome, web and download clients, then picks
 * what to load; onSaveInstanceState writes the WebView state that a later onCreate reads back. The
 * lifecycle callbacks pass each stage to ActivityLifecycleHelper and MobclickAgent, and pause or
 * resume the WebView and cookie syncing in step. The refresh menu item is captured when the menu
 * is built, so showProgress and hideProgress can swap its action view.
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

public class Website70516 extends SherlockActivity
{
	private static StyleHelper themeProvider = new StyleHelper();

	/**
	 * -1 means not yet resolved: onCreate fills it from ActionBarHelper.getThemeId, and onStart
	 * applies it again on every start.
	 */
	int themeId = -1;
	private int savedIndex = -1;
	boolean keepScreenOn = false;
	
	/**
	 * Read when the options menu is built: if true, the refresh item gets the progress view at
	 * once, even if loading began before the menu existed.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;

	WebView webView;

	/**
	 * Null until onCreateOptionsMenu runs, so both progress methods check it first.
	 */
	private MenuItem refreshItem;
	/**
	 * One switch drives four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it if unavailable.
	private void invokeWebViewMethod(String methodName)
    {
        // Exceptions thrown inside the invoked method are swallowed along with lookup failures, so
        // a pause or resume here never aborts the activity's own callback.
        if (webView != null)
        {
	        try
	        {
		        Method method = WebView.class.getMethod(methodName);
		        method.invoke(webView);
	        }
	        catch(NoSuchMethodException e)
	        {

	        }
	        catch(IllegalAccessException e)
	        {

	        }
	        catch(InvocationTargetException e)
	        {

	        }
        }
    }

	/**
	 * If the menu is not built yet, nothing happens here; onCreateOptionsMenu applies the progress
	 * view later when progressVisible is true.
	 */
	protected final void showProgress()
	{
		if (this.refreshItem != null)
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress()
	{
		if (this.refreshItem != null)
			this.refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed()
	{
		ActivityLifecycleHelper.onActivityBackPressed(this);
		
	    super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.website70516);
		
		if (this.themeId == -1)
			this.themeId = ActionBarHelper.getThemeId(this);
	
		ActionBar actionBar = this.getSupportActionBar();
	
		if (actionBar != null)
		{
			ActionBarHelper.setupActionBar(actionBar, false, Website70516.themeProvider.resolve(this, "classic"));
			ActionBarHelper.applyTheme(actionBar, this.themeId);
		}
				
		// onResume and onPause call CookieSyncManager.getInstance, which needs this instance to
		// exist, so it is created before any page loads.
		CookieSyncManager.createInstance(this);
		
		this.webView = (WebView) findViewById(R.id.webView1);
		// Both clients are installed before the loadUrl or restoreState below, so the first page
		// already passes through them.
		this.webView.setWebChromeClient(new Website70516ChromeClient(this, (byte) 0));
		
		if (this.geolocationEnabled)
			this.webView.getSettings().setGeolocationEnabled(true);

		this.webView.setWebViewClient(new Website70516WebClient(this, (byte) 0));

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		// Web databases go under this app's own data directory, built from the package name.
		this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		
		this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		this.webView.getSettings().setSupportZoom(this.zoomEnabled);
		
		this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		
		this.webView.setDownloadListener(new DownloadHelper(this));
		
		// A non-empty NAVIGATION_PAGE extra takes priority; without one, saved state is restored,
		// and only a fresh start loads the default URL.
		String navigationPage = "";
		final Intent intent = this.getIntent();		
		if (intent != null)
			navigationPage = intent.getStringExtra("com.mivorio.dev57219.app152200.NAVIGATION_PAGE");
		
		if (navigationPage == null || navigationPage.equals(""))
		{
			if (savedInstanceState != null)
				this.webView.restoreState(savedInstanceState);
			else
				this.webView.loadUrl(this.getString(R.string.Website70516_webview_content));
		}
		else
		{			
			String targetUrl = "file:///android_asset/Website70516" + navigationPage;
			this.webView.loadUrl(targetUrl);
		}		
		
		LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);

		ActivityLifecycleHelper.onActivityCreate(this, contentLayout, AdPosition.NONE);
		ActivityTracker.track(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;		

		switch (id)
		{
			// Id 0 builds the about dialog; any other id falls to the platform default, which
			// returns null for ids it does not know.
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
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
	    inflater.inflate(R.menu.default_options_menu, menu);	    
	    
	    refreshItem = menu.findItem(R.id.refresh);
	    
	    if (this.progressVisible)
	    	this.showProgress();

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy()
	{	
		ActivityLifecycleHelper.onActivityDestroy();
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		// Back first walks the WebView history and consumes the key; only when there is no earlier
		// page does it reach the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			if (this.webView.canGoBack())
			{
				this.webView.goBack();
		            
				return true;
			}
		 
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    // Starts true so that refresh, and any item ActionBarHelper handles, count as consumed;
	    // only items nobody handles take the superclass answer.
	    boolean result = true;
	    
	    switch (item.getItemId())
		{
			case R.id.refresh:
		        if (webView != null)
				   webView.reload();		        	
		        
		        break;

		   default:
			   if (!ActionBarHelper.handleOptionsItem(this, item))
				   result = super.onOptionsItemSelected(item);
	   }
	    
	    return result;
	}

	@Override
	protected void onPause()
	{
		MobclickAgent.onPause(this);
		
		ActivityLifecycleHelper.beforeActivityPause();
		
		ActivityLifecycleHelper.onActivityPause();
	     
		super.onPause();

		invokeWebViewMethod("onPause");
              
		// Stops the sync started in onResume; this relies on createInstance having run in
		// onCreate.
		CookieSyncManager.getInstance().stopSync();		
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}
	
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
		// The bundle also holds WebView state. onCreate reads it back when no page extra is given.
		this.webView.saveState(outState);
	}
	
	@Override
    protected void onStart()
    {
        super.onStart();
        
        ActivityLifecycleHelper.onActivityStart(this);
        
        // Runs on every start, not only in onCreate, so the bar takes themeId again whenever the
        // activity comes back into view.
        ActionBarHelper.applyTheme(this.getSupportActionBar(), this.themeId);
	}

	@Override
	protected void onStop()
	{
	    super.onStop();
	     
		ActivityLifecycleHelper.onActivityStop();
	}
}
