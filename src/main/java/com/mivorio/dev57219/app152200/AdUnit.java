package com.mivorio.dev57219.app152200;

import android.app.Activity;

/**
 * Base class for interstitial ad units; picked is set when AdPercentagePicker chooses the unit.
 */
public abstract class AdUnit
{
    boolean picked = false;

    /**
     * This is checked right before showInterstitial when back is pressed.
     */
    protected abstract boolean canShow();

    /**
     * The result is ignored by ActivityLifecycleHelper.
     */
    protected abstract boolean showInterstitial(Activity activity);
}
