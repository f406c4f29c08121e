// Stand-in for the AppLovin SDK, whose ad service this build can't reach: makes interstitial ads.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd
{
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context)
    {
        return new AppLovinInterstitialAdDialog(context);
    }
}
