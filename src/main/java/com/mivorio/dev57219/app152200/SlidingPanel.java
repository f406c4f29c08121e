/*
 * A LinearLayout that reads a duration from its XML attributes and loads a fade animation once,
 * when it is built. A nested saved state parcels a single int after the base view state.
 */
package com.mivorio.dev57219.app152200;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.mivorio.dev57219.app1522002015.R;

public class SlidingPanel extends LinearLayout {
	private int duration = 300;
	private boolean isOpen = false;
	private Animation animation = null;

	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		// get our duration attribute
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SlidingPanel, 0, 0);
		// getInt falls back to 300 when the layout does not set the attribute. The array must be
		// recycled afterwards so the TypedArray can be reused.
		duration = a.getInt(R.styleable.SlidingPanel_duration, 300);
		a.recycle();

		animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	static class SavedState extends View.BaseSavedState {

		int value;
		@Override
		public void writeToParcel(Parcel out, int flags) {
			// The write order must match the read order in the Parcel constructor: base state
			// first, then value.
			super.writeToParcel(out, flags);
			out.writeInt(value);
		}
		private SavedState(Parcel in) {
			super(in);
			value = in.readInt();
		}
		// Lets the creator reach the private constructor
		SavedState(Parcel in, byte marker) {
			this(in);
		}
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	}
}
