/*
 * Checks the main screen's my bets tab when the seeded feature flips turn missions on.
 * `openMyBetsTab` starts the local API server, runs the splash until it asks for the main screen,
 * builds that screen through a kept controller and clicks the tab. The two tests then check which
 * fragment is shown, and that a pause and resume leaves the same fragment and back stack.
 */
package app.mission.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import apistub.ApiServer;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/** With missions on (seed feature flip), the main screen's my bets tab opens the missions. */
@RunWith(RobolectricTestRunner.class)
public class MissionsTabTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Kept in a field so a test can pause and resume the same activity that `openMyBetsTab` built.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void myBetsTabOpensTheMissions() throws Exception {
        MainActivity main = openMyBetsTab();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof MissionsFragment);
        // The navigator's tab subject must agree with the fragment on screen.
        assertEquals(BottomTabBarView.Tab.MY_BETS, main.getNavigator().getTabSubject().getValue());
    }

    /** The missions already match the my bets tab, so resuming the main screen opens them no second time. */
    @Test
    public void resumingOnTheMissionsOpensThemNoSecondTime() throws Exception {
        MainActivity main = openMyBetsTab();
        Fragment missions = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The back stack size is taken before the pause, so a second opening of the missions would
        // show up as an extra entry.
        int entries = main.getSupportFragmentManager().getBackStackEntryCount();
        // Resuming reruns the screen's resume path, which must see that the missions already match
        // the tab.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertSame(missions, main.getSupportFragmentManager().findFragmentById(R.id.fragment_content));
        assertEquals(entries, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    private MainActivity openMyBetsTab() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // The splash fetches the feature flips and opens the main screen.
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        Intent next = null;
        // Polls every 50 ms for up to 20 seconds. It idles the main looper so the splash's posted
        // work can run, and stops at the first activity the splash starts.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Built from the splash's intent, so the main screen gets the extras the splash chose.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.bottom_bar_my_bets).performClick();
        // The tab click posts its navigation to the main looper, so the looper must be idled
        // before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        return main;
    }
}
