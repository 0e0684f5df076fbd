package com.brilerel.ui.newfeatures;

import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewFeaturesActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Closing the screen stores the version whose features it shows, so it is not shown again. */
    @Test
    public void okSavesTheShownVersion() {
        NewFeaturesActivity activity = Robolectric.buildActivity(NewFeaturesActivity.class).setup().get();

        activity.findViewById(R.id.tvOkButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(6040000, BrilerelApp.get(activity).component().getDBClient().getLastNewFeatureVersionCode());
        assertTrue(activity.isFinishing());
    }
}
