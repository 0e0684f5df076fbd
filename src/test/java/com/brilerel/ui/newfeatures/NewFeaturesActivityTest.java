/*
 * Robolectric test that pressing OK on the new-features screen stores the shown version code in
 * the app's store and closes the screen.
 */
package com.brilerel.ui.newfeatures;

import com.brilerel.R;
import com.brilerel.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewFeaturesActivityTest extends AppTest {

    /** Closing the screen stores the version whose features it shows, so it is not shown again. */
    @Test
    public void okSavesTheShownVersion() {
        NewFeaturesActivity activity = start(NewFeaturesActivity.class);

        activity.findViewById(R.id.tvOkButton).performClick();
        // Runs the posted main-looper work, so the store write and the finish have happened before
        // the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(6040000, db().getLastNewFeatureVersionCode());
        assertTrue(activity.isFinishing());
    }
}
