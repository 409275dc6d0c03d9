/*
 * Places single bets through PlaceBetManager, built on the user module fixture, and checks the
 * effect on the logged-in user's balance and active bets. setUp logs alice in, then builds a sport
 * Retrofit on the fixture's main HTTP client. It also builds the mission and in-app communication
 * managers that the PlaceBetManager constructor takes. Each test reads the balance fresh from the
 * server before and after placing, so the comparison does not depend on a cached user.
 */
package com.jaldavex.androidsportmodule.domain.placebet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.core.json.JsonAdapterFactory;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import app.rating2.RatingAppPreferences;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Placing a bet through the app's PlaceBetManager against the API replacement (alice, balance 250):
 * the stake leaves the balance and the bet shows in my bets; a stake above the balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceBetManagerTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;
    private AppUserManager userManager;
    private Retrofit sportRetrofit;
    private PlaceBetManager manager;

    @Before
    public void setUp() throws Exception {
        fixture = new UserModuleFixture();
        userManager = fixture.appUserManager();
        // The login completes through blockingGet before anything else is built, so the bets below
        // go out for a logged-in user.
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The sport API gets its own Retrofit on the sport base URL and the fixture's main client.
        // Its Moshi is the fixture's Moshi plus the sport JsonAdapterFactory, so the sport models
        // can be parsed.
        sportRetrofit = new Retrofit.Builder()
                .baseUrl(fixture.configuration.getWebApiBaseUrlSport())
                .client(fixture.mainHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(fixture.moshi.newBuilder().add(JsonAdapterFactory.instance).build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        MissionManager missionManager = new MissionManager(new MissionApiClient(fixture.globalRetrofit), userManager,
                new AppLifecycleObserver());
        // The in-app communication client gets an empty list, and both managers get their own
        // AppLifecycleObserver.
        InAppCommunicationManager inAppCommunicationManager = new InAppCommunicationManager(
                new InAppCommunicationApiClient(fixture.globalRetrofit, Collections.emptyList()), fixture.preferences,
                userManager, missionManager, new AppLifecycleObserver());
        manager = new PlaceBetManager(new PlaceBetApiClient(sportRetrofit), inAppCommunicationManager, missionManager,
                fixture.preferences, new RatingAppPreferences(fixture.preferences));
    }

    /**
     * Every bet is a single on selection 500111 at odds 1.85, so only the stake differs between
     * tests.
     */
    private PlaceBetsResponseSummary placeSingle(double stake) {
        PlaceBetsSelection paris = new PlaceBetsSelection("500111", 1.85, false, 0, false);
        PlaceBetsRequest request = new PlaceBetsRequest(Collections.singletonList(paris), null, stake, null, null, false);
        return manager.placeBets(Collections.singletonList(request)).blockingGet();
    }

    private double balance() {
        // forceRefreshSync fetches the user again, so the withdrawable amount reflects what the
        // server has just debited.
        return userManager.forceRefreshSync().blockingGet().getWithdrawable();
    }

    @Test
    public void aPlacedBetTakesItsStakeFromTheBalanceAndShowsInMyBets() {
        double before = balance();

        PlaceBetsResponseSummary summary = placeSingle(10.0);

        assertTrue(summary.hasSuccess());
        // A stake of 10.0 lowers the withdrawable balance by exactly 10.0.
        assertEquals(before - 10.0, balance(), 0.001);
        SportEventFilter filter = new SportEventFilter();
        filter.setEndRangePagination(20);
        // The active bets are read through BetsApiClient on the same sport Retrofit, used as both
        // the main and CDN client. The filter's end range of 20 sets how far the page reaches.
        List<PlacedBet> ongoing = new BetsApiClient(sportRetrofit, sportRetrofit, new CacheKeyHelper(fixture.configuration))
                .getActiveBets(filter).blockingGet();
        assertEquals(1, ongoing.size());
        assertEquals(10.0, ongoing.get(0).getAmount(), 0.001);
        // 10.0 at 1.85 gives 18.5 in possible winnings.
        assertEquals(18.5, ongoing.get(0).getOngoingPossibleWinnings(), 0.001);
    }

    @Test
    public void aStakeAboveTheBalanceIsRefusedAndNothingIsTaken() {
        double before = balance();

        // One above the current balance is the smallest whole-unit stake that exceeds it.
        PlaceBetsResponseSummary summary = placeSingle(before + 1);

        assertFalse(summary.hasSuccess());
        // The refusal arrives as the first error of the summary, with code 20, rather than as a
        // failed call.
        assertEquals(20, summary.getErrors().get(0).getBetError().getCode());
        assertEquals(before, balance(), 0.001);
    }
}
