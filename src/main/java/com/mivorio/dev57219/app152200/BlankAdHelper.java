/*
 * AdHelper that never produces a banner. createView returns null and showIn returns false without
 * touching the activity or parent, so no inflation, attaching or animation happens; the other
 * overrides report false or 0.
 */
package com.mivorio.dev57219.app152200;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAdHelper extends AdHelper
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
