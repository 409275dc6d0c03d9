/*
 * Starts the ApiServer stub, sets up the restricted-localization screen and clicks its retry
 * button. It then polls until the screen starts another activity.
 */
package com.jaldavex.androidsportmodule.core.error;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** The restricted-localization screen: its retry button loads the settings again and moves on to the app. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationRestrictedActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void setUp() throws Exception {
        // The stub must be running before the click, since retry reloads the settings from the
        // API.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @Test
    public void retryMovesOnToTheApp() throws Exception {
        LocalizationRestrictedActivity activity = Robolectric.buildActivity(LocalizationRestrictedActivity.class).setup().get();
        activity.findViewById(R.id.loc_restricted_btn).performClick();
        Intent next = null;
        // Up to 400 rounds of 25 ms, about 10 seconds, far more than the 80-round helpers
        // elsewhere. Each round idles the main looper so callbacks posted from network threads
        // run.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(25);
        }
        // Only checks that some activity was started, not which one.
        assertNotNull(next);
    }
}
