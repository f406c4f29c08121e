/*
 * Banner helper backed by an AppLovin ad view. It always allows showing, initializes the SDK, and
 * starts loading an ad with itself as the load listener. On failure it hands the ad view to the
 * chain listener for a fallback, then hides and destroys it.
 */
package com.mivorio.dev57219.app152200;

import android.view.View;

import com.mivorio.dev57219.app1522002015.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinBannerHelper extends AdHelper implements AppLovinAdLoadListener
{
    private String appKey = null;
    private AppLovinAdView adView = null;

    public AppLovinBannerHelper(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    public final void failedToReceiveAd(int errorCode)
    {
        // Order matters here: the listener receives adView before it is hidden and destroyed. If
        // initView never found the view, a failure does nothing.
        if (adView != null)
        {
            AdListener listener = this.listener;
            if (listener != null)
            {
                listener.getNextFallbackNetwork(adView);
            }
            adView.setVisibility(View.GONE);
            adView.destroy();
        }
    }

    @Override
    public final void adReceived(AppLovinAd ad)
    {
    }

    @Override
    protected final boolean canShow()
    {
        return true;
    }

    @Override
    protected final boolean initView(View view)
    {
        boolean vis = false;
        if (view != null)
        {
            // The SDK is initialized from the view's context before the instance is fetched and
            // before any ad loads.
            AppLovinSdk.initializeSdk(view.getContext());
            AppLovinSdk.getInstance(view.getContext());
            adView = (AppLovinAdView) view.findViewById(R.id.adview);

            if (adView != null)
            {
                adView.setAdLoadListener(this);
                adView.loadNextAd();
            }
            // Returns true for any non-null view, even when the adview child is missing and no ad
            // is requested.
            view.setVisibility(View.VISIBLE);
            vis = true;
        }
        return vis;
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.applovin;
    }
}
