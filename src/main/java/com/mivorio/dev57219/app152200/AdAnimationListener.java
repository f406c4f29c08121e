/*
 * Bound to one container view at construction; the start and repeat callbacks do nothing, so only
 * the end of the animation changes the view.
 */
package com.mivorio.dev57219.app152200;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner container once its slide-out animation has ended.
 */
final class AdAnimationListener implements Animation.AnimationListener
{
    private final View container;

    public AdAnimationListener(View container)
    {
        this.container = container;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // GONE also frees the banner's layout space.
        container.setVisibility(View.GONE);
    }
}
