/*
 * Exercises DialogActivity through CommentsActivity, a concrete subclass opened with a fixed
 * intent against the local API stub. Each check presses back or the arrow, lets the main looper
 * run for half a second, then reads whether the activity is finishing and which result code it
 * set.
 */
package com.jaldavex.androidsportmodule.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

/** The modal screens' base: back slides the dialog away cancelled, the arrow confirms; neither while back is disabled. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    private DialogActivity open() {
        // setup() drives the activity through create, start and resume, so the dialog is showing
        // before any press.
        return Robolectric.buildActivity(CommentsActivity.class,
                CommentsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1L, 2, false)).setup().get();
    }

    private static void slide() {
        // Advances the main looper by 500 ms so the slide-out animation and the finish that
        // follows it can run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void backCancelsAndArrowConfirms() {
        DialogActivity back = open();
        back.onBackPressed();
        slide();
        assertTrue(back.isFinishing());
        // Back yields RESULT_CANCELED while the arrow below yields RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());

        DialogActivity arrow = open();
        arrow.onArrowClicked();
        slide();
        assertTrue(arrow.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(arrow).getResultCode());
    }

    @Test
    public void disabledBackKeepsTheDialog() {
        DialogActivity dialog = open();
        // With back disabled, both back and the arrow are expected to leave the dialog open even
        // after the slide time.
        dialog.setBackDisabled(true);
        dialog.onBackPressed();
        dialog.onArrowClicked();
        slide();
        assertEquals(false, dialog.isFinishing());
    }
}
