package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev57219.app1522002015.R;

/**
 * Action bar set-up and the options items that every website screen shares.
 */
final class ActionBarHelper
{
    static int getThemeId(Context context)
    {
        // The theme set on the application in the manifest, or 0 when none is set.
        return context.getApplicationInfo().theme;
    }

    /**
     * A style other than 0 gives the bar its android:displayOptions; home-as-up follows the flag
     * afterwards.
     */
    static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int style)
    {
        if (style != 0)
        {
            TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(style,
                    new int[] { android.R.attr.displayOptions });
            // The bar's current options are the fallback, so a style without
            // android:displayOptions leaves them as they are.
            actionBar.setDisplayOptions(a.getInt(0, actionBar.getDisplayOptions()));
            a.recycle();
        }
        // This runs after the style is applied, so the flag wins over any home-as-up bit that the
        // style set.
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * Gives the bar the background of the theme's action bar style.
     */
    static void applyTheme(ActionBar actionBar, int themeId)
    {
        Context context = actionBar.getThemedContext();
        TypedArray theme = context.obtainStyledAttributes(themeId, new int[] { R.attr.actionBarStyle });
        // This is 0 when the theme names no action bar style.
        int barStyle = theme.getResourceId(0, 0);
        theme.recycle();
        TypedArray style = context.obtainStyledAttributes(barStyle, new int[] { R.attr.background });
        Drawable background = style.getDrawable(0);
        style.recycle();
        // Without a background in the style, the bar keeps the one it already has.
        if (background != null)
        {
            actionBar.setBackgroundDrawable(background);
        }
    }

    /**
     * The about item opens dialog 0; any other item is left to the caller.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item)
    {
        if (item.getItemId() == R.id.about)
        {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
