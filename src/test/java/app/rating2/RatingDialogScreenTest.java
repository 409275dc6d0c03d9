/*
 * Shows the rating prompt on a main screen opened for the logged-in seeded user, then checks the
 * stored preferences and the activities started. A display must raise the stored count to 1.
 * Pressing "No" must set the never flag and start a chooser whose inner intent is a mail address.
 */
package app.rating2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import app.prefs2.PreferenceStore;
import app.util2.BottomSheetHelper;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.navigation.MainActivity;

/** The rating prompt: shown, it counts the display; "No" ends it for good and offers to write to customer service. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogScreenTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void noEndsThePromptAndOffersToWriteToCustomerService() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The main screen is opened directly from the companion's intent, with no splash first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(
                app, MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        // As the main screen shows it to a logged-in user once the policy allows.
        RatingDialogFragment prompt = RatingDialogFragment.Companion.newInstance();
        // The prompt is shown the way the app shows it, as a bottom sheet under the tag the app
        // uses.
        BottomSheetHelper.show(prompt, main, "StoreRatingAppDialogFragment");
        // Idling lets the fragment transaction commit and create the view, which both the display
        // count and `requireView` below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh `RatingAppPreferences` over the app's store reads what the prompt persisted, not
        // any in-memory copy.
        RatingAppPreferences prefs = new RatingAppPreferences(new PreferenceStore(app));
        assertEquals(1, prefs.getRateAppPopupDisplayNumber());

        prompt.requireView().findViewById(R.id.button_notation_no).performClick();
        assertTrue(prefs.getRateAppNever());
        Intent started;
        Intent mail = null;
        // Drains every activity the screen started and keeps the intent wrapped inside a chooser;
        // if several choosers were started, the last one wins.
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // The inner intent's data must be a `mailto:` URI for the customer service address.
        assertEquals("mailto:support@example.invalid", mail.getDataString());
    }
}
