package com.mivorio.dev57219.app152200;

import com.mivorio.dev57219.app1522002015.R;

/**
 * The attribute sets that the custom views read.
 */
final class Styleable {
	/**
	 * This is the same array object as R.styleable.SlidingPanel, not a copy.
	 */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
