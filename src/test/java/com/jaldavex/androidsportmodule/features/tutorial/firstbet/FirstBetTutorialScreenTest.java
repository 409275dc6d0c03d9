package com.jaldavex.androidsportmodule.features.tutorial.firstbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetEndedFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import apistub.ApiServer;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The first-bet tutorial runs on its own data: step 1 lists its own events (not the server's) and takes the bet it asks
 * for into its cart; after the slip, the my-bets showcase shows its own ended bet, whose winnings open the finish screen.
 * The home tab's pop-in offers the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBetTutorialScreenTest {

    @Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @Test
    public void stepsRunOnTheirOwnDataFromTheEventsToTheFinishScreen() throws Exception {
        TutorialFirstBetActivity activity = Robolectric.buildActivity(TutorialFirstBetActivity.class).setup().get();
        StringBuilder texts = new StringBuilder();
        // The slip's OK result leads to the my-bets showcase.
        ShadowActivity.IntentForResult slip = takeFranceAndOpenTheSlip(activity);
        shadowOf(activity).receiveResult(slip.intent, Activity.RESULT_OK, null);
        View myBets = activity.findViewById(activity.getFeatureFlipManager().isMissionsEnabled() ? R.id.toolbar_mybets_badge : R.id.bottom_bar_my_bets);
        Fragment myBetsPage = tapUntil(myBets, () -> activity.getSupportFragmentManager().findFragmentByTag("TUTORIAL_FIRST_BET_MY_BETS"));

        // Its ended page shows the tutorial's own bet; a tap on its winnings opens the finish screen.
        TutorialFirstBetEndedFragment ended = waitFor(() -> (TutorialFirstBetEndedFragment) myBetsPage.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof TutorialFirstBetEndedFragment && f.getView() != null).findFirst().orElse(null));
        FirstBetMockData data = new FirstBetMockData(activity);
        RecyclerView endedList = ended.requireView().findViewById(R.id.ended_bet_list);
        waitFor(() -> endedList.getChildCount() == 1 ? true : null);
        texts.setLength(0);
        collect(endedList, texts);
        assertTrue(texts.toString(), texts.indexOf("France - Croatia") >= 0 && texts.indexOf(data.getPotentialWinnings()) >= 0);
        DialogFragment finish = tapUntil(ended.requireView().findViewById(R.id.bet_details_winnings_container),
                () -> (DialogFragment) ended.getChildFragmentManager().findFragmentByTag("TutorialFirstBetFinishScreenDialog"));

        // A visitor is offered to sign up: the action button opens the registration and ends the tutorial.
        Button action = waitFor(() -> finish.getView() == null ? null : finish.requireView().findViewById(R.id.tutorial_finish_screen_action_button));
        assertEquals(activity.getString(R.string.tutorial_final_cta), action.getText().toString());
        action.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(RegisterRegActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * From the app's start, the home tab's pop-in offers the tutorial, whose cart opens its slip after step 1. Each
     * screen pauses the one below as the system does (the main screen's cart, shared with the tutorial, follows the
     * cart only while it is resumed).
     */
    @Test
    public void theHomeTabsPopInOpensTheTutorialWhoseCartOpensItsSlip() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        Intent home = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent popIn = waitFor(() -> {
            Intent started = shadowOf(main.get()).getNextStartedActivity();
            return started != null && TutorialFirstBetPopInActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        main.pause();
        TutorialFirstBetPopInActivity activity = Robolectric.buildActivity(TutorialFirstBetPopInActivity.class, popIn).setup().get();
        Intent tutorial = tapUntil(activity.findViewById(R.id.tuto_popin_btn_go), () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(TutorialFirstBetActivity.class.getName(), tutorial.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        main.stop();
        takeFranceAndOpenTheSlip(Robolectric.buildActivity(TutorialFirstBetActivity.class, tutorial).setup().get());
    }

    /**
     * Step 1 lists the tutorial's own events; once the intro has played, the user takes France (the odds it asks
     * for) in the second row, and the cart (once its overlay has played) opens the tutorial slip.
     */
    private static ShadowActivity.IntentForResult takeFranceAndOpenTheSlip(TutorialFirstBetActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.fragment_first_bet_step_1_recycler_view);
        StringBuilder texts = new StringBuilder();
        long end = System.currentTimeMillis() + 15000;
        while (texts.indexOf("France - Croatia") < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts.setLength(0);
            collect(list, texts);
        }
        assertTrue(texts.toString(), texts.indexOf("France - Croatia") >= 0 && texts.indexOf("Arsenal") < 0);
        View france = find(list.getChildAt(1), "FRANCE");
        while (!france.hasOnClickListeners()) france = (View) france.getParent();
        tapUntil(france, () -> activity.getBettingSlipManager().getBettingSlipSnapshot().isEmpty() ? null : true);
        assertEquals(1, activity.getBettingSlipManager().getBettingSlipSnapshot().size());
        ShadowActivity.IntentForResult slip = tapUntil(activity.findViewById(R.id.activity_tutorial_first_bet_cart), () -> {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            return started != null && started.requestCode == 34 ? started : null;
        });
        assertEquals(TutorialFirstBetBettingSlipActivity.class.getName(), slip.intent.getComponent().getClassName());
        return slip;
    }

    /** Taps the view (each step's overlay takes its time to fade in) until the supplier gives something. */
    private static <T> T tapUntil(View view, Callable<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        T result;
        while ((result = supplier.call()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            if (view != null) view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return result;
    }

    private static <T> T waitFor(Callable<T> supplier) throws Exception {
        return tapUntil(null, supplier);
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
