package com.mivorio.dev57219.app152200;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client that turns its site's refresh item into a spinner while a page loads.
 */
final class Website70517WebClient extends WebViewClient
{
	final Website70517 website;

	private Website70517WebClient(Website70517 site)
	{
		super();

		website = site;
	}

	/**
	 * The byte argument only selects this constructor and is ignored.
	 */
	Website70517WebClient(Website70517 site, byte unused)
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
