package com.mivorio.dev57219.app152200;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client that turns its site's refresh item into a spinner while a page loads.
 */
final class Website70516WebClient extends WebViewClient
{
	final Website70516 website;

	private Website70516WebClient(Website70516 site)
	{
		super();

		website = site;
	}

	/**
	 * The byte argument only selects this constructor and is ignored.
	 */
	Website70516WebClient(Website70516 site, byte unused)
	{
		this(site);
	}

	/**
	 * Each start and finish overwrites progressVisible, so it reflects only the latest callback.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// progressVisible is set before showProgress and cleared before hideProgress, so both
		// calls see the new state.
		website.progressVisible = true;
		website.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		website.progressVisible = false;
		website.hideProgress();
	}
}
