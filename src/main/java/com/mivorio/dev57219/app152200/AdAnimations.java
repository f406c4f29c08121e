package com.mivorio.dev57219.app152200;

import android.app.Activity;

/**
 * Decides whether a banner's slide-out is scheduled; a finishing activity gets none.
 */
final class AdAnimations
{
    static boolean shouldAnimate(Activity activity)
    {
        // This is checked only at call time; an activity that starts finishing later is not seen.
        return !activity.isFinishing();
    }
}
