/*
 * This test runs the splash until it starts some screen, then builds the landing activity on its
 * own. It waits for the landing to fill its scoreboard from the stub API. Then it checks where the
 * two buttons lead: login is started for a result with request code 30, and register is started
 * normally while the landing finishes itself.
 */
package reg.jaldavex.sport.features.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiServer;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;

/**
 * The hard landing (opened after the splash): it polls the featured event from the API and shows
 * its scoreboard; "Log in" opens the login screen and "Register" the register screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingRegActivityTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void showsTheFeaturedEventAndItsButtonsOpenLoginAndRegister() throws Exception {
        // The landing follows the splash, which gets the app its public token first.
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        // This loop stops after 20 seconds without failing, and the intent the splash started is
        // not used, since the landing is built directly below.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(splash).getNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        LandingRegActivity landing = Robolectric.buildActivity(LandingRegActivity.class).setup().get();
        ViewGroup scoreboard = landing.findViewById(R.id.landing_scoreboard);
        end = System.currentTimeMillis() + 10000;
        // The scoreboard starts empty and fills once the featured event has been fetched. The wait
        // is up to 10 seconds, and exactly one child is expected.
        while (scoreboard.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, scoreboard.getChildCount());

        landing.findViewById(R.id.landing_login_button).performClick();
        // getNextStartedActivityForResult returns only launches made with startActivityForResult,
        // so this also checks how login is started.
        ShadowActivity.IntentForResult login = shadowOf(landing).getNextStartedActivityForResult();
        assertEquals(LoginRegActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(30, login.requestCode);

        landing.findViewById(R.id.landing_register_button).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RegisterRegActivity.class.getName(), next.getComponent().getClassName());
        // After a register click, the landing has called finish().
        assertTrue(landing.isFinishing());
    }
}
