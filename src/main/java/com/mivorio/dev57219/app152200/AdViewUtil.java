package com.mivorio.dev57219.app152200;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for the fallback chain: an ad layout's root view carries an id named like the
 * layout itself.
 */
final class AdViewUtil
{
    /**
     * Empties adView and inflates the layout into it. Returns the new container, or null when
     * adView cannot hold children.
     */
    static View inflateInto(View adView, int layoutId)
    {
        if (!(adView instanceof ViewGroup))
        {
            return null;
        }
        ViewGroup group = (ViewGroup) adView;
        // The group is emptied first, so the new layout replaces the failed network's views
        // instead of stacking on them.
        group.removeAllViews();
        // With attachToRoot false the layout's own root is returned and is added exactly once
        // below; the group still supplies its layout params.
        View container = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        group.addView(container);
        return container;
    }

    /**
     * Returns the view in root's window whose id has the layout's name, or null when there is
     * none.
     */
    static View findView(View root, int layoutId)
    {
        Resources resources = root.getResources();
        // Example: a layout named ad_banner is looked up as the id ad_banner in the layout's
        // package.
        int id = resources.getIdentifier(resources.getResourceEntryName(layoutId), "id",
                resources.getResourcePackageName(layoutId));
        // getIdentifier gives 0 when no such id exists. The search covers root's whole window, not
        // only root's own subtree.
        return id == 0 ? null : root.getRootView().findViewById(id);
    }
}
