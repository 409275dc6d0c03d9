/*
 * Runs the forgot-password flow through its request and confirm activities against the local API
 * stub, which setUp starts and resets before each test. The full-flow test fills the e-mail field,
 * sends and dismisses the message dialog. It then reads the reset link the stub recorded through
 * its admin mails endpoint, resolves it as the system would to the splash activity, and follows
 * the intent the splash starts into the confirm screen. Every test that submits ends on the server
 * side, where the HTTP status of a login with each password shows which one the server now
 * accepts.
 */
package com.jaldavex.androidsportmodule.features.forgotpassword;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.password.PasswordFieldView;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.splash.SplashRegActivity;

/** Forgot password: the request screen mails a reset link, the confirm screen sets the new password with its token. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreensTest {
    private static final String API = "http://127.0.0.1:18080/api/";
    /**
     * One client serves both get and login for each test instance.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }


    /** Waits for the screen's message dialog and taps its only button. */
    private static void tapMessageButton(FragmentActivity screen) throws Exception {
        // Polling for the tagged fragment covers the time the server call takes before the screen
        // adds its message dialog.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag") != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag")).requireView();
        View button = dialog.findViewById(R.id.customDialogPositiveButton);
        // Falls back to the negative button when the positive one is absent or hidden, so a dialog
        // that shows only one of them is still dismissed.
        if (button == null || button.getVisibility() != View.VISIBLE) button = dialog.findViewById(R.id.customDialogNegativeButton);
        button.performClick();
        // Runs the main-looper work the click posted, so the screen's reaction, such as finishing,
        // has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String get(String url) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Returns only the status of a login for the fixed test user; the asserts below read 200 as
     * accepted and 401 as refused.
     */
    private int login(String password) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(API + "login/v3/login")
                .post(RequestBody.create(MediaType.get("application/json"),
                        "{\"login\":\"alice\",\"password\":\"" + password + "\"}")).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void requestMailsALinkAndConfirmSetsTheNewPassword() throws Exception {
        ForgotPasswordRequestActivity request = Robolectric.buildActivity(ForgotPasswordRequestActivity.class).setup().get();
        View send = request.findViewById(R.id.forgot_password_request_button);
        // The button starts disabled and turns on only once a valid address is set, which is why
        // the click waits for it.
        assertFalse(send.isEnabled());
        ((TextFieldView) request.findViewById(R.id.forgot_password_request_email)).setData("alice@example.test");
        waitFor(send::isEnabled);
        send.performClick();
        tapMessageButton(request);
        assertTrue(request.isFinishing());

        // The mail's link, opened as the system does: the activity the manifest gives it, which then opens the confirm screen.
        String link = new org.json.JSONArray(get(API + "admin/mails?email=alice@example.test")).getJSONObject(0).getString("link");
        // ACTION_VIEW with the browsable category is the intent a link opened from outside the app
        // produces, so it must match the manifest's filter.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity asks the package manager which activity handles the link; a change to
        // the manifest filter fails here, before the splash runs.
        assertEquals(SplashRegActivity.class.getName(), view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class, view).setup().get();
        // The splash starts the next screen asynchronously, so the test polls with peek, which
        // leaves the intent in place, and then takes it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(ForgotPasswordConfirmActivity.class.getName(), opened.getComponent().getClassName());
        // The intent the splash started is passed on unchanged, so the confirm screen gets
        // whatever the link carried.
        ForgotPasswordConfirmActivity confirm = Robolectric.buildActivity(ForgotPasswordConfirmActivity.class, opened).setup().get();
        ((PasswordFieldView) confirm.findViewById(R.id.forgot_password_confirm_password)).setData("Newpass123");
        View ok = confirm.findViewById(R.id.forgot_password_confirm_button);
        waitFor(ok::isEnabled);
        ok.performClick();
        tapMessageButton(confirm);
        assertTrue(confirm.isFinishing());
        // Both logins are needed: 200 proves the new password works and 401 that the old one no
        // longer does.
        assertEquals(200, login("Newpass123"));
        assertEquals(401, login("alicepass1"));
    }

    /** The e-mail field takes addresses only: "bob.example.test" gets the field's error and the button stays off. */
    @Test
    public void anAddressWithoutAtIsRefused() throws Exception {
        ForgotPasswordRequestActivity request = Robolectric.buildActivity(ForgotPasswordRequestActivity.class).setup().get();
        TextFieldView email = request.findViewById(R.id.forgot_password_request_email);
        email.setData("bob.example.test");
        TextInputLayout field = email.findViewById(R.id.input_layout_container);
        // The error sits on the TextInputLayout inside the custom field and appears only once
        // validation has run, hence the wait.
        waitFor(() -> field.getError() != null);
        assertFalse(request.findViewById(R.id.forgot_password_request_button).isEnabled());
    }

    @Test
    public void aStaleTokenIsRefusedAndThePasswordStays() throws Exception {
        // The token and login go in as given; the server must refuse this token, which the final
        // login with the old password confirms.
        ForgotPasswordConfirmActivity confirm = Robolectric.buildActivity(ForgotPasswordConfirmActivity.class,
                ForgotPasswordConfirmActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "stale", "alice"))
                .setup().get();
        ((PasswordFieldView) confirm.findViewById(R.id.forgot_password_confirm_password)).setData("Newpass123");
        confirm.findViewById(R.id.forgot_password_confirm_button).performClick();
        tapMessageButton(confirm);
        assertTrue(confirm.isFinishing());
        // A 200 with the old password shows the refused confirmation changed nothing.
        assertEquals(200, login("alicepass1"));
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
