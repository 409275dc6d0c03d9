package com.jaldavex.androidsportmodule.features.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.login.LoginRegActivity;

/** Login: a wrong password ends in the forgot-password error popup. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorScreenTest {

    @After
    public void tearDown() throws Exception {
        ApiServer.stop();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorDialog() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        LoginRegActivity screen = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.login_username)).setText("alice");
        ((EditText) screen.findViewById(R.id.login_password)).setText("wrongpass1");
        screen.findViewById(R.id.login_button).performClick();
        // A wrong password offers the forgot-password popup, and the login button is usable again.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ForgotPasswordDialog") instanceof ForgotPasswordDialogFactory);
        assertFalse(((AnimatedLoadingButton) screen.findViewById(R.id.login_button)).isLoading());
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
