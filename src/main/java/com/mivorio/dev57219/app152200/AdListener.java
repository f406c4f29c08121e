package com.mivorio.dev57219.app152200;

import android.view.View;

/**
 * Told by a banner network whose ad failed to load, so that the next network can be tried in
 * the same view.
 */
public interface AdListener
{
    void getNextFallbackNetwork(View adView);
}
