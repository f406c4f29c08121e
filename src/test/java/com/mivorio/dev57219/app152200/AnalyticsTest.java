/*
 * Replaces MobclickAgent's static methods with RecordingAgent through a Robolectric shadow, so
 * each report a screen makes adds a line to one list. instrumentedPackages lets Robolectric
 * rewrite the com.umeng.analytics classes so that the shadow can take their place.
 */
package com.mivorio.dev57219.app152200;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a screen reports to Umeng over its life, recorded where MobclickAgent receives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.RecordingAgent.class, instrumentedPackages = "com.umeng.analytics")
public class AnalyticsTest
{
    @Implements(MobclickAgent.class)
    public static class RecordingAgent
    {
        /**
         * The list is static and outlives each test, so a test must clear it before it checks the
         * order.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        public static void onEvent(Context context, String eventId)
        {
            calls.add("event " + eventId);
        }

        @Implementation
        public static void onResume(Context context)
        {
            // The simple class name tells which activity the agent was given.
            calls.add("resume " + context.getClass().getSimpleName());
        }

        @Implementation
        public static void onPause(Context context)
        {
            calls.add("pause " + context.getClass().getSimpleName());
        }
    }

    @Test
    public void aScreenReportsItsEventResumeAndPause()
    {
        RecordingAgent.calls.clear();
        // setup() runs create, start and resume, and pause() adds the pause. The event id that is
        // expected is the screen's full class name, followed by resume and then pause.
        Robolectric.buildActivity(Website70512.class).setup().pause();
        assertEquals(Arrays.asList("event " + Website70512.class.getName(), "resume Website70512",
                "pause Website70512"), RecordingAgent.calls);
    }
}
