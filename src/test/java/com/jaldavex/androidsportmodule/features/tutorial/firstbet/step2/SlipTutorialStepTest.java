/*
 * Drives the first-bet tutorial's slip screen from its own mock bet to the recap dialog. Each step
 * taps a view until the expected text or dialog appears, because the tutorial's overlays fade in
 * over time and ignore taps before that. The expected stake, predefined stake and winnings come
 * from FirstBetMockData, so the assertions follow whatever values that class gives. Closing the
 * recap must finish the screen with RESULT_OK.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/** The first-bet tutorial's slip step: on its own bet it shows the stake row, the stake buttons, the bet and its recap. */
@RunWith(RobolectricTestRunner.class)
public class SlipTutorialStepTest {

    @Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // Started and reset before each test, so the screen finds the server on its default port.
        ApiServer.reset();
    }

    /** Taps the view (each step's overlay takes its time to fade in) until the condition holds. */
    private static void tapUntil(View view, Callable<Boolean> condition) throws Exception {
        // Gives up after 15 seconds with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // A null view turns the loop into a plain wait.
            if (view != null) view.performClick();
            // Advancing the main looper's clock by 200 ms lets delayed posts and animations run
            // between taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The short real sleep gives background threads time to deliver their results to the
            // main looper.
            Thread.sleep(20);
        }
    }

    @Test
    public void theStakeButtonStakesTheTutorialBetAndItsRecapEndsTheStep() throws Exception {
        TutorialFirstBetBettingSlipActivity activity =
                Robolectric.buildActivity(TutorialFirstBetBettingSlipActivity.class).setup().get();
        // Built from the application context, it gives the texts the screen is expected to show.
        FirstBetMockData data = new FirstBetMockData(RuntimeEnvironment.getApplication());
        RecyclerView list = activity.findViewById(R.id.tutorial_betting_slip_single_list);
        // Waits until the slip's list has bound its single row.
        tapUntil(null, () -> list.getChildCount() == 1);
        TextView stake3 = activity.findViewById(R.id.tutorial_first_bet_stake3);
        // Taps the row's stake hint until the third stake button shows the predefined value;
        // contentEquals compares the button's CharSequence without converting it.
        tapUntil(list.getChildAt(0).findViewById(R.id.betting_slip_stake_hint), () -> data.getPredefinedStake3().contentEquals(stake3.getText()));
        TextView winnings = activity.findViewById(R.id.betting_slip_single_winning_value);
        // Taps that stake button until the winnings field shows the expected potential winnings.
        tapUntil(stake3, () -> data.getPotentialWinnings().contentEquals(winnings.getText()));
        assertEquals(data.getStake(), ((TextView) activity.findViewById(R.id.betting_slip_single_total_stake_value)).getText().toString());

        // Reaches the page holding the slip as the first child of the first fragment; the recap
        // dialog is looked up in this page's own child fragment manager.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        tapUntil(activity.findViewById(R.id.betting_slip_single_bet_button),
                () -> page.getChildFragmentManager().findFragmentByTag("BettingSlipRecapDialog") != null);
        DialogFragment recap = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("BettingSlipRecapDialog");
        // The dialog is added before its view is created, so the test waits for the view before
        // reading it.
        tapUntil(null, () -> recap.getView() != null);
        String recapWinnings = ((TextView) recap.requireView().findViewById(R.id.betting_slip_recap_potential_winnings_value)).getText().toString();
        // contains rather than equals, so the text around the amount does not matter.
        assertTrue(recapWinnings, recapWinnings.contains(data.getPotentialWinnings()));
        recap.requireView().findViewById(R.id.betting_slip_recap_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
