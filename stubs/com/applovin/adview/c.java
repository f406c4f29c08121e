// Stand-in for the AppLovin SDK, which is not served: an interstitial ad shown as a plain dialog
// holding the placeholder ad.
package com.applovin.adview;

import android.app.Activity;
import android.app.Dialog;

import com.applovin.a.d;

public final class c
{
    private final Activity activity;
    private d listener;

    c(Activity activity)
    {
        this.activity = activity;
    }

    public void a(d listener)
    {
        this.listener = listener;
    }

    /** Shows the ad. */
    public void a()
    {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(AppLovinAdView.placeholder(activity));
        dialog.show();
        if (listener != null)
        {
            listener.a(new com.applovin.a.a());
        }
    }
}
