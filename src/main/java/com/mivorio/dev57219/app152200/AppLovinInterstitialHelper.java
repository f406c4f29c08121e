package com.mivorio.dev57219.app152200;

import android.app.Activity;

/**
 * AppLovin interstitial that is created and shown on demand; the load callbacks only re-check the
 * key.
 */
public final class AppLovinInterstitialHelper extends AdUnit implements com.applovin.a.d
{
    private String appKey = null;

    public AppLovinInterstitialHelper(String appKey)
    {
        this.appKey = appKey;
        String str = "AppLovinInterstitialHelper - applovin interstitial app key " + this.appKey;
    }

    /**
     * The comparison result is discarded, so this check has no effect.
     */
    private void checkAppKey()
    {
        "".equals(appKey);
    }

    @Override
    public final void a(int errorCode)
    {
        String msg = "Ad failed to load. Code: " + errorCode;

        checkAppKey();
    }

    @Override
    public final void a(com.applovin.a.a ad)
    {
        checkAppKey();
    }

    @Override
    protected final boolean canShow()
    {
        return true;
    }

    /**
     * Always returns false, even though showing the ad was requested.
     */
    @Override
    protected final boolean showInterstitial(Activity activity)
    {
        String str = "showInterstitial - applovin interstitial app key " + appKey;

        com.applovin.a.k.a(activity);
        com.applovin.adview.c interstitialAd = com.applovin.adview.b.a(com.applovin.a.k.b(activity), activity);
        interstitialAd.a(this);
        interstitialAd.a();
        return false;
    }
}
