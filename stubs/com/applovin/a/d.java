// Stand-in for the AppLovin SDK, which is not served: the ad load listener.
package com.applovin.a;

public interface d
{
    /** The ad loaded. */
    void a(a ad);

    /** The load failed with this error code. */
    void a(int errorCode);
}
