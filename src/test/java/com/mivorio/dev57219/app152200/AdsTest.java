/*
 * Checks the ad code through the Website70501 screen and the ad classes directly: the banner's
 * placeholder load, its failed-load path, the banner and interstitial pickers, the fallback walk,
 * and when the banner slides out. AppLovinAdView keeps its failure code in a static field, so
 * every test shares it, and the @After method restores it. The timing tests add a banner container
 * with AppLovinBannerHelper.showIn, then move the paused main looper's clock forward to run its
 * delayed steps.
 */
package com.mivorio.dev57219.app152200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.mivorio.dev57219.app1522002015.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Banner and interstitial selection, the banner's fallback on a failed load, and its slide-out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    @After
    public void loadsSucceedAgain()
    {
        // Without this reset, a failure code set in one test would make every banner load fail in
        // the tests that run after it.
        AppLovinAdView.setLoadFailure(0);
    }

    private static Activity screen()
    {
        // setup() runs create, start and resume, so the banner's first load has already finished
        // when the activity is returned.
        return Robolectric.buildActivity(Website70501.class).setup().get();
    }

    private static AppLovinAdView adView(Activity activity)
    {
        return (AppLovinAdView) activity.findViewById(R.id.adview);
    }

    @Test
    public void theBannerShowsThePlaceholderAd()
    {
        AppLovinAdView adView = adView(screen());
        assertEquals(View.VISIBLE, adView.getVisibility());
        // loadNextAd adds the placeholder TextView as the view's only child when no failure code
        // is set.
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedLoadRunsTheFallbackAndHidesTheBanner()
    {
        // Set before the screen starts so that its first load fails; any nonzero code sends
        // failedToReceiveAd to the listener instead of adding the placeholder.
        AppLovinAdView.setLoadFailure(204);
        AppLovinAdView adView = adView(screen());
        assertEquals(View.GONE, adView.getVisibility());
        // loadNextAd removes all children before it reports the failure, so an empty view means no
        // ad was shown.
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void theSelectorGivesAppLovinTheWholeSplit()
    {
        AdNetworkSelector selector = new AdNetworkSelector();
        AdHelper first = selector.pickNetwork();
        assertTrue(first instanceof AppLovinBannerHelper);
        assertSame(selector, first.listener);
        assertFalse(first.animateIn);
        // The same instance comes back on every one of 200 picks, so no other network ever wins a
        // draw.
        for (int i = 0; i < 200; i++)
            assertSame(first, selector.pickNetwork());
    }

    @Test
    public void theFallbackWalkEndsAndANewPickRestartsIt()
    {
        AdNetworkSelector selector = new AdNetworkSelector();
        Activity activity = screen();
        AppLovinAdView adView = adView(activity);
        // destroy clears the children and the listener, so any child counted next comes from the
        // fallback call alone.
        adView.destroy();
        selector.pickNetwork();
        selector.getNextFallbackNetwork(adView);
        assertEquals(1, adView.getChildCount());

        int retries = 0;
        // Each round empties the view and asks for the next fallback. The loop stops when a call
        // adds nothing, and the cap of 10 ends it if the walk never runs out.
        while (adView.getChildCount() == 1 && retries < 10)
        {
            adView.destroy();
            selector.getNextFallbackNetwork(adView);
            retries++;
        }
        assertEquals(0, adView.getChildCount());
        // The walk must run out within six further calls.
        assertTrue(retries < 7);

        // A fresh pick restarts the walk, so the next fallback call shows an ad again.
        selector.pickNetwork();
        selector.getNextFallbackNetwork(adView);
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void thePickerHasOnlyTheAppLovinSlice()
    {
        AdUnit unit = AdPercentagePicker.pickAd();
        assertTrue(unit instanceof AppLovinInterstitialHelper);
        assertTrue(unit.picked);
        for (int i = 0; i < 200; i++)
            assertSame(unit, AdPercentagePicker.pickAd());
    }

    @Test
    public void showInNeedsAnActivityAndAGroup()
    {
        Activity activity = screen();
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
        assertFalse(new AppLovinBannerHelper("key").showIn(null, content, AdPosition.NONE));
        assertFalse(new AppLovinBannerHelper("key").showIn(activity, null, AdPosition.NONE));
        // A refused showIn adds nothing, so the content layout keeps the two children the screen
        // already has.
        assertEquals(2, content.getChildCount());
    }

    private static View showAt(Activity activity, AdPosition position)
    {
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
        assertTrue(new AppLovinBannerHelper("key").showIn(activity, content, position));
        // The helper appends its banner container as the last child of the group.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void wait(int seconds)
    {
        // Robolectric's main looper is paused, so runnables posted with a delay run only when its
        // clock is advanced like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void upAndDownSlideTheBannerOutAfterTwentySecondsUntilItIsGone()
    {
        for (AdPosition position : new AdPosition[] { AdPosition.UP, AdPosition.DOWN })
        {
            View container = showAt(screen(), position);
            // Still visible at 19 seconds and gone at 21, so the slide-out starts after 19 seconds
            // and is complete by 21.
            wait(19);
            assertEquals(View.VISIBLE, container.getVisibility());
            wait(2);
            assertEquals(View.GONE, container.getVisibility());
        }
    }

    @Test
    public void noneOrAFinishingScreenKeepsTheBanner()
    {
        View none = showAt(screen(), AdPosition.NONE);
        Activity finishing = screen();
        // A finishing activity must not start the slide-out, just as position NONE never does.
        finishing.finish();
        View up = showAt(finishing, AdPosition.UP);
        wait(21);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(View.VISIBLE, up.getVisibility());
    }
}
