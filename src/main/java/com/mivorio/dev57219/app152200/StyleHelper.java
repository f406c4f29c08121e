package com.mivorio.dev57219.app152200;

import android.content.Context;

/**
 * Looks up the app's own style resources by name.
 */
final class StyleHelper
{
    /**
     * Returns the style resource of that name, or 0 when the app has none.
     */
    int resolve(Context context, String name)
    {
        // Only the app's own package is searched, so a framework style name gives 0.
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
