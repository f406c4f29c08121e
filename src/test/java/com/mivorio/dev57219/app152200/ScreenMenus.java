package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Builds a screen's options menu the way the window does: a platform menu handed to the
 * activity's options panel.
 */
final class ScreenMenus
{
    static MenuBuilder create(Activity activity)
    {
        MenuBuilder menu = new MenuBuilder(activity);
        // For the options panel, Activity forwards this to onCreateOptionsMenu, so the screen's
        // own menu fills it.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    static boolean select(Activity activity, MenuBuilder menu, int itemId)
    {
        // findItem gives null for an id that is not in the menu.
        return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(itemId));
    }
}
