/*
 * Runs each test once for each of the twelve Website screen classes, which the constructor
 * receives from screens(). Every test starts the screen through Robolectric's setup() and works on
 * its WebView with R.id.webView1. It checks the loaded URL, the options menu actions, the back
 * key, the dialogs and the WebView client callbacks. The menu is built and selected through
 * ScreenMenus, because Robolectric has no window panel to call onCreatePanelMenu.
 */
package com.mivorio.dev57219.app152200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.mivorio.dev57219.app1522002015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs that every website screen runs, on each of the twelve screens.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreensTest
{
    private static final String PAGE_EXTRA = "com.mivorio.dev57219.app152200.NAVIGATION_PAGE";

    /**
     * "{0}" labels each run with the screen's simple name, the first element of each array.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens()
    {
        List<Object[]> screens = new ArrayList<>();
        for (Class<?> screen : Arrays.asList(Website70501.class, Website70503.class, Website70505.class,
                Website70506.class, Website70508.class, Website70510.class, Website70511.class,
                Website70512.class, Website70514.class, Website70516.class, Website70517.class,
                Website70834.class))
            screens.add(new Object[] { screen.getSimpleName(), screen });
        return screens;
    }

    private final Class<? extends Activity> screen;

    /**
     * The name is used only for the run label, so it is not stored.
     */
    public WebsiteScreensTest(String name, Class<? extends Activity> screen)
    {
        this.screen = screen;
    }

    private ActivityController<? extends Activity> start(Intent intent)
    {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static WebView webView(Activity activity)
    {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    private String startUrl(Activity activity)
    {
        // Builds the resource name from the class, for example Website70501_webview_content.
        // getIdentifier returns 0 when no such string exists, and getString then throws.
        int id = activity.getResources().getIdentifier(screen.getSimpleName() + "_webview_content", "string",
                activity.getPackageName());
        return activity.getString(id);
    }

    @Test
    public void opensItsStartUrlWithTitleAndBanner()
    {
        Activity activity = start(new Intent()).get();
        assertEquals("https://example.org/" + screen.getSimpleName().substring(7),
                shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("Websites", activity.getTitle().toString());
        LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        // The banner must sit just after the first child of the content layout.
        assertEquals(R.id.applovin, content.getChildAt(1).getId());
    }

    @Test
    public void loadsTheBundledPageAndFallsBackOnAnEmptyExtra()
    {
        Activity bundled = start(new Intent().putExtra(PAGE_EXTRA, "/page.html")).get();
        assertEquals("file:///android_asset/" + screen.getSimpleName() + "/page.html",
                shadowOf(webView(bundled)).getLastLoadedUrl());

        Activity empty = start(new Intent().putExtra(PAGE_EXTRA, "")).get();
        // An empty extra must act like no extra at all and load the start URL.
        assertEquals(startUrl(empty), shadowOf(webView(empty)).getLastLoadedUrl());
    }

    @Test
    public void restoresTheSavedPageInsteadOfTheStartUrl()
    {
        ActivityController<? extends Activity> controller = start(new Intent());
        shadowOf(webView(controller.get())).pushEntryToHistory("https://example.org/visited");
        // recreate() saves the instance state and builds a new activity from it, so the pushed
        // history entry is what should load, not the start URL.
        controller.recreate();
        WebView restored = webView(controller.get());
        assertEquals("https://example.org/visited", shadowOf(restored).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading()
    {
        Activity activity = start(new Intent()).get();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Loading begins before the menu exists.
        client.onPageStarted(webView, "https://example.org/next", null);
        MenuBuilder menu = ScreenMenus.create(activity);
        MenuItem refresh = menu.findItem(R.id.refresh);
        // The refresh item shows a ProgressBar even though loading started before the menu was
        // built. It clears when loading finishes and comes back when the next page starts.
        assertTrue(refresh.getActionView() instanceof ProgressBar);
        client.onPageFinished(webView, "https://example.org/next");
        assertNull(refresh.getActionView());
        client.onPageStarted(webView, "https://example.org/next", null);
        assertTrue(refresh.getActionView() instanceof ProgressBar);

        assertTrue(ScreenMenus.select(activity, menu, R.id.refresh));
        // Selecting refresh reports the item as handled and reloads exactly once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    private static void pressBack(Activity activity)
    {
        // A down event and an up event are both sent, as a real key press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackThroughHistoryThenLeavesWithTheExitAd()
    {
        Activity activity = start(new Intent()).get();
        WebView webView = webView(activity);
        shadowOf(webView).setCanGoBack(true);
        pressBack(activity);
        // While the WebView can go back, back steps through its history, and the screen neither
        // finishes nor shows a dialog.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(webView).setCanGoBack(false);
        pressBack(activity);
        // Once there is no history left, back finishes the screen and shows the exit interstitial
        // with the placeholder ad.
        assertTrue(activity.isFinishing());
        Dialog exitAd = ShadowDialog.getLatestDialog();
        assertTrue(exitAd.isShowing());
        ViewGroup adContent = (ViewGroup) exitAd.findViewById(android.R.id.content);
        assertEquals("Ad", ((TextView) adContent.getChildAt(0)).getText().toString());
    }

    @Test
    public void aboutOpensTheAboutDialog()
    {
        Activity activity = start(new Intent()).get();
        assertTrue(ScreenMenus.select(activity, ScreenMenus.create(activity), R.id.about));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("About Websites", shadowOf(about).getTitle().toString());
        assertEquals("Version 1.0", text(about, R.id.app_version));
        assertEquals("Developed by Sample Developer ", text(about, R.id.app_developer));
        assertEquals("Build 4.1.1/316", text(about, R.id.build_version));
        assertEquals("Copyright 2015", text(about, R.id.copyright));
        // Each of these views must be hidden in the about dialog.
        for (int hidden : new int[] { R.id.about_mivorio, R.id.mivorio_logo, R.id.mivorio_banner, R.id.custom_text,
                R.id.analytics_notice })
            assertEquals(View.GONE, about.findViewById(hidden).getVisibility());
    }

    private static String text(Dialog dialog, int id)
    {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aDownloadLinkIsViewed()
    {
        Activity activity = start(new Intent()).get();
        shadowOf(webView(activity)).getDownloadListener()
                .onDownloadStart("https://example.org/file.zip", "agent", "attachment", "application/zip", 10);
        Intent viewed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals(Uri.parse("https://example.org/file.zip"), viewed.getData());
    }

    @Test
    public void quotaIsDoubledAndGeolocationIsAnsweredOnlyWhenEnabled() throws Exception
    {
        Activity activity = start(new Intent()).get();
        WebChromeClient chrome = shadowOf(webView(activity)).getWebChromeClient();
        long[] quota = new long[1];
        // The arguments are URL, database id, quota, estimated size and total quota. An estimated
        // size of 300 must come back through the updater as 600.
        chrome.onExceededDatabaseQuota("https://example.org", "db", 0, 300, 0, q -> quota[0] = q);
        assertEquals(600, quota[0]);

        List<String> answered = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answered.add(origin + allow + retain);
        chrome.onGeolocationPermissionsShowPrompt("https://example.org", callback);
        // With geolocation off, the prompt must get no answer at all.
        assertTrue(answered.isEmpty());
        // The private flag is switched on by reflection, because no call in the shown code turns
        // it on.
        screen.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
        chrome.onGeolocationPermissionsShowPrompt("https://example.org", callback);
        // The answer is recorded as origin, allow and retain joined together: allow is true and
        // retain is false.
        assertEquals(Arrays.asList("https://example.orgtruefalse"), answered);
    }

    @Test
    public void runsTheWholeLifecycle()
    {
        ActivityController<? extends Activity> controller = start(new Intent());
        // Pause, stop, restart and a second resume must all run without error before destroy.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
        // The screen must pause its WebView at some point during this lifecycle.
        assertTrue(shadowOf(webView(controller.get())).wasOnPauseCalled());
    }
}
