/*
 * AdUnit that never shows anything: canShow and showInterstitial both return false.
 */
package com.mivorio.dev57219.app152200;

import android.app.Activity;

public final class NullInterstitialHelper extends AdUnit
{
    @Override
    protected boolean canShow()
    {
        return false;
    }

    @Override
    protected boolean showInterstitial(Activity activity)
    {
        return false;
    }
}
