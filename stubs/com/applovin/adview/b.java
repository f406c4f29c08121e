// Stand-in for the AppLovin SDK, which is not served: makes interstitial ads.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.a.k;

public final class b
{
    public static c a(k sdk, Activity activity)
    {
        return new c(activity);
    }
}
