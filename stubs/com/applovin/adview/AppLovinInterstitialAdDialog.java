// Stand-in for the AppLovin SDK, whose ad service this build can't reach: an interstitial ad shown
// as a plain dialog holding the placeholder ad.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinInterstitialAdDialog
{
    private final Context context;
    private AppLovinAdLoadListener listener;

    AppLovinInterstitialAdDialog(Context context)
    {
        this.context = context;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener)
    {
        this.listener = listener;
    }

    public void show()
    {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(AppLovinAdView.placeholder(context));
        dialog.show();
        if (listener != null)
        {
            listener.adReceived(new AppLovinAd());
        }
    }
}
