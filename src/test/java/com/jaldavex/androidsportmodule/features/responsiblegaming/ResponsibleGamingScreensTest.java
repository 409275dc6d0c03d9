/*
 * Tests the responsible gaming screen and its reality check. setUp starts the local ApiServer,
 * routes RxJava's computation scheduler to a TestScheduler, and then logs alice in, so work
 * scheduled on that scheduler runs only when the test advances clock. The first test follows the
 * screen's item clicks. The second advances 60 minutes to raise the realityCheck dialog, checks
 * that Continue dismisses and re-arms it, and that Logout logs the user out and starts another
 * screen.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Responsible gaming: the screen's items open their pages, and the reality check the app shows once
 * the user's cooldown (seed: 60 minutes) has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsibleGamingScreensTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Virtual clock: nothing scheduled on it moves until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // Installed before the login and before any screen exists, so the handler is in place when
        // they ask for the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
    }


    private static ResponsibleGamingActivity openScreen() {
        return Robolectric.buildActivity(ResponsibleGamingActivity.class,
                ResponsibleGamingActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void itemsOpenTheirPagesAndAConfirmedSelfExclusionClosesTheScreen() {
        ResponsibleGamingActivity screen = openScreen();
        screen.findViewById(R.id.responsible_gaming_reality_check_item_view).performClick();
        assertEquals(ResponsibleGamingRealityCheckActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.responsible_gaming_self_exclusion_item_view).performClick();
        // Self-exclusion is started for result, so its intent comes from the for-result queue and
        // is answered with RESULT_OK and no data.
        ShadowActivity.IntentForResult exclusion = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ResponsibleGamingSelfExclusionActivity.class.getName(), exclusion.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(exclusion.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void realityCheckShowsAfterTheCooldownContinueRearmsItAndLogoutEndsTheSession() throws Exception {
        ResponsibleGamingActivity screen = openScreen();
        // Advancing the virtual clock by the whole cooldown fires the timer without any real
        // waiting.
        clock.advanceTimeBy(60, TimeUnit.MINUTES);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("realityCheck") != null);
        RealityCheckDialogFragment dialog = (RealityCheckDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("realityCheck");
        TextView message = dialog.requireView().findViewById(R.id.text_reality_message);
        // The minutes? pattern accepts both "minute" and "minutes"; losses and winnings only need
        // to contain some text.
        assertTrue(message.getText().toString(), message.getText().toString().matches("You have been playing for \\d+ minutes?\\. Losses: .+\\. Winnings: .+\\."));

        dialog.requireView().findViewById(R.id.button_reality_continue).performClick();
        // The dismissal is committed on the main looper, so the looper is idled before checking
        // that the tag is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("realityCheck"));
        // Another full 60 minutes must bring the dialog back, which shows that Continue restarted
        // the timer.
        clock.advanceTimeBy(60, TimeUnit.MINUTES);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("realityCheck") != null);

        DialogFragment again = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("realityCheck");
        again.requireView().findViewById(R.id.button_reality_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout clears the static login flag; the test checks only that some activity was
        // started, not which one.
        assertFalse(UserManager.isUserLogged);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next != null);
    }
}
