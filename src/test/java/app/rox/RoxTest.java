/*
 * Exercises Rox against the local API server through Rox's own entry points: its A/B test launch,
 * event tracking, the event batcher, sessions and push token registration. Rox is initialized once
 * per process in `setUp`, and the server is started before each test. Results are read back from
 * the server's list endpoints, filtered by the device id from `IdentificationManager`, so only
 * this device's events and tokens count. Two tests take the server down on purpose, and each
 * restarts it in a `finally` block so later tests find it bound again.
 */
package app.rox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import analytics.rox.AppsFlyerDataProvider;
import analytics.rox.RoxTracker;
import app.analytics.AnalyticsTracker;
import app.batching.EventBatcher;
import app.core.SessionTracker;
import app.error2.WrappedException;
import app.model.RoxAbTest;
import app.model.RoxConfig;
import app.model.RoxEventDto;
import app.model.RoxSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import apistub.ApiServer;
import kotlin.Unit;

/**
 * Rox against the A/B, analytics and push hosts of the local API replacement: its init, events,
 * A/B tests, sessions and push token, through Rox's own entry points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoxTest {
    /**
     * The A/B test id and its two experiences; the server may assign either one.
     */
    private static final String ONBOARDING = "onboarding_q119";
    private static final String SOFT = "context_onboarding_q119.softlanding";
    private static final String HARD = "context_onboarding_q119.hardlanding";

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // As in the app, Rox (and Koin with it) starts once for the process.
        if (!Rox.Companion.getEnabled$main()) {
            Rox.Companion.initialize$main(RuntimeEnvironment.getApplication(),
                    new RoxConfig("FR", "jaldavex", "1.0.0", false, null), false);
        }
    }

    @Test
    public void abTestLaunchStartsTheBatcherAndEventsReachTheAnalyticsHost() throws Exception {
        // The batcher starts as a side effect of the launch, which the event assertions below rely
        // on.
        List<RoxAbTest> tests = launch(new RoxAbTest(ONBOARDING, SOFT));

        assertEquals(1, tests.size());
        String experience = tests.get(0).getExperience();
        assertTrue(experience, experience.equals(SOFT) || experience.equals(HARD));

        Map<String, Object> params = new HashMap<>();
        params.put("amount", "10");
        Rox.Companion.trackEvent$main("deposit", params);

        // Up to 12 seconds, because events arrive only when the batcher flushes.
        JsonObject deposit = awaitEvent("deposit", 12_000);
        assertEquals("10", deposit.getAsJsonObject("extras").get("amount").getAsString());
        // The event carries the experience the launch returned, so the batcher has taken it from
        // the A/B test result.
        assertEquals(experience, deposit.getAsJsonArray("experiences").get(0).getAsString());
        assertEquals("FR", deposit.get("channel").getAsString());
        assertEquals("jaldavex", deposit.get("app").getAsString());
        assertTrue(eventNames().contains("session_start"));
    }

    @Test
    public void theBatcherSendsNothingBeforeItsStartThenFlushesEveryFiveSeconds() throws Exception {
        // A new batcher that has not started: queued events must stay local until `setExperiences`
        // starts it.
        EventBatcher batcher = new EventBatcher();
        batcher.enqueueEvent(event("queued_before_start"));
        // Waiting 1.5 seconds shows that nothing was sent before the start.
        Thread.sleep(1_500);
        assertFalse(eventNames().contains("queued_before_start"));

        // Setting the experiences starts the batcher. The queued event must then arrive within 2
        // seconds, tagged with those experiences.
        batcher.setExperiences(Collections.singletonList(HARD));
        JsonObject queued = awaitEvent("queued_before_start", 2_000);
        assertEquals(HARD, queued.getAsJsonArray("experiences").get(0).getAsString());

        // The extra 500 ms puts the next enqueue partway through a five-second flush interval. For
        // example, with the flush about 1 second before `awaitEvent` returned, the next flush
        // lands about 3.5 seconds after the enqueue. The 2 to 6 second bounds cover that plus the
        // 200 ms polling.
        Thread.sleep(500);
        long start = System.currentTimeMillis();
        batcher.enqueueEvent(event("queued_after_a_flush"));
        awaitEvent("queued_after_a_flush", 8_000);
        long waited = System.currentTimeMillis() - start;
        assertTrue("sent after " + waited + " ms", waited >= 2_000 && waited <= 6_000);
    }

    @Test
    public void abTestFallsBackToTheStoredExperienceWhenTheHostDoesNotAnswerInOneSecond() throws Exception {
        // The first launch fetches an experience, and Rox keeps it for later launches.
        String fetched = launch(new RoxAbTest(ONBOARDING, SOFT)).get(0).getExperience();

        ApiServer.stop();
        // A synchronized list, because the accepting thread adds sockets while the `finally` block
        // iterates over them.
        List<Socket> held = Collections.synchronizedList(new ArrayList<>());
        Thread acceptor = null;
        // A raw socket on the server's port accepts connections but never answers, so requests
        // hang until the SDK gives up instead of being refused at once.
        try (ServerSocket silent = new ServerSocket(ApiServer.DEFAULT_PORT)) {
            acceptor = new Thread(() -> {
                try {
                    while (true) held.add(silent.accept());
                } catch (Exception closed) {
                    // the socket was closed at the end of the test
                }
            });
            acceptor.start();

            long start = System.currentTimeMillis();
            // Adds a test the server never assigned, to check what the launch falls back to for
            // it.
            List<RoxAbTest> tests = launch(new RoxAbTest(ONBOARDING, SOFT), new RoxAbTest("never_fetched", "plain"));
            long took = System.currentTimeMillis() - start;

            // At least 900 ms and under 3 seconds, which matches a one-second timeout and not an
            // immediate failure.
            assertTrue("took " + took + " ms", took >= 900 && took < 3_000);
            assertEquals(fetched, tests.get(0).getExperience());
            // With no stored experience, the test's own default experience is used.
            assertEquals("plain", tests.get(1).getExperience());
        } finally {
            // Connections still open on the port would keep the replacement from binding it again,
            // and so would the closed socket until the thread blocked in its accept lets it go.
            if (acceptor != null) acceptor.join();
            // Iterating over a synchronized list requires holding its lock by hand.
            synchronized (held) {
                for (Socket socket : held) socket.close();
            }
            ApiServer.start();
        }
    }

    @Test
    public void aSessionExpiresAfterTwentyMinutesWithoutEvents() {
        RoxSession current = SessionTracker.INSTANCE.getSession();
        long now = System.currentTimeMillis();

        // A session started 19 minutes 59 seconds ago is still active, and `getSession` returns
        // the same session.
        SessionTracker.INSTANCE.setSessionStart(now - 19 * 60_000L - 59_000L);
        assertTrue(SessionTracker.INSTANCE.isSessionActive());
        assertEquals(current, SessionTracker.INSTANCE.getSession());

        // At exactly 20 minutes the session counts as expired: `getSession` starts a new one with
        // a new id and the count plus one.
        SessionTracker.INSTANCE.setSessionStart(now - 20 * 60_000L);
        RoxSession next = SessionTracker.INSTANCE.getSession();
        assertNotEquals(current.getId(), next.getId());
        assertEquals(current.getCount() + 1, next.getCount());
    }

    @Test
    public void aPushTokenIsSentOnceForTheSameUserTokenAndDevice() throws Exception {
        Rox.Companion.setUserId$main("4242");
        Rox.Companion.registerPushToken$main("token-a", "en", "com.jaldavex.sport");
        // Registering the same token twice for the same user and device creates one record on the
        // server.
        Rox.Companion.registerPushToken$main("token-a", "en", "com.jaldavex.sport");
        assertEquals(1, registrations("token-a"));

        // Not sent again: even with the host gone, the same token does not fail.
        ApiServer.stop();
        try {
            // With the server down, repeating the known token must not throw, which shows no
            // request is made.
            Rox.Companion.registerPushToken$main("token-a", "en", "com.jaldavex.sport");
            try {
                // A new token is sent, so with the server down the call must fail with
                // `WrappedException`.
                Rox.Companion.registerPushToken$main("token-b", "en", "com.jaldavex.sport");
                throw new AssertionError("a new token must be sent");
            } catch (WrappedException expected) {
                // the new token was sent, and the host was not there
            }
        } finally {
            ApiServer.start();
        }
        // After the restart, the failed token is sent again and recorded once.
        Rox.Companion.registerPushToken$main("token-b", "en", "com.jaldavex.sport");
        assertEquals(1, registrations("token-b"));
    }

    @Test
    public void theAppTrackersForwardARegistrationWithItsAttributionToRox() throws Exception {
        // Only a launch starts Rox's batcher, so without it the registration event would never be
        // flushed.
        launch(new RoxAbTest(ONBOARDING, SOFT)); // as the splash does: this starts the batcher
        AppsFlyerDataProvider attribution = new AppsFlyerDataProvider();
        // Attribution attributes that the tracker must copy into the event's extras.
        attribution.setAttributes(Collections.singletonMap("media_source", "newsletter"));
        AnalyticsTracker tracker = new AnalyticsTracker(
                Collections.singleton(new RoxTracker(RuntimeEnvironment.getApplication(), attribution)));
        // RoxTracker subscribes on its own thread; in the app the trackers exist long before events.
        Thread.sleep(500);

        // The registration must reach the server carrying the user id and the `media_source`
        // attribute.
        tracker.trackCustomerRegistered("77");

        JsonObject registered = awaitEvent("registered", 12_000);
        assertEquals("77", registered.get("user_id").getAsString());
        assertEquals("newsletter", registered.getAsJsonObject("extras").get("media_source").getAsString());
    }

    /**
     * The results reach only the callback, so the returned list is filled only if
     * `launchAbTest$main` calls back before it returns; the tests' size and index checks rely on
     * that.
     */
    private static List<RoxAbTest> launch(RoxAbTest... tests) throws Exception {
        List<RoxAbTest> result = new ArrayList<>();
        Rox.Companion.launchAbTest$main(tests, list -> {
            result.addAll(list);
            return Unit.INSTANCE;
        });
        return result;
    }

    /**
     * Builds an event whose uuid is derived from its name and whose device id is the one the
     * server's lists are filtered by.
     */
    private static RoxEventDto event(String name) {
        return new RoxEventDto(name, null, name + "-uuid", deviceId(), "", System.currentTimeMillis(),
                "session", 1, "jaldavex", "1.0.0", "FR", "android", null, null);
    }

    private static String deviceId() {
        return IdentificationManager.Companion.getInstance().getDeviceId();
    }

    /**
     * Reads a whole response body from the local server and parses it as a JSON array. The `\A`
     * delimiter matches only the start of input, so `next()` returns everything.
     */
    private static JsonArray get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080" + path).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonArray();
        }
    }

    private static List<String> eventNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement event : get("/api/v1/analytics/events/list/?device_uuid=" + deviceId())) {
            names.add(event.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /**
     * Polls this device's event list every 200 ms and returns the first event with the given name,
     * or fails once `timeoutMs` has passed.
     */
    private static JsonObject awaitEvent(String name, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            for (JsonElement event : get("/api/v1/analytics/events/list/?device_uuid=" + deviceId())) {
                if (name.equals(event.getAsJsonObject().get("name").getAsString())) {
                    return event.getAsJsonObject();
                }
            }
            Thread.sleep(200);
        }
        throw new AssertionError(name + " never reached the analytics host");
    }

    /**
     * Counts this device's push registrations that carry the given token, so a duplicate send
     * would show up as 2.
     */
    private static int registrations(String token) throws Exception {
        int count = 0;
        for (JsonElement registration : get("/push/tokens?device_uuid=" + deviceId())) {
            if (token.equals(registration.getAsJsonObject().get("token").getAsString())) count++;
        }
        return count;
    }
}
