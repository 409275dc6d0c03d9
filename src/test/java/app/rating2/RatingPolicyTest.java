/*
 * Checks `RatingPolicyImpl`'s rules over a fresh `PreferenceStore` per test. They cover the first
 * display's conditions, the growing wait after each display, the bet counts needed after a
 * display, the rated and never flags, and the counter reset after several displays long ago.
 * `displayed` sets the display count and the last display date together, since the wait depends on
 * both.
 */
package app.rating2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.prefs2.PreferenceStore;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rating prompt's policy: when it may show, by display count and dates, and the yearly reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingPolicyTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Kept so the reset test can build a second `RatingAppPreferences` over the same stored
     * values.
     */
    private PreferenceStore store;
    private RatingAppPreferences prefs;
    private RatingPolicyImpl policy;

    @Before
    public void setUp() {
        store = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs = new RatingAppPreferences(store);
        policy = new RatingPolicyImpl(prefs);
    }

    /**
     * Records `times` displays, the last of them `daysAgo` days back; for example, `displayed(2,
     * 29)` means two displays, the latest 29 days ago.
     */
    private void displayed(long times, long daysAgo) {
        prefs.setRateAppPopupDisplayNumber(times);
        prefs.setRatingPopupDisplay(System.currentTimeMillis() - daysAgo * DAY);
    }

    @Test
    public void firstDisplayWaitsForFirstLoginAndOneBetWonAndReady() {
        prefs.onLogin();
        prefs.setPlacedBets(1);
        prefs.setWonBets(1);
        // One bet placed and one won is enough before any display, but not while the ready flag is
        // off.
        assertFalse("not ready yet", policy.shouldShowRating());
        prefs.setReady(true);
        prefs.setFirstLogin(System.currentTimeMillis() + DAY);
        // A first login dated a day ahead does not count as having happened.
        assertFalse("first login lies ahead", policy.shouldShowRating());
        prefs.setFirstLogin(System.currentTimeMillis() - 1000);
        assertTrue(policy.shouldShowRating());
    }

    @Test
    public void waitGrowsWithEachDisplay() {
        prefs.setPlacedBets(3);
        prefs.setWonBets(2);
        prefs.setReady(true);
        displayed(1, 6);
        // After one display, the wait lies between 6 and 8 days. After two displays it lies
        // between 29 and 31 days, and after three between 119 and 121.
        assertFalse(policy.isTimeToRate());
        displayed(1, 8);
        assertTrue(policy.shouldShowRating());
        displayed(2, 29);
        assertFalse(policy.isTimeToRate());
        displayed(2, 31);
        assertTrue(policy.isTimeToRate());
        displayed(3, 119);
        assertFalse(policy.isTimeToRate());
        displayed(3, 121);
        assertTrue(policy.isTimeToRate());
        displayed(4, 200);
        // After four displays, even 200 days is not enough.
        assertFalse(policy.isTimeToRate());
    }

    @Test
    public void afterADisplayMoreBetsAreNeeded() {
        displayed(1, 10);
        prefs.setPlacedBets(2);
        prefs.setWonBets(1);
        // After a display, 2 placed and 1 won fall short, while 3 placed and 2 won suffice; the
        // bar is higher than the 1 and 1 of the first display.
        assertFalse(policy.hasEnoughPlacedBets());
        assertFalse(policy.hasEnoughWonBets());
        prefs.setPlacedBets(3);
        prefs.setWonBets(2);
        assertTrue(policy.hasEnoughPlacedBets());
        assertTrue(policy.hasEnoughWonBets());
    }

    @Test
    public void ratedOrNeverStopsThePrompt() {
        // A fresh store has neither the rated flag nor the never flag.
        assertTrue(policy.hasNotRatedOrDismissed());
        prefs.setRateAppNever(true);
        assertFalse(policy.hasNotRatedOrDismissed());
    }

    @Test
    public void fourDisplaysAYearAgoResetTheCountersButKeepRated() {
        prefs.setAppRated(true);
        displayed(4, 361);
        prefs.setWonBets(5);
        // The reset shows up on a fresh `RatingAppPreferences` over the same store. The display
        // and won-bet counters read 0, while the rated flag stays set.
        RatingAppPreferences reloaded = new RatingAppPreferences(store);
        assertEquals(0L, reloaded.getRateAppPopupDisplayNumber());
        assertEquals(0L, reloaded.getWonBets());
        assertTrue(reloaded.getAppRated());
    }
}
