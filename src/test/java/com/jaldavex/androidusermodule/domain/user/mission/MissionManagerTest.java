/*
 * Logs the seed user in and builds a MissionManager on the shared Retrofit. Two bets posted
 * straight to the ApiServer with a plain OkHttp client make the seeded mission claimable.
 * readyMission calls onPostBetPlaced and waits for the first list from getMissionsReadyToClaim.
 * Claims then go through claimMission and are checked against the rewards, the freebet balance,
 * the claimed stream and the failure count.
 */
package com.jaldavex.androidusermodule.domain.user.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jaldavex.androidusermodule.core.network.Header;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission;
import com.jaldavex.androidusermodule.domain.user.mission.model.Reward;
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableType;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Missions of the logged-in user and their claims (seed: alice's mission is claimable after two bets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MissionManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;
    private AppUserManager userManager;
    private MissionManager manager;

    @Before
    public void setUp() throws Exception {
        fixture = new UserModuleFixture();
        userManager = fixture.appUserManager();
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        manager = new MissionManager(new MissionApiClient(fixture.globalRetrofit), userManager, new AppLifecycleObserver());
    }

    /** Two single bets of 2 on the seed's first selection, placed as the betting slip would. */
    private void placeTwoBets() throws Exception {
        // A plain client without the fixture's interceptors, so the JWT header is set by hand
        // below.
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < 2; i++) {
            // Each request sends a JSON list holding one bet with one selection and an amount of
            // 2.
            Request request = new Request.Builder()
                    .url(fixture.baseUrl + "v3/bets/place")
                    .header(Header.JWT.getKey(), fixture.jwtInterceptor.getToken(false))
                    .post(RequestBody.create(MediaType.get("application/json"),
                            "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]"))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                // A non-200 reply stops the test here, before a missing mission would fail it less
                // clearly.
                assertEquals(200, response.code());
            }
        }
    }

    private Mission readyMission() {
        manager.onPostBetPlaced();
        // awaitCount waits for the first list, since the answer comes back on another thread.
        TestObserver<List<Mission>> ready = manager.getMissionsReadyToClaim().test();
        ready.awaitCount(1);
        List<Mission> missions = ready.values().get(0);
        assertEquals(1, missions.size());
        return missions.get(0);
    }

    @Test
    public void claimingAReadyMissionGivesItsRewards() throws Exception {
        placeTwoBets();
        Mission mission = readyMission();
        assertEquals("mission-first-bets", mission.getIdentifier());
        TestObserver<Mission> claimed = manager.getOnMissionClaimed().test();
        // Balance read before the claim; the reward must add 5.0 freebets on top of it.
        double freebets = userManager.forceRefreshSync().blockingGet().getFreebetBalance();

        List<Reward> rewards = manager.claimMission(mission).blockingGet();

        assertEquals(1, rewards.size());
        assertEquals(ClaimableType.FREEBET, rewards.get(0).getType());
        // assertValue compares by equality: the claimed stream must emit a mission equal to the
        // one claimed.
        claimed.assertValue(mission);
        assertEquals(freebets + 5.0, userManager.forceRefreshSync().blockingGet().getFreebetBalance(), 0.001);
    }

    @Test
    public void missionIsHiddenAfterThreeFailedClaims() throws Exception {
        placeTwoBets();
        Mission mission = readyMission();
        manager.claimMission(mission).blockingGet();

        // The server has finished it; claiming it again fails and each failure is counted.
        for (int attempt = 1; attempt <= 3; attempt++) {
            try {
                manager.claimMission(mission).blockingGet();
                fail("a second claim succeeded");
            } catch (RuntimeException e) {
                Throwable error = e.getCause();
                // Attempts 1 and 2 fail with ClaimException; the third reaches the limit and fails
                // with ClaimMaxAttemptsReachException.
                assertTrue(String.valueOf(error), attempt < 3
                        ? error instanceof MissionManager.ClaimException
                        : error instanceof MissionManager.ClaimMaxAttemptsReachException);
            }
        }
        // After the limit the mission is left out of the ready list. The timeout turns a stream
        // that never emits into a failure instead of a hang.
        assertTrue(manager.getMissionsReadyToClaim().timeout(5, TimeUnit.SECONDS).blockingFirst().isEmpty());
    }
}
