/*
 * Activity that shows one WebView page under an ActionBarSherlock action bar. onCreate themes the
 * bar and enables JavaScript, storage, plugins and zoom. It then loads an asset page named by an
 * intent extra, or else the saved WebView state, or else a default URL from string resources. The
 * refresh menu item reloads the page and can hold a progress spinner. Lifecycle callbacks forward
 * to ActivityLifecycleHelper, and on pause and resume also to MobclickAgent and the WebView, so
 * cookie sync runs only while the activity is resumed.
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

public class Website70503 extends SherlockActivity
{
	private static StyleHelper styleHelper = new StyleHelper();

	/**
	 * -1 means not yet resolved. onCreate fills it in once, and onStart reapplies it every time
	 * the activity becomes visible.
	 */
	int themeId = -1;
	private int pendingCode = -1;

	WebView webView;
	boolean   loading	= false;
	/**
	 * Null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check it
	 * first.
	 */
	private MenuItem refreshItem;
	boolean progressRequested = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Looks up a public no-argument WebView method by name and calls it. A missing method or a
	 * failed call is swallowed, so the request quietly does nothing.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch(NoSuchMethodException noMethod) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

 	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website70503);
		if (themeId == -1)
			themeId = ActionBarHelper.getThemeId(this);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, styleHelper.resolve(this, "classic"));
			ActionBarHelper.applyTheme(actionBar, themeId);
		}

		// The sync manager has to be created here because onResume and onPause call getInstance on
		// it.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new SiteChromeClientTwo(this, (byte) 0)); 
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new ViewClient70503(this, (byte) 0));
		webView.getSettings( ).setJavaScriptEnabled( true );
		webView.getSettings( ).setJavaScriptCanOpenWindowsAutomatically( true );
		webView.getSettings( ).setLightTouchEnabled( true );
		webView.getSettings( ).setDatabaseEnabled( true );
		webView.getSettings( ).setDatabasePath("/data/data/" +  getPackageName()  + "/databases/");
		webView.getSettings( ).setDomStorageEnabled( true );
		if( Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1 ) {
			webView.getSettings( ).setPluginState( WebSettings.PluginState.ON );
		}

		// One flag drives built-in controls, zoom support, overview mode and wide viewport
		// together.
		webView.getSettings( ).setBuiltInZoomControls(zoomEnabled);

		webView.getSettings( ).setSupportZoom(zoomEnabled);
		webView.getSettings( ).setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings( ).setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadHelper(this));
		// getStringExtra gives null when the extra is absent, so null and empty both fall through
		// to the else branch.
		String navPage = "";
		Intent intent = getIntent();
		if (intent != null){
			navPage = intent.getStringExtra("com.mivorio.dev57219.app152200.NAVIGATION_PAGE");
		}

		if (navPage != null && !navPage.equals("")){
			String url = "file:///android_asset/Website70503" + navPage;
			webView.loadUrl(url);
		}else{
			// With no page extra, a recreated activity restores the history saved by
			// onSaveInstanceState, and a fresh one loads the default content string.
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Website70503_webview_content));
		}

		ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
		ActivityTracker.track(this);
	}
 
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		MenuInflater inflator = getSupportMenuInflater();
		inflator.inflate(R.menu.webview_options_menu, menu);
		inflator.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressRequested)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{

		ActivityLifecycleHelper.onActivityDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(
			final int keyCode,
			final KeyEvent event
			) {
	   
		// Back steps through page history and consumes the key. Default handling runs only when
		// there is nothing left to go back to.
		if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
			webView.goBack();
	    	       
			return true;
		}
   
		return super.onKeyDown(keyCode,event);
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Refresh always reports handled, even with no WebView. Other items try ActionBarHelper
		// first, then the superclass.
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			result = ActionBarHelper.handleOptionsItem(this, item);
			if (!result)
				result = super.onOptionsItemSelected(item);
			break;

		}
		return result;
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		ActivityLifecycleHelper.beforeActivityPause();
		ActivityLifecycleHelper.onActivityPause();
		super.onPause();
		// The WebView is paused after the activity, and cookie sync stops until onResume restarts
		// it.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				return AboutDialogFactory.create(this);
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// WebView history goes into the same bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		ActionBarHelper.applyTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStop();

	}
}
