/*
 * Parcelable creator: createFromParcel passes the parcel to SlidingPanel.SavedState's constructor,
 * with a zero byte as its second argument.
 */
package com.mivorio.dev57219.app152200;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SlidingPanel's saved state from a Parcel.
 */
final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		// Elements start null.
		return new SlidingPanel.SavedState[size];
	}
}
