package com.mivorio.dev57219.app152200;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client that turns its site's refresh item into a spinner while a page loads.
 */
final class ViewClient70505 extends WebViewClient {
	final Website70505 website;

	private ViewClient70505(Website70505 site) {
		super();

		website = site;
	}

	/**
	 * The byte argument only selects this constructor and is ignored.
	 */
	ViewClient70505(Website70505 site, byte unused) {
		this(site);
	}

	/**
	 * Each start and finish overwrites the flag, so it reflects only the latest callback.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before showProgress and cleared before hideProgress, so both calls see
		// the new state.
		website.progressRequested = true;
		website.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		website.progressRequested = false;
		website.hideProgress();
	}
}
