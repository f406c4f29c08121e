package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link from a WebView to whatever app views its URL.
 */
final class DownloadHelper implements DownloadListener
{
    private final Activity activity;

    DownloadHelper(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Only the URL is passed on; the MIME type, disposition and length are dropped.
        // startActivity throws ActivityNotFoundException when no app can view the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
