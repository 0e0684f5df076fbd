/*
 * Robolectric test of the bottom menu. A title and a list of option labels go in as extras, and
 * each label becomes a tappable view. Tapping one finishes the activity, returning that option's
 * position in the list.
 */
package com.brilerel.ui.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BottomMenuActivityTest extends AppTest {

    /** The options are listed under the title; the tapped option's index is the result. */
    @Test
    public void returnsTheTappedIndex() {
        Intent intent = new Intent()
                .putExtra("intent_text", "Vehicle")
                .putStringArrayListExtra("intent_list", new ArrayList<>(Arrays.asList("Edit", "Make default", "Delete")));
        BottomMenuActivity activity = start(BottomMenuActivity.class, intent);
        ViewGroup options = activity.findViewById(R.id.layoutOptions);
        assertEquals("Vehicle", text(activity, R.id.tvTitle));
        // Three options give four children, so the option views start at child index 1. Child 2 is
        // therefore the second label, list index 1, which is the index expected back.
        assertEquals(4, options.getChildCount());

        TextView makeDefault = (TextView) options.getChildAt(2);
        assertEquals("Make default", makeDefault.getText().toString());
        makeDefault.performClick();
        // Advances time so the screen has finished and set its result before they are read.
        frames(1000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("intent_index", -1));
    }
}
