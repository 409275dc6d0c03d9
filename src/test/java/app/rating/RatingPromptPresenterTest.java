/*
 * Runs `RatingPromptPresenter` over the same `RatingAppPreferences` that `RatingPolicyImpl` reads,
 * and checks after each answer whether the policy lets the prompt show again. The sequence is: set
 * up a user the policy accepts, record a display, move that display eight days back, decline, then
 * submit a rating.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.AnalyticsTracker;
import app.prefs2.PreferenceStore;
import app.rating2.RatingAppPreferences;
import app.rating2.RatingPolicyImpl;

/** The rating prompt's answers, as its policy then reads them: shown waits a week, "No" ends it, a rating ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingPromptPresenterTest {

    @Test
    public void answersDecideWhetherThePromptComesBack() {
        RatingAppPreferences prefs = new RatingAppPreferences(new PreferenceStore(RuntimeEnvironment.getApplication()));
        RatingPolicyImpl policy = new RatingPolicyImpl(prefs);
        // A dynamic proxy of `SportFeatures`: every method returning `boolean` answers false and
        // every other method answers null.
        SportFeatures loggedOut = (SportFeatures) Proxy.newProxyInstance(SportFeatures.class.getClassLoader(),
                new Class<?>[]{SportFeatures.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        RatingPromptPresenter presenter = new RatingPromptPresenter(prefs, new AnalyticsTracker(Collections.emptySet()), loggedOut);
        // Logged in, first login a second ago, three bets placed and two won, and ready: together
        // these let the policy show the prompt.
        prefs.onLogin();
        prefs.setFirstLogin(System.currentTimeMillis() - 1000);
        prefs.setPlacedBets(3);
        prefs.setWonBets(2);
        prefs.setReady(true);
        assertTrue(policy.shouldShowRating());

        // `onShown` raises the display count to 1 and records the display time, so the policy
        // refuses for the rest of that day.
        presenter.onShown();
        assertEquals(1, prefs.getRateAppPopupDisplayNumber());
        assertFalse("shown today", policy.shouldShowRating());
        // With the last display moved 8 days back, past a week, the policy allows the prompt
        // again.
        prefs.setRatingPopupDisplay(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        assertTrue("a week later", policy.shouldShowRating());

        // Declining sets the never flag, which blocks the prompt even though the week has passed.
        presenter.onDeclined();
        assertTrue(prefs.getRateAppNever());
        assertFalse(policy.shouldShowRating());

        // Submitting a rating sets the rated flag in the same preferences.
        presenter.submitRating(5, "Great");
        assertTrue(prefs.getAppRated());
    }
}
