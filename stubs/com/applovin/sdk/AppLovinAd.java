// Stand-in for the AppLovin SDK, whose ad service this build can't reach: an ad that a load
// delivered.
package com.applovin.sdk;

public final class AppLovinAd
{
}
