/*
 * Drives the shared sport-screen base through TransactionsActivity under Robolectric, against a
 * local ApiServer stub that is started and reset before each test. The shared TestScheduler, once
 * installed as RxJava's computation scheduler, moves only when a test calls advanceTimeBy, so
 * cooldowns and the 10-second update delay run without real waiting. Results from network threads
 * arrive asynchronously, so the dialog and next helpers poll: each round idles the main looper and
 * sleeps 25 ms. The update tests post app versions to the stub, bring a screen into view, and must
 * send it back to the background in finally.
 */
package com.jaldavex.androidsportmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.sportfeatures.AppSportFeatures;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import apistub.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.android.controller.ActivityController;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;

/** The sport screens' base: session expiry, server overload and app updates. */
@RunWith(RobolectricTestRunner.class)
public class JaldavexSportActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
    /**
     * A test that needs the clock must install it with setComputationSchedulerHandler before any
     * timer is scheduled.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @Test
    public void expiredSessionShowsTheToast() {
        JaldavexSportActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        activity.connectivityHandler.notifyUserLoggedOut();
        // The logout notice is posted to the main looper; idling runs it before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.autoLogout_session_expired), ShadowToast.getTextOfLatestToast());
    }

    /** With boosted odds off, a logged-in user's reality check still shows once the cooldown (seed: 60 minutes) has passed. */
    @Test
    public void theRealityCheckShowsWithOddsBoostOff() throws Exception {
        // Installed before login and before the screen exists, so the reality-check cooldown is
        // scheduled on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // Only create runs here, so the replacement handler is in place before start() and
        // resume().
        ActivityController<TransactionsActivity> screen = Robolectric.buildActivity(TransactionsActivity.class).create();
        // An anonymous AppSportFeatures that overrides only isOddsBoostEnabled, returning false.
        screen.get().sportRealityCheckHandler = new AppSportFeatures() {
            @Override
            public boolean isOddsBoostEnabled() {
                return false;
            }
        };
        screen.start().resume();
        // 60 minutes matches the seeded cooldown.
        time.advanceTimeBy(60, TimeUnit.MINUTES);
        // The test passes once waitFor sees the realityCheck fragment.
        testing.Waits.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("realityCheck") != null);
    }

    /** The server's state lets a client through only up to its deploy state (at most 100). */
    @Test
    public void clientAboveTheServersDeployStateGoesToServerOverload() throws Exception {
        JaldavexSportActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        // Clears intents started during setup, so next only sees those caused by checkServerState.
        shadowOf(activity).clearNextStartedActivities();
        activity.connectivityHandler.checkServerState(0);
        // With no intent, next runs all 80 rounds, about 2 seconds of sleep, before returning
        // null.
        assertNull(next(activity));
        // 101 exceeds the largest deploy state of 100, so the client is sent to
        // ServerOverloadActivity.
        activity.connectivityHandler.checkServerState(101);
        Intent next = next(activity);
        assertNotNull(next);
        assertEquals(ServerOverloadActivity.class.getName(), next.getComponent().getClassName());
    }

    /** In view for 10 seconds, a screen asks for updates and offers an optional one, once; "Update" opens its download page. */
    @Test
    public void anOptionalUpdateIsOfferedOnceTheAppIsInView() throws Exception {
        ActivityController<TransactionsActivity> screen = inViewWithVersions("{\"latest\":\"1.2.0\"}");
        try {
            time.advanceTimeBy(9, TimeUnit.SECONDS);
            // At 9 seconds only 10 rounds (about 250 ms) are spent looking, and no dialog may
            // appear yet.
            assertNull(dialog(screen.get(), 10));
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            // The one further second reaches 10 seconds. Up to 80 rounds then allow for the
            // version request to complete.
            Fragment dialog = dialog(screen.get(), 80);
            assertNotNull(dialog);
            String message = ((TextView) dialog.requireView().findViewById(R.id.dialog_simple_message)).getText().toString();
            assertEquals("A new version of " + screen.get().getString(R.string.app_name) + " (1.2.0) is available.", message);
            // The handler is left restricted after offering, which keeps the dialog from being
            // offered again.
            assertTrue(screen.get().connectivityHandler.getRestricted()); // not offered again
            // Its "Update" button opens the new version's download page.
            TextView update = dialog.requireView().findViewById(R.id.customDialogPositiveButton);
            assertEquals("Update", update.getText().toString());
            // Clears earlier intents so next returns the one started by the click.
            shadowOf(screen.get()).clearNextStartedActivities();
            update.performClick();
            assertEquals("http://127.0.0.1:18080/web/app", next(screen.get()).getDataString());
        } finally {
            // Runs even when an assertion fails, so the process-wide foreground state does not
            // leak into later tests.
            toBackground(screen);
        }
    }

    /** Below the minimum version, the mandatory update's dialog gives the update text, not just the app's name. */
    @Test
    public void aMandatoryUpdateTellsTheUserAboutTheNewVersion() throws Exception {
        // Latest and minimum are both 9.0.0, which makes the update mandatory.
        ActivityController<TransactionsActivity> screen = inViewWithVersions("{\"latest\":\"9.0.0\",\"minimum\":\"9.0.0\"}");
        try {
            time.advanceTimeBy(10, TimeUnit.SECONDS);
            Fragment dialog = dialog(screen.get(), 80);
            assertNotNull(dialog);
            String message = ((TextView) dialog.requireView().findViewById(R.id.dialog_simple_message)).getText().toString();
            // The mandatory dialog uses the same message format as the optional one, including the
            // version.
            assertEquals("A new version of " + screen.get().getString(R.string.app_name) + " (9.0.0) is available.", message);
        } finally {
            toBackground(screen);
        }
    }

    /** The API offers these app versions, and a screen comes into view with its timers on the test clock. */
    private ActivityController<TransactionsActivity> inViewWithVersions(String versions) throws Exception {
        // A synchronous POST of the JSON to the stub's admin endpoint, whose response is closed at
        // once. The versions must be set before the screen asks for them.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/api/admin/appversions")
                .post(RequestBody.create(MediaType.get("application/json"), versions)).build()).execute().close();
        // Installed before the activity is built, so its update timer runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // Registers the ProcessLifecycleOwner initializer under the module's authority, so the
        // process lifecycle follows this activity coming into view.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.jaldavex.androidsportmodule.lifecycle-process");
        return Robolectric.buildActivity(TransactionsActivity.class).setup();
    }

    /** Back to the background: ProcessLifecycleOwner is process-wide. */
    private static void toBackground(ActivityController<TransactionsActivity> screen) {
        // pause, stop and destroy walk the activity out of view in lifecycle order.
        screen.pause().stop().destroy();
        // ProcessLifecycleOwner dispatches its pause and stop after a delay. Idling the looper for
        // a second lets them run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the AppMessageHandlerTag fragment, or null after tries rounds of 25 ms each; 80
     * tries is about 2 seconds.
     */
    private static Fragment dialog(JaldavexSportActivity activity, int tries) throws InterruptedException {
        Fragment dialog = null;
        for (int i = 0; i < tries && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag");
            Thread.sleep(25);
        }
        return dialog;
    }

    /**
     * Same polling as dialog, fixed at 80 rounds. It returns the next started activity's intent or
     * null.
     */
    private static Intent next(JaldavexSportActivity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 80 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(25);
        }
        return next;
    }
}
