/*
 * A fixed flag; ActivityTracker sends Umeng events only while it holds.
 */
package com.mivorio.dev57219.app152200;

/**
 * This build's analytics switch.
 */
final class AnalyticsHelper
{
    private static final boolean enabled = true;

    static boolean isEnabled()
    {
        return enabled;
    }
}
