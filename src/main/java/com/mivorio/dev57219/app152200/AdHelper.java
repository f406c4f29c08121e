/*
 * Base for banner ad helpers. A subclass supplies a layout id, a canShow gate and initView. showIn
 * calls createView to inflate and initialize that layout, attaches the result to a parent, and for
 * DOWN or UP may schedule a delayed slide animation. The listener and animateIn fields are filled
 * in by AdNetworkChain when it picks a fallback network.
 */
package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdHelper
{
    /**
     * Fallback callback that subclasses such as AppLovinBannerHelper call when loading fails;
     * AdNetworkChain assigns itself here.
     */
    AdListener listener;
    /**
     * AdNetworkChain sets this to true on networks it picks; this class never reads it.
     */
    boolean animateIn = false;

    /**
     * Returns null when canShow is false or the inflater is null. Otherwise it inflates
     * getLayoutId() with no parent and passes the view to initView, whose boolean result is not
     * used.
     */
    public View createView(LayoutInflater inflater)
    {
        View container = null;

        int l = getLayoutId();
        if (!canShow())
        {
            container = null;
        }
        else if (inflater != null)
        {
            // With a null root, the layout root's own layout_ attributes are not applied; addView
            // in showIn then supplies default layout params.
            container = inflater.inflate(l, null);
            if (container != null)
            {
                initView(container);
            }
        }

        return container;
    }

    protected abstract boolean canShow();

    /**
     * Returns false for a null activity or parent, or when createView yields nothing. Once the
     * view is added, it returns true for every position. position must be non-null, because a
     * switch on a null enum throws NullPointerException.
     */
    public boolean showIn(Activity activity, ViewGroup viewGroup, AdPosition position)
    {
        boolean result;
        if ((activity == null) || (viewGroup == null))
        {
            result = false;
        }
        else
        {
            View container = createView(activity.getLayoutInflater());
            if (container == null)
            {
                result = false;
            }
            else
            {
                viewGroup.addView(container);
                switch (position)
                {
                    case DOWN:
                        // DOWN slides the banner down by its own height (toY 1.0 relative to self)
                        // over 500 ms, starting 20000 ms after it is added. new Handler() binds to
                        // the calling thread's Looper, so showIn must run on a Looper thread such
                        // as the UI thread.
                        if (AdAnimations.shouldAnimate(activity))
                        {
                            Handler handler = new Handler();
                            TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                                    0, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                            ta.setDuration(500L);
                            ta.setInterpolator(new AccelerateInterpolator(1.0f));
                            ta.setAnimationListener(new AdAnimationListener(container));
                            // The starter holds the view weakly, so the 20 s pending post does not
                            // keep a removed banner alive.
                            DelayedAnimationStarter starter = new DelayedAnimationStarter(container, ta);
                            handler.postDelayed(starter, 20000L);
                            result = true;
                        }
                        break;
                    case UP:
                        // Same as DOWN, except toY -1.0 moves the banner up by its own height.
                        if (AdAnimations.shouldAnimate(activity))
                        {
                            Handler handler = new Handler();
                            TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                                    0, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                            ta.setDuration(500L);
                            ta.setInterpolator(new AccelerateInterpolator(1.0f));
                            ta.setAnimationListener(new AdAnimationListener(container));
                            DelayedAnimationStarter starter = new DelayedAnimationStarter(container, ta);
                            handler.postDelayed(starter, 20000L);
                        }
                        break;
                    case NONE:
                    default:
                        break;
                }
                result = true;
            }
        }
        return result;
    }

    protected abstract boolean initView(View view);

    protected abstract int getLayoutId();
}
