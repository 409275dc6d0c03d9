/*
 * Checks the newsletter switch on the settings screen against the local stub API server, which
 * setUp starts and resets before each test so every test begins from the server's seed data. One
 * test logs alice in through the app's own user manager and keeps the token the JWT interceptor
 * then holds. It flips the switch and reads the stored subscriptions straight from the server with
 * a plain OkHttp client. The other test opens the screen without logging in and expects the
 * message dialog's button to close the page.
 */
package com.jaldavex.androidsportmodule.features.settings;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Newsletter settings: the switch shows the server's subscriptions and saves one status for every newsletter. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Base URL of the stub API on the loopback host; subscriptions() appends endpoint paths to it.
     */
    private static final String API = "http://127.0.0.1:18080/api/";
    /**
     * A bare client with none of the app's interceptors, so the assertions see what the server
     * stored rather than what the screen shows.
     */
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Set by loginAlice; subscriptions() sends it as a header, so it must run after loginAlice.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // Reset after start so subscriptions changed by an earlier test do not leak into this one.
        ApiServer.reset();
    }

    /** The app's own user manager logs alice in (the web screens hold it). */
    private void loginAlice() {
        // The activity is only created, never started, just to reach the user manager it holds.
        AppUserManager users = Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager();
        // blockingGet waits for the login to finish, so the interceptor already holds the token
        // read on the next line.
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        token = JwtInterceptor.getInstance().getToken(false);
    }


    /**
     * Returns the raw JSON body of alice's subscriptions; try-with-resources closes the response
     * once the body is read.
     */
    private String subscriptions() throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(API + "newsletter/userSubscriptions")
                .header("X-CLIENT", token).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void switchingOffUnsubscribesEveryNewsletter() throws Exception {
        loginAlice();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat newsletter = screen.findViewById(R.id.switch_newsletter);
        // The screen loads subscriptions asynchronously, so the switch turns checked only once
        // alice's seeded subscriptions have arrived; switching off before that would test nothing.
        waitFor(newsletter::isChecked);

        newsletter.setChecked(false);
        // Polls the server until its list has an entry whose type field is "5", the sign that the
        // screen's save has reached it.
        waitFor(() -> subscriptions().contains("\"type\":\"5\""));
        String saved = subscriptions();
        // After switching off, no entry may keep status "1" and at least one must read "0".
        assertFalse(saved.contains("\"status\":\"1\""));
        assertTrue(saved.contains("\"status\":\"0\""));
        // A successful save leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFailedFirstLoadClosesThePage() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The dialog tagged AppMessageHandlerTag is added asynchronously after the load fails, so
        // the test waits for it.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag") != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag")).requireView();
        View button = dialog.findViewById(R.id.customDialogPositiveButton);
        // The dialog may show only one of its two buttons; the negative one is the fallback when
        // the positive one is absent or hidden.
        if (button == null || button.getVisibility() != View.VISIBLE) button = dialog.findViewById(R.id.customDialogNegativeButton);
        button.performClick();
        // Runs the work the click posted to the main looper before checking whether the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
