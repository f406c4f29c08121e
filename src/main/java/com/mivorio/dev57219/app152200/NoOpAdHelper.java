/*
 * AdHelper whose every override does nothing. createView gives null and showIn gives false, so the
 * base inflate, attach and animation path never runs; canShow and initView are false, and the
 * layout id is 0.
 */
package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdHelper extends AdHelper
{
    @Override
    public View createView(LayoutInflater inflater)
    {
        return null;
    }

    @Override
    protected boolean canShow()
    {
        return false;
    }

    @Override
    public boolean showIn(Activity activity, ViewGroup parent, AdPosition position)
    {
        return false;
    }

    @Override
    protected boolean initView(View view)
    {
        return false;
    }

    @Override
    protected int getLayoutId()
    {
        return 0;
    }
}
