/*
 * Interstitial unit built on the AppLovin SDK. Each showInterstitial call initializes the SDK for
 * the activity, creates an interstitial dialog with this class as load listener, and shows it.
 * canShow always allows showing, while showInterstitial returns false in every case.
 */
package com.mivorio.dev57219.app152200;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialHelper extends AdUnit implements AppLovinAdLoadListener
{
    private String appKey = null;

    public AppLovinInterstitialHelper(String appKey)
    {
        this.appKey = appKey;
    }

    private void checkAppKey()
    {
        "".equals(appKey);
    }

    @Override
    public final void failedToReceiveAd(int errorCode)
    {
        checkAppKey();
    }

    @Override
    public final void adReceived(AppLovinAd ad)
    {
        checkAppKey();
    }

    @Override
    protected final boolean canShow()
    {
        return true;
    }

    @Override
    protected final boolean showInterstitial(Activity activity)
    {
        AppLovinSdk.initializeSdk(activity);
        // A new dialog is created on every call, using the SDK instance of the activity that was
        // just initialized.
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        interstitialAd.setAdLoadListener(this);
        interstitialAd.show();
        return false;
    }
}
