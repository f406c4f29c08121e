package com.mivorio.dev57219.app152200;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client that turns its site's refresh item into a spinner while a page loads.
 */
final class Website70508WebClient extends WebViewClient {
	final Website70508 website;

	Website70508WebClient(Website70508 site) {
		website = site;
	}

	/**
	 * Each start and finish overwrites loading, so it reflects only the latest callback.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// loading is set before showProgress and cleared before hideProgress.
		website.loading = true;
		website.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		website.loading = false;
		website.hideProgress();
	}
}
