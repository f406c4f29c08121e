/*
 * Builds SlidingPanel and ScrollingTextView through their two-argument constructors, the ones a
 * layout uses when it inflates them. The panel's private fields are read by reflection. Its
 * SavedState makes a round trip through two parcels, and the text view is checked for still
 * reporting focus after another view takes it.
 */
package com.mivorio.dev57219.app152200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivorio.dev57219.app1522002015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two custom views, built through the constructors that a layout inflates them with.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest
{
    private static Object field(SlidingPanel panel, String name) throws Exception
    {
        // getDeclaredField reaches private fields. If a field is renamed, it throws
        // NoSuchFieldException and the test fails.
        java.lang.reflect.Field field = SlidingPanel.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(panel);
    }

    @Test
    public void theSlidingPanelReadsItsDurationAndLoadsTheFade() throws Exception
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet withDuration = Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build();
        SlidingPanel panel = new SlidingPanel(activity, withDuration);
        assertEquals(500, field(panel, "duration"));
        assertTrue(field(panel, "animation") instanceof AlphaAnimation);

        SlidingPanel plain = new SlidingPanel(activity, Robolectric.buildAttributeSet().build());
        // With no duration attribute, the panel falls back to 300.
        assertEquals(300, field(plain, "duration"));
    }

    @Test
    public void theSavedStateSurvivesAParcel()
    {
        Parcel in = Parcel.obtain();
        // The parcel is laid out as SavedState reads it: the parent state first, then one int.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(in, 0);
        in.writeInt(42);
        // Rewinding to position 0 is needed before reading, because writing leaves the position at
        // the end.
        in.setDataPosition(0);
        SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        // The 42 must survive a second write and read, not only the first.
        assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(out)).value);
        assertEquals(3, SlidingPanel.SavedState.CREATOR.newArray(3).length);
    }

    @Test
    public void theScrollingTextViewKeepsFocusWhenAnotherViewTakesIt()
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout layout = new LinearLayout(activity);
        ScrollingTextView text = new ScrollingTextView(activity, null);
        EditText other = new EditText(activity);
        layout.addView(text);
        layout.addView(other);
        activity.setContentView(layout);
        assertTrue(text.isFocused());
        other.requestFocus();
        assertTrue(other.isFocused());
        // The text view still answers true to isFocused after the EditText takes focus, while
        // hasFocus on the next line shows that real focus has moved.
        assertTrue(text.isFocused());
        assertFalse(text.hasFocus());
    }
}
