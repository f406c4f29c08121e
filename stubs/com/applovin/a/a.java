// Stand-in for the AppLovin SDK, which is not served: an ad that a load delivered.
package com.applovin.a;

public final class a
{
}
