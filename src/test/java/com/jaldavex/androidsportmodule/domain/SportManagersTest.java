/*
 * Builds each sport manager by hand on SportDomainFixture's Retrofits and checks both what it
 * emits and which requests reach the API stub. A fresh fixture is created before and closed after
 * every test, so the TestScheduler and the recorded request list start empty each time. Time moves
 * only when a test calls advance or triggerActions, which lets polling intervals be checked by
 * counting recorded requests before and after a step. Helpers log in the seeded user, build a
 * PlaceBetManager with its mission and in-app communication dependencies, and build one-selection
 * bet requests.
 */
package com.jaldavex.androidsportmodule.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.api.PercentageDto;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutApiClient;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionResponseWrapper;
import com.jaldavex.androidsportmodule.domain.customerservice.CustomerService;
import com.jaldavex.androidsportmodule.domain.customerservice.CustomerServiceApiClient;
import com.jaldavex.androidsportmodule.domain.customerservice.CustomerServiceManager;
import com.jaldavex.androidsportmodule.domain.landing.LandingApiClient;
import com.jaldavex.androidsportmodule.domain.match.MatchApiClient;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingApiClient;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingErrorException;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient;
import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingError;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderApiClient;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountApiClient;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetScoreboard;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiClient;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient;
import com.jaldavex.androidsportmodule.domain.sports.SportsDao;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager;
import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData;
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemAllSports;
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemSportFilter;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.paging.OldItemsPagingController;
import app.paging.PagingRange;
import app.rating2.RatingAppPreferences;
import app.sport.di.network.StreamingProviderModule;
import app.status.StatusSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import reg.jaldavex.sport.features.landing.LandingViewModel;

/** The sport managers the features call, against the API replacement, with time moved by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SportManagersTest {

    @Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private SportDomainFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SportDomainFixture();
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    /**
     * Runs every TestScheduler action due within the span; nothing polls otherwise.
     */
    private void advance(long seconds) {
        fixture.time.advanceTimeBy(seconds, TimeUnit.SECONDS);
    }

    /**
     * Returns the manager so tests can hand the logged-in session to other managers.
     */
    private AppUserManager login() {
        AppUserManager users = fixture.user.appUserManager();
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        return users;
    }

    private PlaceBetManager placeBetManager(AppUserManager users) {
        // One MissionManager is shared by PlaceBetManager and the in-app communication manager;
        // each of the two gets its own AppLifecycleObserver.
        MissionManager missions = new MissionManager(new MissionApiClient(fixture.user.globalRetrofit), users,
                new AppLifecycleObserver());
        return new PlaceBetManager(new PlaceBetApiClient(fixture.universeRetrofit), new InAppCommunicationManager(
                new InAppCommunicationApiClient(fixture.user.globalRetrofit, Collections.emptyList()),
                fixture.user.preferences, users, missions, new AppLifecycleObserver()), missions,
                fixture.user.preferences, new RatingAppPreferences(fixture.user.preferences));
    }

    /**
     * A single selection with the given odds and stake; the other constructor arguments are left
     * null or false.
     */
    private static PlaceBetsRequest single(String selectionId, double odds, double stake) {
        return new PlaceBetsRequest(Collections.singletonList(new PlaceBetsSelection(selectionId, odds, false, 0, false)),
                null, stake, null, null, false);
    }

    private static <T> T last(TestObserver<T> observer) {
        // The latest value; with no emission get(-1) throws IndexOutOfBoundsException, so this
        // also fails when nothing was emitted.
        return observer.values().get(observer.valueCount() - 1);
    }

    private static List<Long> ids(List<UiSportEvent> events) {
        List<Long> ids = new ArrayList<>();
        for (UiSportEvent event : events) ids.add(event.getId());
        return ids;
    }

    @Test
    public void allBetsListTheFilteredSportsAndPollTheVisibleEvents() {
        AllBetsManager manager = allBetsManager();
        // Runs the actions scheduled at time zero, so the first fetches, including the live count,
        // happen before anything subscribes.
        fixture.time.triggerActions();
        TestObserver<Integer> liveCount = manager.getLiveCountSubject().test();
        // The subscription made after those fetches still sees a value, so the live count subject
        // replays its latest one to new observers.
        assertEquals(1, last(liveCount).intValue()); // Arsenal - Chelsea
        manager.forceRefreshFilterData();
        FilterData data = manager.getLastFilterData();
        assertEquals(2, data.getTopSports().size());

        // Only Tennis (sport 2) with the live flag true returns the single event 3005.
        manager.applyFilter(new FilterData(data.getTopSports(),
                Collections.singletonList(new ItemSportFilter(2, "Tennis")), true, false)).blockingAwait();
        TestObserver<List<UiSportEvent>> items = manager.getItemsObservable().test();
        manager.fetch(new PagingRange(0, 20));
        assertEquals(Collections.singletonList(3005L), ids(last(items)));

        // Football and the sports out of the top, before they start.
        manager.applyFilter(new FilterData(data.getTopSports(),
                Arrays.asList(new ItemSportFilter(1, "Football"), ItemAllSports.INSTANCE), false, false)).blockingAwait();
        manager.fetch(new PagingRange(0, 20));
        assertEquals(Arrays.asList(3001L, 3002L, 3006L), ids(last(items)));

        // The visible events 5 seconds after a page (the app re-arms it on each answer, which these
        // synchronous calls give before the timer ends), the live count every minute.
        int events = fixture.count("GET "), liveCounts = fixture.count("HEAD ");
        // 5 s later exactly one more GET, the visible events' refresh.
        advance(5);
        assertEquals(events + 1, fixture.count("GET "));
        // 55 s more makes 60 s since the baseline, when the live count fires exactly once.
        advance(55);
        assertEquals(liveCounts + 1, fixture.count("HEAD "));
    }

    @Test
    public void olderAllBetsPagesEachStartWhereTheLastEnded() {
        // The controller pages by 5; the first load still covers items 0 to 19, as the ranges
        // below show.
        OldItemsPagingController<UiSportEvent> pager = new OldItemsPagingController<>(allBetsManager(), 5);
        pager.getItemsObservable().test();
        pager.loadNext();
        pager.loadNextPage();
        pager.loadNextPage();
        List<String> ranges = new ArrayList<>();
        for (String request : fixture.requests) {
            // Keeps each GET's Range value, the text after the last space, e.g. "Item=0-19".
            if (request.startsWith("GET ") && request.contains(" Item=")) ranges.add(request.substring(request.lastIndexOf(' ') + 1));
        }
        // Each page starts at the previous end index: 0-19, then 19 plus 5 gives 19-24, then
        // 24-29.
        assertEquals(Arrays.asList("Item=0-19", "Item=19-24", "Item=24-29"), ranges);
    }

    private AllBetsManager allBetsManager() {
        // An analytics tracker with an empty tracker set, so its events go nowhere.
        return new AllBetsManager(new SportsManager(new SportsApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper), new SportsDao(), fixture.user.errorLogger),
                new AllBetsApiClient(fixture.universeRetrofit, fixture.universeRetrofitCdn, fixture.cacheKeyHelper),
                new AppAnalyticsTracker(Collections.emptySet()), fixture.user.errorLogger);
    }

    @Test
    public void betsSettingsAreTriedThreeTimesAndDefaultUntilOneArrives() {
        BetsSettingsManager settings = new BetsSettingsManager(new BetsSettingsApiClient(fixture.universeRetrofit));
        // test() subscribes at once; the error is the HTTP failure left after the retries.
        settings.fetchSettings(true).test().assertError(retrofit2.HttpException.class); // no session yet
        // Three requests for one fetch, so the call is retried twice before failing.
        assertEquals(3, fixture.count("/v2/bets/usersettings"));
        // Until settings arrive the defaults apply, with a minimum odds of 1.1.
        assertEquals(1.1, settings.getSettings().getMinimumOddsLimit(), 0.0001);

        // false reaches /v2/bets/settings, the one call counted at the end, which answers without
        // a session and sets the minimum to 1.01.
        settings.fetchSettings(false).blockingGet();
        assertEquals(1.01, settings.getSettings().getMinimumOddsLimit(), 0.0001);
        login();
        // After login the user settings call succeeds; the count below shows the public settings
        // were not fetched again.
        assertTrue(settings.fetchSettings(true).blockingGet().isCashoutEnabled());
        assertEquals(1, fixture.count("/v2/bets/settings"));
    }

    @Test
    public void aBonusStepWithANonNumericSelectionCountIsSkipped() throws Exception {
        JsonAdapter<List<PercentageDto>> steps = fixture.moshi.adapter(Types.newParameterizedType(List.class, PercentageDto.class));
        // Parsed on a daemon thread with a 10 s limit, so an adapter stuck on the bad key fails
        // the test rather than hanging the run.
        FutureTask<List<PercentageDto>> parse = new FutureTask<>(() -> steps.fromJson("{\"all\":5.0,\"3\":10.0}"));
        Thread parser = new Thread(parse);
        parser.setDaemon(true);
        parser.start();
        // "all" is not a number and is dropped; "3" becomes a step of 3 selections at 10.0.
        assertEquals(Collections.singletonList(new PercentageDto(3, 10.0)), parse.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void theSlipRefreshesItsSelectionsEvery5SecondsWhileObserved() {
        BettingSlipManager slip = new BettingSlipManager(new BetsApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper));
        MatchApiClient matches = new MatchApiClient(fixture.universeRetrofit, fixture.universeRetrofitCdn, fixture.cacheKeyHelper);
        // One selection from each event, 3001 then 3003, so index 0 of the slip is the valid one
        // and index 1 the suspended one.
        for (long eventId : new long[]{3001, 3003}) {
            SportEvent event = matches.getMatchDetailEvent(eventId).blockingGet();
            UiSportEvent uiEvent = SportEventMapper.toUiSportEvents(Collections.singletonList(event)).get(0);
            Market market = event.getMarkets().get(eventId == 3001 ? 0 : 1); // Match result; the suspended next goal
            MarketSelection selection = market.getSelections().get(0);
            slip.toggleSelection(selection, uiEvent, market);
        }
        // The slip refreshes only while observed; this subscription is that observer.
        Disposable observer = slip.getBettingSlip().subscribe();

        slip.requestRefreshBettingSlip();
        // The requested refresh runs on the computation scheduler, so triggerActions is needed to
        // send it.
        fixture.time.triggerActions();
        List<BettingSlipSelection> selections = slip.getBettingSlipSnapshot();
        assertEquals(BetStatus.VALID, selections.get(0).getStatus());
        assertTrue(slip.isSelectionStatusValid(selections.get(0)));
        assertEquals(BetStatus.SUSPENDED, selections.get(1).getStatus());
        assertFalse(slip.isSelectionStatusValid(selections.get(1)));
        String request = fixture.requests.get(fixture.requests.size() - 1);
        // The last call carries the 3001 selection 500111 as pre-live and the suspended selection
        // as live.
        assertTrue(request, request.contains("/v2/selections?preLiveSelectionIds=500111&liveSelectionIds=" + selections.get(1).getSelection().getId()));

        advance(5);
        // The first refresh plus one 5 s later gives 2.
        assertEquals(2, fixture.count("/v2/selections"));
        observer.dispose();
        advance(10);
        // After disposing, 10 s, two intervals, adds no request.
        assertEquals(2, fixture.count("/v2/selections"));
    }

    @Test
    public void theSlipKeepsRefreshingAfterARefreshFails() throws Exception {
        BettingSlipManager slip = new BettingSlipManager(new BetsApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper));
        SportEvent event = new MatchApiClient(fixture.universeRetrofit, fixture.universeRetrofitCdn, fixture.cacheKeyHelper)
                .getMatchDetailEvent(3001).blockingGet();
        Market market = event.getMarkets().get(0);
        slip.toggleSelection(market.getSelections().get(0),
                SportEventMapper.toUiSportEvents(Collections.singletonList(event)).get(0), market);
        slip.getBettingSlip().subscribe();

        apistub.ApiServer.stop(); // the connection drops
        slip.requestRefreshBettingSlip();
        // The first refresh fails with the stub down; since failed calls are recorded too, the 2
        // below shows the next refresh still fired 5 s later.
        fixture.time.triggerActions();
        advance(5);
        assertEquals(2, fixture.count("/v2/selections"));
    }

    @Test
    public void theLandingPollGoesOnAfterAFetchFails() throws Exception {
        LandingViewModel landing = new LandingViewModel(new LandingApiClient(fixture.universeRetrofit));
        // Stopped before the first fetch so that it fails.
        apistub.ApiServer.stop();
        TestObserver<?> info = landing.refreshLandingInfo(null).test();
        fixture.time.triggerActions();
        // Back before the 5-minute timer fires, so the single value seen comes from that later
        // poll.
        apistub.ApiServer.start();
        advance(5 * 60);
        info.assertValueCount(1);
        // Ends the timer so nothing keeps polling after the test.
        landing.stopPolling();
    }

    @Test
    public void aPlacedBetIsCountedAndCashedOutIntoTheBalance() {
        AppUserManager users = login();
        // Blocking fetch of the missions flag before the managers are built.
        fixture.user.featureFlipManager.missionsFeatureFlip().blockingGet();
        PlaceBetManager placeBets = placeBetManager(users);
        MyBetsCountManager count = new MyBetsCountManager(users, placeBets, new AppLifecycleObserver(),
                fixture.user.featureFlipManager, new MyBetsCountApiClient(fixture.universeRetrofit));
        fixture.time.triggerActions();
        assertEquals(0, count.getMyBetsCountObservable().blockingFirst().getOngoingCount());
        // Withdrawable balance before the bet, reread from the server.
        double before = users.forceRefreshSync().blockingGet().getWithdrawable();

        // A stake of 10.0 on selection 500111 at 1.85.
        assertTrue(placeBets.placeBets(Collections.singletonList(single("500111", 1.85, 10.0))).blockingGet().hasSuccess());
        assertEquals(1, count.getMyBetsCountObservable().blockingFirst().getOngoingCount());
        assertEquals(1, count.getMyBetsCountObservable().blockingFirst().getCashoutableCount());
        int counts = fixture.count("/v1/bets/count");
        advance(60);
        // 60 s later the count is polled once more.
        assertEquals(counts + 1, fixture.count("/v1/bets/count"));

        CashoutManager cashouts = new CashoutManager(new CashoutApiClient(fixture.universeRetrofit), users,
                fixture.user.errorLogger);
        TestObserver<List<Cashout>> offers = cashouts.getCashoutSubject().test();
        fixture.time.triggerActions();
        Cashout offer = last(offers).get(0);
        // The only offer is the bet just placed, with its 10.0 stake.
        assertEquals(10.0, offer.getCashOutBet().getStake(), 0.001);
        double value = offer.getCashOutBet().getMaximumCashOutable();
        // Positive and below the potential return, 10.0 × 1.85 = 18.5.
        assertTrue(value > 0 && value < 18.5);
        advance(10);
        // Offers fetched at start and again 10 s later: 2 requests.
        assertEquals(2, fixture.count("/v3/cashout"));

        PlaceCashOut request = new PlaceCashOut();
        request.setStakeId(offer.getCashOutBet().getCashoutBetId());
        // A total cashout of the whole 10.0 stake at the offered value.
        request.setCashOutAmount(value);
        request.setStakeAmountWithdrawn(10.0);
        request.setStates(offer.getCashOutStates());
        request.setTotalCashOut(true);
        TestObserver<CashOutResult> result = cashouts.placeCashout(request).test();
        fixture.time.triggerActions();
        assertEquals(CashOutResult.SUCCESS, last(result).getResultType());
        // The balance lost the 10.0 stake at placement and gained the cashout value: before − 10.0
        // + value.
        assertEquals(before - 10.0 + value, users.forceRefreshSync().blockingGet().getWithdrawable(), 0.001);
        count.fetchMenu();
        // After the forced count fetch the cashed-out bet is no longer ongoing.
        assertEquals(0, count.getMyBetsCountObservable().blockingFirst().getOngoingCount());
    }

    @Test
    public void cashoutPollingStopsWhenItsLastObserverLeaves() {
        CashoutManager cashouts = new CashoutManager(new CashoutApiClient(fixture.universeRetrofit), login(),
                fixture.user.errorLogger);
        Disposable observer = cashouts.getCashoutSubject().subscribe();
        fixture.time.triggerActions();
        observer.dispose();
        int polls = fixture.count("/v3/cashout");
        // After the only observer leaves, 30 s brings no new request.
        advance(30);
        assertEquals(polls, fixture.count("/v3/cashout"));
    }

    @Test
    public void activeBetsGetTheirLiveScoreEvery5Seconds() {
        AppUserManager users = login();
        // Placed through the API client directly, so no PlaceBetManager is involved and only
        // BetsManager's fetches follow.
        new PlaceBetApiClient(fixture.universeRetrofit)
                .placeBets(Collections.singletonList(single("500311", 1.6, 5.0))).blockingGet();
        BetsManager bets = new BetsManager(new BetsApiClient(fixture.universeRetrofit, fixture.universeRetrofitCdn,
                fixture.cacheKeyHelper), users);
        TestObserver<List<PlacedBetScoreboard>> scores = bets.getActiveBetsScoreboardSubject().test();
        bets.getActiveBetsSubject().test();

        bets.forceFetchActiveBets();
        PlacedBetScoreboard score = last(scores).get(0);
        // 103003 is the live id queried below.
        assertEquals(103003L, score.getLiveId());
        assertFalse(score.isEnded());
        advance(5);
        // The first score fetch plus one 5 s later.
        assertEquals(2, fixture.count("/v2/livedata?liveIds=103003"));
    }

    @Test
    public void aCompetitionListsItsEventsAndOutrightsEvery5Seconds() {
        CompetitionManager manager = new CompetitionManager(new CompetitionApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper), new ETagInterceptor());
        // Competition 4 in sport 1.
        TestObserver<CompetitionResponseWrapper> ligue1 = manager.getCompetition(4, 1, null, null).test();
        fixture.time.triggerActions();
        CompetitionResponseWrapper wrapper = last(ligue1);
        assertEquals("Ligue 1", wrapper.getCompetition().getName());
        assertEquals(2, wrapper.getCompetitionEventResponse().getUnifiedEvents().size());
        assertEquals(3007L, wrapper.getCompetitionOutrightResponse().getUnifiedEvents().get(0).getId());
        advance(5);
        // 5 s later the competition emits a second value.
        assertEquals(2, ligue1.valueCount());

        // An unknown competition ends the stream with the server's error; no sport for "all" is refused.
        TestObserver<CompetitionResponseWrapper> unknown = manager.getCompetition(999, 1, null, null).test();
        // The all-competitions id with sport 0 is refused with IllegalStateException.
        TestObserver<CompetitionResponseWrapper> noSport = manager.getCompetition(CompetitionManager.ALL_COMPETITION_ID, 0, null, null).test();
        fixture.time.triggerActions();
        unknown.assertError(retrofit2.HttpException.class);
        noSport.assertError(IllegalStateException.class);
    }

    private static StreamingError streamingError(io.reactivex.Single<?> streaming) {
        // First error of the Single, unwrapped to its StreamingError; another error type throws
        // ClassCastException and no error throws IndexOutOfBoundsException.
        return ((StreamingErrorException) streaming.test().errors().get(0)).getError();
    }

    @Test
    public void aStreamNeedsAnEligibleUserThenALiveEventAndIsSignedForTheProvider() {
        StreamingManager streaming = new StreamingManager(new StreamingApiClient(fixture.universeRetrofit),
                new IpApiClient(fixture.universeRetrofit), new ImgStreamingProvider(
                StreamingProviderModule.provideImgStreamingProviderConfiguration(fixture.user.configuration),
                new ImgStreamingProviderApiClient(StreamingProviderModule.provideStreamingProviderRetrofit(
                        fixture.user.configuration, fixture.user.mainHttpClient, fixture.moshi))), fixture.moshi);
        // Before login, 3003 is refused as the user not being eligible.
        assertEquals(StreamingError.NOT_USER_ELIGIBLE, streamingError(streaming.getStreamingData(3003)));
        login();
        // Once logged in, 3001 has no stream available.
        assertEquals(StreamingError.NOT_AVAILABLE, streamingError(streaming.getStreamingData(3001)));
        String url = streaming.getStreamingData(3003).blockingGet().getUrl();
        // 3003 resolves to its stream URL, ending in the playlist path for live id 103003.
        assertTrue(url, url.endsWith("/media/streams/103003/index.m3u8"));
    }

    @Test
    public void customerServiceGivesItsContactsAndFirstBetTutorialWaitsThreeDays() {
        // With the TestScheduler, nothing would run while this thread blocks, so the real
        // computation scheduler is restored.
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null); // the KPI lookup blocks on it
        CustomerService service = new CustomerServiceManager(new CustomerServiceApiClient(fixture.user.globalRetrofit))
                .getCustomerServiceApiClient().getCustomerServiceDetails().blockingGet();
        assertEquals("01 23 45 67 89", service.getPhoneNumber());
        assertTrue(service.isChatActive());
        assertEquals("3 min", service.getPublicationValue(2));
        // An index with no value gives an empty string.
        assertEquals("", service.getPublicationValue(9));

        PlaceBetManager placeBets = placeBetManager(fixture.user.appUserManager());
        // A status source fixed at level 1 and enabled.
        FirstBetTutorialManager tutorial = new FirstBetTutorialManager(fixture.user.preferences, placeBets, new StatusSource() {
            @Override public int getLevel() { return 1; }
            @Override public boolean isEnabled() { return true; }
        });
        assertTrue(tutorial.canDisplayFirstBetTutorialPopin());
        tutorial.popinDisplayed();
        // Once displayed, the popin is held back until registration.
        assertFalse(tutorial.canDisplayFirstBetTutorialPopin());
        tutorial.userRegistered();
        assertTrue(tutorial.canDisplayFirstBetTutorialPopin());
        tutorial.popinDisplayed();
        // Backdating the display by 4 days passes the three-day wait.
        fixture.user.preferences.putLong("firstBetTutorialDisplayedDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
        assertTrue(tutorial.canDisplayFirstBetTutorialPopin());
        placeBets.betPlaced();
        // After a bet is placed the popin is no longer offered.
        assertFalse(tutorial.canDisplayFirstBetTutorialPopin());
    }
}
