// Stand-in for the AppLovin SDK, whose ad service this build can't reach: the SDK instance, made
// once per process.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk
{
    private static AppLovinSdk instance;

    public static void initializeSdk(Context context)
    {
        if (instance == null)
        {
            instance = new AppLovinSdk();
        }
    }

    /** Returns the SDK instance, initializing it first when needed. */
    public static AppLovinSdk getInstance(Context context)
    {
        initializeSdk(context);
        return instance;
    }
}
