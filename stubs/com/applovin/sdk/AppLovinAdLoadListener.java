// Stand-in for the AppLovin SDK, whose ad service this build can't reach: the ad load listener.
package com.applovin.sdk;

public interface AppLovinAdLoadListener
{
    /** The ad loaded. */
    void adReceived(AppLovinAd ad);

    /** The load failed with this error code. */
    void failedToReceiveAd(int errorCode);
}
