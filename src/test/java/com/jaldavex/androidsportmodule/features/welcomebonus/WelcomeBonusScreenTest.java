/*
 * Checks the welcome bonus flow's fragment steps: the launcher intent opens step 1 and its button
 * shows step 2. The second test recreates the activity on step 2 and expects it to come back on
 * step 2, with back still returning to step 1. After each action the main looper is idled so the
 * fragment transactions have run before the fragment manager is queried.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The welcome bonus opens on its first step, whose button leads to the second. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBonusScreenTest {

    @Test
    public void firstStepLeadsToTheSecond() {
        WelcomeBonusActivity screen = Robolectric.buildActivity(WelcomeBonusActivity.class,
                WelcomeBonusActivity.Launcher.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the pending fragment transaction so the step 1 fragment is attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(WelcomeBonusStep1Fragment.TAG));
        screen.findViewById(R.id.welcome_bonus_step1_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(WelcomeBonusStep2Fragment.TAG));
    }

    @Test
    public void theSecondStepSurvivesARecreation() {
        // The controller is kept so the activity can be recreated as on a configuration change.
        ActivityController<WelcomeBonusActivity> controller = Robolectric.buildActivity(WelcomeBonusActivity.class,
                WelcomeBonusActivity.Launcher.createIntent(RuntimeEnvironment.getApplication())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().findViewById(R.id.welcome_bonus_step1_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state;
        // controller.get() below returns that new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeBonusActivity screen = controller.get();
        // Step 2 must be the fragment in the container after the rebuild.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.welcome_bonus_container)
                instanceof WelcomeBonusStep2Fragment);
        // Back still leads from the second step to the first.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the restored step 2 entry instead of finishing the activity, so step 1 shows
        // again.
        assertFalse(screen.isFinishing());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.welcome_bonus_container)
                instanceof WelcomeBonusStep1Fragment);
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
