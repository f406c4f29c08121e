/*
 * Robolectric tests of ActionBarHelper on live screens: two build Website70506 and check its bar's
 * display options around setupActionBar, one builds Website70834 and sends an unhandled item
 * through ScreenMenus.
 */
package com.mivorio.dev57219.app152200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.actionbarsherlock.app.ActionBar;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The action bar style that the screens ask for, and what the shared helper leaves alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest
{
    /**
     * Options the freshly set up Website70506 bar shows, and what the classic style must give.
     */
    private static final int CLASSIC = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;

    @Test
    public void theClassicStyleSetsTheDisplayOptionsThenHomeAsUp()
    {
        Website70506 screen = Robolectric.buildActivity(Website70506.class).setup().get();
        ActionBar bar = screen.getSupportActionBar();
        assertEquals(CLASSIC, bar.getDisplayOptions());
        ActionBarHelper.setupActionBar(bar, true, new StyleHelper().resolve(screen, "classic"));
        // Home-as-up is applied after the style replaces the options, so the bit is added to
        // CLASSIC rather than overwritten.
        assertEquals(CLASSIC | ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions());
    }

    @Test
    public void aStyleThatDoesNotExistLeavesTheDisplayOptions()
    {
        Website70506 screen = Robolectric.buildActivity(Website70506.class).setup().get();
        ActionBar bar = screen.getSupportActionBar();
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
        int style = new StyleHelper().resolve(screen, "no_such_style");
        // getIdentifier answers 0 for an unknown name, which makes setupActionBar skip the style
        // lookup.
        assertEquals(0, style);
        ActionBarHelper.setupActionBar(bar, false, style);
        // homeAsUp false clears only a bit that was already unset.
        assertEquals(ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
    }

    @Test
    public void anItemTheHelperDoesNotHandleFallsToTheSuperclass()
    {
        Website70834 screen = Robolectric.buildActivity(Website70834.class).setup().get();
        MenuBuilder menu = ScreenMenus.create(screen);
        menu.add(0, android.R.id.home, 0, "Home");
        // Home is not the about item, so no dialog opens.
        assertFalse(ScreenMenus.select(screen, menu, android.R.id.home));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
