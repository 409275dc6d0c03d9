/*
 * Checks how PlaceBetApiErrorChecker turns the API replacement's answer to a two-bet placement
 * into a SubmitBetException, or null when the answer needs none. The tests place both bets through
 * a real PlaceBetApiClient as a logged-in user. They then pass the summary to the checker with the
 * bet type and a flag saying whether the bet was already a re-offer.
 */
package com.jaldavex.androidsportmodule.domain.placebet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jaldavex.androidsportmodule.domain.SportDomainFixture;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType;
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * What the slip is told about bets the API replacement refuses (alice): odds that changed since the
 * user saw them give a re-offer at the current odds, unless the bet already was a re-offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceBetApiErrorCheckerTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private SportDomainFixture fixture;
    private PlaceBetApiClient client;

    @Before
    public void setUp() throws Exception {
        fixture = new SportDomainFixture();
        fixture.login("alice", "alicepass1");
        // The client uses the fixture's retrofit, so it sends the requests of the session that
        // logged in on the line above.
        client = new PlaceBetApiClient(fixture.universeRetrofit);
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    /** One bet per selection id, each at the given odds. */
    private PlaceBetsResponseSummary place(String id1, double odds1, String id2, double odds2) {
        // Each request holds one selection and a stake of 5.0, so the summary carries a separate
        // result or error for each selection.
        return client.placeBets(Arrays.asList(
                new PlaceBetsRequest(Collections.singletonList(new PlaceBetsSelection(id1, odds1, false, 0, false)),
                        null, 5.0, null, null, false),
                new PlaceBetsRequest(Collections.singletonList(new PlaceBetsSelection(id2, odds2, false, 0, false)),
                        null, 5.0, null, null, false))).blockingGet();
    }

    @Test
    public void changedOddsGiveAReOfferAtTheCurrentOdds() {
        // 500111 is sent at 1.50 while its current odds are 1.85, as the later assertion reads
        // back. 500112 is sent at 3.0.
        PlaceBetsResponseSummary summary = place("500111", 1.50, "500112", 3.0);

        // The false flag marks this as a first attempt, so an odds mismatch may give a re-offer.
        SubmitBetException exception = PlaceBetApiErrorChecker.checkApiResponse(summary, "single_bet", false);

        assertEquals(4, exception.getExceptionMode());
        assertEquals(ReOfferType.ODDS_CHANGED, exception.reOfferType);
        // The re-offer carries the same error object as the summary's first error, not a copy, and
        // that error holds the selection at the odds to offer.
        assertSame(summary.getErrors().get(0), exception.reOfferResponseInError);
        assertEquals(1.85, exception.reOfferResponseInError.getBetSelections().get(0).getOdds(), 0.0001);
        assertEquals(60, exception.getBetErrorCode());
    }

    @Test
    public void aRefusedReOfferFailsOnlyWhenNoBetWasPlaced() {
        // With 500111 at its current 1.85 the checker returns null, even though the flag is true.
        assertNull(PlaceBetApiErrorChecker.checkApiResponse(place("500111", 1.85, "500112", 3.0), "single_bet", true));

        // The same mismatch as in the first test, but flagged as a re-offer, gives mode 5 instead
        // of the re-offer mode 4.
        SubmitBetException exception = PlaceBetApiErrorChecker.checkApiResponse(
                place("500111", 1.50, "500112", 3.0), "single_bet", true);

        assertEquals(5, exception.getExceptionMode());
    }
}
