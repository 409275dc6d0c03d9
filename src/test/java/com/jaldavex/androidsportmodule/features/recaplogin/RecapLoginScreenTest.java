/*
 * Drives the login screen through to the recap screen and back. The seed user dave's credentials
 * are typed and submitted, and the intent the login starts must target the recap activity. That
 * same intent builds the recap screen, whose list is laid out and searched with shows. Confirming
 * the recap returns RESULT_OK with a user, and that result is handed back to the login activity,
 * which must then finish.
 */
package com.jaldavex.androidsportmodule.features.recaplogin;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity;

/** A login with account movements to recap (seed dave) opens the recap; confirming it logs in and closes the login. */
@RunWith(RobolectricTestRunner.class)
public class RecapLoginScreenTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * Searches the view and, recursively, all its descendants depth first, and returns true at the
     * first TextView whose text contains the string as a substring; a view that is neither a
     * TextView nor a ViewGroup yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void loginShowsTheRecapAndConfirmingGoesOn() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the tasks queued on the main looper during setup, so the screen is settled before
        // the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_username)).setText("dave");
        ((EditText) login.findViewById(R.id.login_password)).setText("davepass1");
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Unlike the peek in the wait above, getNextStartedActivity consumes the intent; it is
        // reused below to build the recap and to deliver its result.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(RecapLoginRegActivity.class.getName(), started.getComponent().getClassName());

        RecapLoginRegActivity recap = Robolectric.buildActivity(RecapLoginRegActivity.class, started).setup().get();
        View list = recap.findViewById(R.id.recap_login_recycler_view);
        // Measuring with zero specs and then laying out at a fixed size gives the list bounds, so
        // its rows exist before the text search.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(shows(list, "dave"));
        assertTrue(shows(list, "Card deposit"));

        recap.findViewById(R.id.recap_login_submit_btn).performClick();
        waitFor(recap::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recap).getResultCode());
        Intent result = shadowOf(recap).getResultIntent();
        assertNotNull(result.getParcelableExtra("user"));

        // The recap's own result intent is fed to the login as the answer to the request the login
        // started.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, result);
        waitFor(login::isFinishing);
    }
}
