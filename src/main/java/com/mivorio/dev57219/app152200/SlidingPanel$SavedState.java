package com.mivorio.dev57219.app152200;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Adds one int to the view's saved state; writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
class SlidingPanel$SavedState extends View.BaseSavedState {

	int value;
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Written after the superclass state, so the reader must read it after calling super.
		out.writeInt(value);
	}
	private SlidingPanel$SavedState(Parcel in) {
		super(in);
		value = in.readInt();
	}
	// Lets the creator reach the private constructor
	SlidingPanel$SavedState(Parcel in, byte marker) {
		this(in);
	}
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}
