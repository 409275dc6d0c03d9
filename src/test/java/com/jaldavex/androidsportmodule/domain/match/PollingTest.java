/*
 * Checks the polling intervals of MatchManager and PopularBetsManager by moving the fixture's
 * clock by hand and counting the requests the API replacement receives for each path. Each manager
 * polls only while something subscribes to its stream, so the tests subscribe first, then start or
 * force a fetch, then advance time. Disposing the subscription must stop further requests. Two
 * managers share one fixture, so counts are taken per path rather than in total.
 */
package com.jaldavex.androidsportmodule.domain.match;

import static org.junit.Assert.assertEquals;

import com.jaldavex.androidsportmodule.domain.SportDomainFixture;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/** How often the managers poll the API replacement, with time moved by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PollingTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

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
     * Moving the fixture's clock fires every timer that falls due in that span, so each assertion
     * sees exactly the ticks that the given number of seconds allows.
     */
    private void advance(long seconds) {
        fixture.time.advanceTimeBy(seconds, TimeUnit.SECONDS);
    }

    /**
     * Builds a new manager for each use, so the live and prelive pollers each keep their own
     * timer.
     */
    private MatchManager matchManager() {
        return new MatchManager(fixture.user.configuration, new MatchApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper), new ETagInterceptor(), fixture.user.errorLogger);
    }

    @Test
    public void aLiveMatchIsPolledEvery5SecondsAPreliveOneEvery10() {
        MatchManager live = matchManager();
        // The subscription gives the detail stream an observer, and the disposable is kept so the
        // test can stop observing it later.
        Disposable liveObserver = live.getMatchDetailEvent(3003).subscribe();
        live.initMatchPagePolling(false);
        // The first request goes out at once. At 4 seconds the count is still 1, and at 5 it
        // reaches 2, so match 3003 polls every 5 seconds.
        advance(4);
        assertEquals(1, fixture.count("/v2/events/3003"));
        advance(1);
        assertEquals(2, fixture.count("/v2/events/3003"));

        MatchManager prelive = matchManager();
        prelive.getMatchDetailEvent(3001).subscribe();
        prelive.initMatchPagePolling(false);
        // The same check for match 3001: still 1 request at 9 seconds and 2 at 10, so its interval
        // is 10 seconds.
        advance(9);
        assertEquals(1, fixture.count("/v2/events/3001"));
        advance(1);
        assertEquals(2, fixture.count("/v2/events/3001"));

        // Without observers the next tick stops the polling instead of fetching.
        int livePolls = fixture.count("/v2/events/3003");
        liveObserver.dispose();
        advance(10);
        assertEquals(livePolls, fixture.count("/v2/events/3003"));
    }

    @Test
    public void popularBetsArePolledEvery5SecondsWhileObserved() {
        PopularBetsManager manager = new PopularBetsManager(new BetsApiClient(fixture.universeRetrofit,
                fixture.universeRetrofitCdn, fixture.cacheKeyHelper));
        Disposable observer = manager.getPopularBetsSubject().subscribe();

        // The forced fetch makes the first request. After one 5 second tick the count is 2.
        manager.forceFetchPopularBets();
        advance(5);
        assertEquals(2, fixture.count("/v2/events/popular"));

        observer.dispose();
        // 15 seconds would allow three more ticks, but the count stays at 2 once the only observer
        // is gone.
        advance(15);
        assertEquals(2, fixture.count("/v2/events/popular"));
    }
}
