/*
 * Logs in through the application's own user manager against the local API stub, then waits for
 * each tracker to report the login in the Timber log. A planted tree copies every log message into
 * a synchronized list. The test polls that list under one ten-second deadline, idling the main
 * looper between checks so messages posted there are delivered, and anyStartsWith matches a
 * message either by its start or after an embedded "Message=" label.
 */
package com.jaldavex.androidsportmodule.core.tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import timber.log.Timber;

/** A login in the app reaches its trackers: Rox, the attribution tracker (AppsFlyer) and the marketing one (Emarsys). */
@RunWith(RobolectricTestRunner.class)
public class LoginTrackingTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void eachTrackerPostsTheLogin() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // Synchronized because trackers log from worker threads while the test thread reads.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        AppUserManager users = ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager();
        // blockingGet waits only for the login call; the tracker posts follow it, hence the
        // polling below.
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();

        // Each tracker posts on its own thread, then logs the posted event on the main thread.
        String[] expected = {"Event posted RoxEvent{name='logged_in'", "Event posted AppsFlyerEvent{name='af_login'",
                "Event posted EmarsysEvent{name='customerLoggedIn'", "appLogin contact"};
        // One deadline shared by all four expected messages, not ten seconds each.
        long end = System.currentTimeMillis() + 10_000;
        for (String event : expected) {
            while (!anyStartsWith(logged, event) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                // Runs whatever is queued on the main looper; without it the main-thread logs
                // would stay in the queue and never reach the list.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The failure message includes the whole log, so a miss shows what did arrive.
            assertTrue(event + " in " + logged, anyStartsWith(logged, event));
        }
    }

    private static boolean anyStartsWith(List<String> messages, String start) {
        // Iterating a synchronized list needs its lock, or a concurrent add from a tracker thread
        // can throw ConcurrentModificationException.
        synchronized (messages) {
            for (String message : messages) {
                // The second form matches loggers that wrap the text after a "Message=" label.
                if (message.startsWith(start) || message.contains("Message=" + start)) return true;
            }
        }
        return false;
    }
}
