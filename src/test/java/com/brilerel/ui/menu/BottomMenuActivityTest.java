package com.brilerel.ui.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** The options are listed under the title; the tapped option's index is the result. */
    @Test
    public void returnsTheTappedIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomMenuActivity.class)
                .putExtra("intent_text", "Vehicle")
                .putStringArrayListExtra("intent_list", new ArrayList<>(Arrays.asList("Edit", "Make default", "Delete")));
        BottomMenuActivity activity = Robolectric.buildActivity(BottomMenuActivity.class, intent).setup().get();
        ViewGroup options = activity.findViewById(R.id.layoutOptions);
        assertEquals("Vehicle", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(4, options.getChildCount());

        TextView makeDefault = (TextView) options.getChildAt(2);
        assertEquals("Make default", makeDefault.getText().toString());
        makeDefault.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("intent_index", -1));
    }
}
