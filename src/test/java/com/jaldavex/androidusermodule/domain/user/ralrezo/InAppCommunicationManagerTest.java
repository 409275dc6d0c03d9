/*
 * Checks which in-app messages the logged-in user gets on each screen. The manager is built over
 * the fixture's Retrofit client, preferences and user manager, plus a mission manager that shares
 * its lifecycle observer, and every test starts logged in. Messages and missions arrive
 * asynchronously, so a helper polls the manager's stream until it gets a non-empty list or has
 * waited long enough. Tests confirm or consume the one seeded message. A confirmed message stays
 * for the session but is gone after logout and a new login, and a consumed one is gone at once.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.domain.ralrezo.SportTemplateFactory;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** In-app messages of the logged-in user, per screen and within their display count (seed: one message, shown once). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InAppCommunicationManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private static final String SCREEN = "Homepage/PopularBets";
    private AppUserManager userManager;
    private MissionManager missionManager;
    private InAppCommunicationManager manager;

    @Before
    public void setUp() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        userManager = fixture.appUserManager();
        AppLifecycleObserver lifecycle = new AppLifecycleObserver();
        // The mission manager and the communication manager get the same lifecycle observer, so
        // both see the same lifecycle events.
        missionManager = new MissionManager(new MissionApiClient(fixture.globalRetrofit), userManager, lifecycle);
        manager = new InAppCommunicationManager(
                new InAppCommunicationApiClient(fixture.globalRetrofit,
                        Arrays.asList(new UserTemplateFactory(), new SportTemplateFactory())),
                fixture.preferences, userManager, missionManager, lifecycle);
        // Logging in last means each test begins with a user session and with the mission manager
        // already notified.
        login();
    }

    private void login() {
        // blockingGet makes the login finish before the mission manager is notified on the next
        // line.
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // This runs after every login, including the re-login in the first test, so the mission
        // manager is notified again in each new session.
        missionManager.onPostBetPlaced();
    }

    /** The latest list for the screen once the messages and missions have arrived. */
    private List<InAppMessage> displayable(String screen) throws InterruptedException {
        // An empty list is only accepted once i exceeds 10. So an empty answer comes back after 11
        // sleeps (about 1.1 s), and a non-empty one as soon as it appears. The loop never reaches
        // 50, so the throw below is never hit.
        for (int i = 0; i < 50; i++) {
            // Each call takes only the first emission. A stream that emits nothing within 5
            // seconds fails the test with a timeout.
            List<InAppMessage> messages = manager.getMessagesToBeDisplayed(screen).timeout(5, TimeUnit.SECONDS).blockingFirst();
            if (!messages.isEmpty() || i > 10) return messages;
            Thread.sleep(100);
        }
        throw new AssertionError("unreachable");
    }

    @Test
    public void messageShowsOnItsScreenUntilItsDisplayCountIsUsed() throws Exception {
        List<InAppMessage> messages = displayable(SCREEN);
        assertEquals(1, messages.size());
        InAppMessage message = messages.get(0);
        assertEquals("msg-welcome", message.getIdentifier());
        // The message is tied to its screen, so another screen gets an empty list, after the full
        // wait of about 1.1 s.
        assertTrue(displayable("Sport/Football").isEmpty());

        manager.confirmMessageDisplayed(message);
        // Still shown for the rest of this session, not in the next one.
        assertEquals(1, displayable(SCREEN).size());
        // Logging out and back in starts a new session, and the confirmed display has used up the
        // seed's single display.
        userManager.logout();
        login();
        assertTrue(displayable(SCREEN).isEmpty());
    }

    @Test
    public void consumedMessageIsDroppedForTheSession() throws Exception {
        InAppMessage message = displayable(SCREEN).get(0);

        manager.consumeMessageForSession(message.getIdentifier());

        assertTrue(displayable(SCREEN).isEmpty());
    }
}
