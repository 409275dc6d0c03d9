/*
 * Tests `MissionClaimViewModel.claimMission` with a real `MissionManager` whose HTTP client holds
 * every claim request until a latch opens. That lets each test decide whether the claim answers
 * before or after the view model's 800 ms wait. The listener counts its two callbacks in atomic
 * counters, and the tests check them against the claim's `TestObserver`. `claimableMission` must
 * run first in each test, because it logs in, places the bets and sets `viewModel`.
 */
package app.mission.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.core.network.Header;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission;
import com.jaldavex.androidusermodule.domain.user.mission.model.Reward;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The claim dialog's view model: a claim answered within its 800 ms wait ends loading once with the rewards; a later answer is announced as none yet at 800 ms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MissionClaimViewModelTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Counts `onNoRewards` calls; the callbacks may arrive on other threads, hence the atomic
     * counters.
     */
    private final AtomicInteger noRewards = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();
    /**
     * Opened once, the latch releases every claim request, now or later, because a count of one
     * never closes again.
     */
    private final CountDownLatch claimAnswer = new CountDownLatch(1);
    private MissionClaimViewModel viewModel;
    private final MissionClaimViewModel.LoadingListener listener = new MissionClaimViewModel.LoadingListener() {
        @Override public void onNoRewards() { noRewards.incrementAndGet(); }
        @Override public void onLoadingFinished() { finished.incrementAndGet(); }
    };

    /**
     * Work posted to the main looper runs under Robolectric only when that looper is idled. The
     * method therefore idles it every 10 ms until the observer holds a value or an error, and
     * fails after 10 seconds.
     */
    private static <T> TestObserver<T> await(TestObserver<T> observer) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
        }
        return observer;
    }

    /**
     * Alice with the seed's first mission made claimable by two bets, and the claim view model; the
     * claim's answer waits for {@code claimAnswer}.
     */
    private Mission claimableMission() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        AppUserManager userManager = fixture.appUserManager();
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // Only requests whose path ends in `/claims` are held; the login and the mission fetches
        // pass straight through.
        OkHttpClient gated = fixture.mainHttpClient.newBuilder().addInterceptor(chain -> {
            try {
                if (chain.request().url().encodedPath().endsWith("/claims")) claimAnswer.await();
            } catch (InterruptedException e) {
                // OkHttp interceptors may throw only I/O exceptions, so an interrupted wait
                // becomes an `InterruptedIOException` and the call fails as a network error.
                throw new java.io.InterruptedIOException();
            }
            return chain.proceed(chain.request());
        }).build();
        // The manager's Retrofit uses the gated client; the bets below go through a separate
        // client, so the gate never touches them.
        MissionManager missions = new MissionManager(new MissionApiClient(fixture.globalRetrofit.newBuilder().client(gated).build()),
                userManager, new AppLifecycleObserver());
        // Two bets make the seed's first mission claimable.
        for (int i = 0; i < 2; i++) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(fixture.baseUrl + "v3/bets/place")
                    .header(Header.JWT.getKey(), fixture.jwtInterceptor.getToken(false))
                    .post(RequestBody.create(MediaType.get("application/json"),
                            "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]"))
                    .build()).execute()) {
                // A failed bet would leave the mission unclaimable, and the test would then wait
                // on `ready` forever.
                assertEquals(200, response.code());
            }
        }
        // This tells the manager a bet was placed, so it fetches the missions again and sees the
        // new progress.
        missions.onPostBetPlaced();
        TestObserver<List<Mission>> ready = missions.getMissionsReadyToClaim().test();
        ready.awaitCount(1);
        viewModel = new MissionClaimViewModel(missions, new AppAnalyticsTracker(Collections.emptySet()));
        // Returns the first mission of the first list emitted; an empty list would throw here.
        return ready.values().get(0).get(0);
    }

    @Test
    public void claimGivesRewardsThenAClaimOfTheFinishedMissionFails() throws Exception {
        // With the gate open beforehand, the claim answers at once, well inside the 800 ms wait.
        claimAnswer.countDown();
        Mission mission = claimableMission();
        // One reward comes back, "no rewards" is never announced, and loading ends exactly once.
        List<Reward> rewards = await(viewModel.claimMission(mission, listener).test()).values().get(0);
        assertEquals(1, rewards.size());
        assertEquals(0, noRewards.get());
        assertEquals(1, finished.get());

        // Claiming the now finished mission fails, yet `onLoadingFinished` still runs, raising the
        // count from 1 to 2.
        TestObserver<List<Reward>> again = await(viewModel.claimMission(mission, listener).test());
        assertEquals(1, again.errorCount());
        assertEquals(2, finished.get());
        assertFalse(again.valueCount() > 0);
    }

    @Test
    public void aClaimAnsweredAfter800MillisecondsFirstReportsNoRewardsYet() throws Exception {
        Mission mission = claimableMission();
        TestScheduler clock = new TestScheduler();
        // The view model's 800 ms wait then runs on the computation scheduler, which is now a
        // `TestScheduler`. Its time moves only through `advanceTimeBy`, so the test can step to
        // the exact boundary.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestObserver<List<Reward>> claim = viewModel.claimMission(mission, listener).test();
        // At 799 ms nothing is announced; one more millisecond, reaching 800, triggers
        // `onNoRewards` exactly once.
        clock.advanceTimeBy(799, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, noRewards.get());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noRewards.get());
        // Loading is not finished yet, because the claim is still held at the gate.
        assertEquals(0, finished.get());

        // Opening the gate lets the held claim answer. It brings one reward, finishes loading
        // once, and announces no second "no rewards".
        claimAnswer.countDown();
        assertEquals(1, await(claim).values().get(0).size());
        assertEquals(1, noRewards.get());
        assertEquals(1, finished.get());
    }
}
