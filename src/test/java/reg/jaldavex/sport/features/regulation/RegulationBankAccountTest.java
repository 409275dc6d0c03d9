/*
 * Drives the deposit path against the local API stub: bob is logged in through the app component's
 * user manager, the main screen's navigator asks for the deposit, and the regulation form is built
 * from the intent the main screen started. The test clicks through the limits step, then types a
 * refused IBAN and an accepted one while watching the positive button. It ends by reading the user
 * info straight from the stub, so it checks what the server stored and not only what the form
 * shows.
 */
package reg.jaldavex.sport.features.regulation;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The bank account form: a user without limits and bank account (seed: bob) who goes to deposit
 * sets his limits, then his IBAN, which the server checks before the form can be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegulationBankAccountTest {

    /**
     * After the test this stops the stub and clears the app's per-process statics, so the next
     * test in the same JVM starts as a fresh process.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * The URL's port has to match the port the stub was started on; the app's current JWT goes as
     * X-CLIENT, so the answer is for the user logged in below.
     */
    private static String userInfo() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:18080/api/account/userinfo")
                .header("X-CLIENT", JwtInterceptor.getInstance().getToken(false)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read inside try-with-resources, so the response is closed even when
            // reading fails.
            return response.body().string();
        }
    }

    @Test
    public void depositAsksForLimitsThenAServerCheckedIban() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // The reset comes before the login, so bob is read from the seed with no limits and no
        // bank account.
        ApiServer.reset();
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager()
                .login(new UserCredentials("bob", "bobpass1", null), false).blockingGet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        // Robolectric records started activities without launching them, so the form is found
        // among the intents the main screen started.
        main.getNavigator().goToDeposit(main);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // All pending intents are drained and only the one aimed at the regulation screen is
            // kept; the one-element array lets the lambda store it.
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                if (intent.getComponent().getClassName().equals(RegulationRegActivity.class.getName())) started[0] = intent;
            }
            return started[0] != null;
        });
        RegulationRegActivity form = Robolectric.buildActivity(RegulationRegActivity.class, started[0]).setup().get();

        // Limits first: the default profile is offered for a user who has none.
        View action = form.findViewById(R.id.action_positive_button);
        // The button stays disabled until the form has loaded the default limits profile.
        waitFor(action::isEnabled);
        action.performClick();
        ViewPager pager = form.findViewById(R.id.regulation_view_pager);
        // Page 1 of the pager is the IBAN step, reached only once the limits are accepted.
        waitFor(() -> pager.getCurrentItem() == 1);

        // The pager's pages carry their position as tag, so tag 1 is the IBAN page's own view.
        EditText iban = pager.findViewWithTag(1).findViewById(R.id.form_field_text);
        iban.setText("FR7630006000011234567890188");
        // A fixed 1.5-second window is used instead of waitFor, because the check is that the
        // button stays disabled; waitFor only waits for something to become true.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("an IBAN with wrong check digits is refused", action.isEnabled());

        // Only the last digit differs from the refused value.
        iban.setText("FR7630006000011234567890189");
        waitFor(action::isEnabled);
        action.performClick();
        // Sending the form finishes it, and only after that is the server's record checked.
        waitFor(form::isFinishing);
        // The first userInfo() call is only the failure message, so a failing run shows the whole
        // answer.
        assertTrue(userInfo(), userInfo().contains("\"hasToSetBankAccount\":false"));
        assertNotNull(shadowOf(form).getNextStartedActivity());
    }
}
