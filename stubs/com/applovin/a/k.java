// Stand-in for the AppLovin SDK, which is not served: the SDK instance, made once per process.
package com.applovin.a;

import android.content.Context;

public final class k
{
    private static k instance;

    /** Initializes the SDK. */
    public static void a(Context context)
    {
        if (instance == null)
        {
            instance = new k();
        }
    }

    /** Returns the SDK instance, initializing it first when needed. */
    public static k b(Context context)
    {
        a(context);
        return instance;
    }
}
