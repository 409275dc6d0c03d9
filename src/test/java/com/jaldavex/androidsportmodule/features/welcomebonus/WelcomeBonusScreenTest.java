package com.jaldavex.androidsportmodule.features.welcomebonus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome bonus opens on its first step, whose button leads to the second. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBonusScreenTest {

    @Test
    public void firstStepLeadsToTheSecond() {
        WelcomeBonusActivity screen = Robolectric.buildActivity(WelcomeBonusActivity.class,
                WelcomeBonusActivity.Launcher.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(WelcomeBonusStep1Fragment.TAG));
        screen.findViewById(R.id.welcome_bonus_step1_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(WelcomeBonusStep2Fragment.TAG));
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
