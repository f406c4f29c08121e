package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hands the website screens' lifecycle on to the banner and interstitial ad managers.
 */
final class ActivityLifecycleHelper
{
    /**
     * Shows the banner of the network that the selector picks; nothing is shown when it picks
     * none.
     */
    static void onActivityCreate(Activity activity, LinearLayout contentLayout, AdPosition position)
    {
        // A new selector is made on every create. A null pick means this screen shows no banner.
        AdHelper adNetwork = new AdNetworkSelector().pickNetwork();
        if (adNetwork != null)
        {
            adNetwork.showIn(activity, contentLayout, position);
        }
    }

    /**
     * Shows the exit interstitial when one is picked and can be shown.
     */
    static void onActivityBackPressed(Activity activity)
    {
        AdUnit adUnit = AdPercentagePicker.pickAd();
        // canShow is checked just before showing, so a unit that is not ready is skipped without
        // notice.
        if ((adUnit != null) && adUnit.canShow())
        {
            // The boolean that showInterstitial returns is ignored here.
            adUnit.showInterstitial(activity);
        }
    }

    static void onActivityStart(Activity activity)
    {
        AdNetworkChain.initAll();
    }

    static void onActivityResume(Activity activity)
    {
        AdNetworkChain.resumeAll();
    }

    /**
     * All pause work is done here, so onActivityPause has nothing left to do.
     */
    static void beforeActivityPause()
    {
        AdNetworkChain.pauseAll();
    }

    static void onActivityPause()
    {
    }

    static void onActivityStop()
    {
        AdNetworkChain.stopAll();
    }

    static void onActivityDestroy()
    {
        // The networks are destroyed first; then the selector and the picker release their state.
        AdNetworkChain.destroyAll();
        AdNetworkSelector.releaseAll();
        AdPercentagePicker.releaseAll();
    }
}
