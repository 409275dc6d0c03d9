/*
 * Drives LoginRegActivity against the local API stub, which each test starts and resets itself.
 * One test types a wrong password and waits for the forgot-password dialog fragment. Another calls
 * the view model's login directly after setup, and a third builds a device with fingerprint
 * hardware, one enrolled print, the permission and a secure lock screen. The third then saves
 * credentials and the fingerprint flag and makes the fingerprint shadow report success. Rule order
 * -2 places the keystore rule outside, and so before, the process-state rule, so the test keystore
 * is installed first.
 */
package com.jaldavex.androidsportmodule.features.login;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.androidusermodule.core.secure.TestAndroidKeyStore;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import apistub.ApiServer;
import app.prefs2.PreferenceStore;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.login.LoginRegActivity;

/** Login: a wrong password ends in the forgot-password error popup; a device fingerprint logs in with the saved credentials. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorScreenTest {


    @Test
    public void wrongPasswordShowsTheErrorDialog() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        LoginRegActivity screen = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the main-looper work left from setup so the form is ready before its fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.login_username)).setText("alice");
        ((EditText) screen.findViewById(R.id.login_password)).setText("wrongpass1");
        // The login result arrives asynchronously from the stub, so the check below polls for the
        // dialog.
        screen.findViewById(R.id.login_button).performClick();
        // A wrong password offers the forgot-password popup, and the login button is usable again.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ForgotPasswordDialog") instanceof ForgotPasswordDialogFactory);
        // Shows the button's loading state was cleared on the error path as well.
        assertFalse(((AnimatedLoadingButton) screen.findViewById(R.id.login_button)).isLoading());
    }

    @Test
    public void loginBeforeAnyObserverIsBoundStillLogsIn() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        LoginRegActivity screen = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The activity's own view model has had no bindObservers call.
        screen.getViewModel().loginWithCredentials("alice", "alicepass1", null, false);
        // UserManager.isUserLogged is a static flag, so polling it sees the login even though
        // nothing on the screen observes the result.
        waitFor(() -> UserManager.isUserLogged);
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void aDeviceFingerprintLogsInWithTheSavedCredentials() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // A device with an enrolled fingerprint and a secure lock screen.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Shadow.extract reaches Robolectric's shadow of the fingerprint service, where hardware
        // and enrolled prints can be set.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        // One enrolled fingerprint, so the device reports that prints exist.
        fingerprints.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        // Alice saved her credentials and turned fingerprint login on.
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager()
                .saveCredentials(new UserCredentials("alice", "alicepass1", null), false);
        // The key is written as a literal string, so it must match the name the app looks up
        // exactly.
        new PreferenceStore(app).putBoolean("isFingerprintAuthActivated", true);

        LoginRegActivity screen = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(app)).setup().get();
        // Gives the screen's delayed work 500 ms of looper time before the fingerprint dialog is
        // looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FingerprintAuthenticationDialogFragment") != null);
        // Runs the dialog's pending main-looper work before success is signalled.
        shadowOf(Looper.getMainLooper()).idle();
        // Makes the shadow report a successful match to the pending authentication.
        fingerprints.authenticationSucceeds();
        // The screen finishing marks the end of the login with the saved credentials; the static
        // flag is checked after it.
        waitFor(screen::isFinishing);
        assertTrue(UserManager.isUserLogged);
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /** The app's keystore accessor loads the keystore once, as the Application starts (lazily below, in the process rule). */
    @org.junit.Rule(order = -2) public final ExternalResource keystore = new ExternalResource() {
        @Override
        protected void before() {
            // Runs before the application is created, which this class's fingerprint test defers
            // with LazyApplication.
            TestAndroidKeyStore.install();
        }
    };
}
