package com.mivorio.dev57219.app152200;

import android.view.animation.Animation;

/**
 * Animation listener of a SlidingPanel; nothing is done on its callbacks.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
	final SlidingPanel panel;

	SlidingPanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
