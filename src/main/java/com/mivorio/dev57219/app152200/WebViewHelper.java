package com.mivorio.dev57219.app152200;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client that turns its site's refresh item into a spinner while a page loads.
 */
final class WebViewHelper extends WebViewClient
{
    final Website70834 website;

    private WebViewHelper(Website70834 site)
    {
        super();

        website = site;
    }

    /**
     * The byte argument only selects this constructor and is ignored.
     */
    WebViewHelper(Website70834 site, byte unused)
    {
        this(site);
    }

    /**
     * Each start and finish overwrites loading, so it reflects only the latest callback.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // loading is set before showProgress and cleared before hideProgress, so both calls see
        // the new state.
        website.loading = true;
        website.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        website.loading = false;
        website.hideProgress();
    }
}
