/*
 * Checks SportsManager against the API replacement: fetched sports, competitions and countries are
 * stored through SportsDao and read back. The test also checks that periodic refreshing of the
 * sports only fetches while something observes them. Finally it checks that the API client
 * switches to the CDN path only when the header cache flag is on and UserManager's static country,
 * site and language codes are set. That last test changes process-wide static state before it
 * asserts.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.domain.SportDomainFixture;
import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.Country;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipConstants;
import com.jaldavex.androidusermodule.domain.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The sports, kept in Realm, against the API replacement; and the CDN switch of the API clients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SportsManagerTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private SportDomainFixture fixture;
    private SportsManager manager;

    @Before
    public void setUp() throws Exception {
        fixture = new SportDomainFixture();
        // The manager gets a real API client, a SportsDao and the fixture's error logger, so each
        // call reaches the replacement and stores the answer.
        manager = new SportsManager(new SportsApiClient(fixture.universeRetrofit, fixture.universeRetrofitCdn,
                fixture.cacheKeyHelper), new SportsDao(), fixture.user.errorLogger);
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    @Test
    public void fetchedSportsAreKeptInRealmAndQueriedFromIt() {
        List<Sport> top = manager.forceGetTopSports().blockingGet();

        // The replacement returns two top sports, Football then Tennis, in that order.
        assertEquals(2, top.size());
        assertEquals("Football", top.get(0).getName());
        assertEquals("Tennis", top.get(1).getName());
        // Sport 1 is read through a stream, so blockingFirst takes its first emitted value.
        assertEquals("Football", manager.getSportDetails(1).blockingFirst().getName());
        List<Competition> topFootball = manager.getTopCompetitionForSport(1).blockingGet();
        assertEquals("Ligue 1", topFootball.get(0).getName());
        assertEquals("Premier League", topFootball.get(1).getName());
        List<Country> countries = manager.getCountriesForSport(1).blockingGet();
        assertEquals("England", countries.get(0).getName());
        assertEquals("France", countries.get(1).getName());
        // France, the second country, holds one competition.
        assertEquals(1, countries.get(1).getCountryCompetitions().size());
    }

    @Test
    public void sportsPollingGoesOnThroughATickWithoutObservers() {
        // A 15-minute tick with no subscriber sends no request, and the count taken afterwards is
        // the baseline.
        fixture.time.advanceTimeBy(15, java.util.concurrent.TimeUnit.MINUTES); // nobody observes: no fetch
        int fetches = fixture.count("/v3/sports");
        // Subscribing after that silent tick shows that the timer keeps running. The next tick
        // fetches exactly once.
        manager.getSports().subscribe();
        fixture.time.advanceTimeBy(15, java.util.concurrent.TimeUnit.MINUTES);
        assertEquals(fetches + 1, fixture.count("/v3/sports"));
    }

    @Test
    public void sportsComeFromTheCdnOnlyWithTheHeaderCacheFlagAndTheUserCodes() {
        // With the flag off, the call goes to the non-CDN path.
        manager.forceGetTopSports().blockingGet();
        FeatureFlipConstants.INSTANCE.setHeaderCacheEnabled(true);
        UserManager.countryCode = null; // a login left running by an earlier test may have set it
        // With the flag on but the country code null, the call still takes the non-CDN path, which
        // brings its count to 2.
        manager.forceGetTopSports().blockingGet();
        assertEquals(2, fixture.count("/sport/v3/sports?includeTops=true"));

        // Once all three codes are set, the same call goes to the CDN path once.
        UserManager.countryCode = "FR";
        UserManager.siteCode = "FR";
        UserManager.languageCode = "fr";
        manager.forceGetTopSports().blockingGet();
        assertEquals(1, fixture.count("/sportcdn/pub/v3/sports?"));
        // The CDN request is the last one recorded. Its query carries the codes in lower case, so
        // "FR" is sent as "fr", along with includeTops=true.
        String cdn = fixture.requests.get(fixture.requests.size() - 1);
        assertTrue(cdn, cdn.contains("countrycode=fr") && cdn.contains("sitecode=fr") && cdn.contains("language=fr")
                && cdn.contains("includeTops=true"));
    }
}
