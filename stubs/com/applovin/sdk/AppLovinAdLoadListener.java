// Stand-in for the AppLovin SDK, whose ad service this build can't reach: the ad load listener.
package com.applovin.sdk;

public interface AppLovinAdLoadListener
{
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
