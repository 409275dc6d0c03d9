package testing;

import static testing.Waits.waitFor;

import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import reg.jaldavex.sport.features.login.LoginRegActivity;

/** Logs a user in as a person would: through the app's login screen, which closes once the login went through. */
public final class LoginScreen {
    private LoginScreen() {
    }

    public static void logIn(String username, String password) throws Exception {
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((TextView) login.findViewById(R.id.login_username)).setText(username);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
    }
}
