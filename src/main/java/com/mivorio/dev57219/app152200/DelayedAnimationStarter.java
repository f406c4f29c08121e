/*
 * Runnable, posted with a delay, that starts an animation on a view. The view is held through a
 * WeakReference, so a pending post does not keep a discarded view alive. At run time it skips
 * views that were collected or set to GONE.
 */
package com.mivorio.dev57219.app152200;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable
{
    private final WeakReference<View> viewRef;

    private final Animation animation;

    public DelayedAnimationStarter(View view, Animation animation)
    {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run()
    {
        View adContainer = this.viewRef.get();
        Animation translateAnimation = this.animation;
        if ((adContainer != null) &&
            (translateAnimation != null) &&
            (adContainer.getVisibility() != View.GONE))
        {
            adContainer.startAnimation(translateAnimation);
        }
    }
}
