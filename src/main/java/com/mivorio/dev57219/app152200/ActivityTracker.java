package com.mivorio.dev57219.app152200;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports each opened screen to Umeng by its class name while analytics is enabled.
 */
final class ActivityTracker
{
    static void track(Activity activity)
    {
        if (AnalyticsHelper.isEnabled())
        {
            // The event id is the full class name, so renaming or moving a screen starts a new
            // event.
            MobclickAgent.onEvent(activity, activity.getClass().getName());
        }
    }
}
