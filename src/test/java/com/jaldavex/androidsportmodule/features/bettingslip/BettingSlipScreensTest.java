package com.jaldavex.androidsportmodule.features.bettingslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The betting slip as the app runs it: alice (250.00, a 5.00 freebet) taps odds on match pages, opens the
 * slip from the cart button, stakes on the stake keyboard and places the bet against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class BettingSlipScreensTest {
    private MainActivity main;

    @Before
    public void logInAndOpenTheMainScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.jaldavex.androidsportmodule.firebaseinitprovider");
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).appComponent.getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MainActivity.POPULAR_BETS, false, null, 1))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    private static OddView oddView(View view, long selectionId) {
        if (view instanceof OddView && ((OddView) view).getSelection() != null
                && ((OddView) view).getSelection().getId() == selectionId) {
            return (OddView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                OddView odd = oddView(((ViewGroup) view).getChildAt(i), selectionId);
                if (odd != null) return odd;
            }
        }
        return null;
    }

    static void dump(View v, String indent) {
        String extra = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (v instanceof OddView) extra += " sel=" + (((OddView) v).getSelection() == null ? null : ((OddView) v).getSelection().getId());
        System.out.println(indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + extra);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** Opens the event's match page and taps the selection's odds there, as a user adds it to the slip. */
    private void tapOdds(long eventId, long selectionId) throws Exception {
        main.getNavigator().goToEvent(main, eventId);
        try { waitFor(() -> oddView(main.getWindow().getDecorView(), selectionId) != null); } catch (AssertionError e) { dump(main.getWindow().getDecorView(), ""); throw e; }
        oddView(main.getWindow().getDecorView(), selectionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cart button and opens the slip it starts. */
    private BettingSlipActivity openSlip() throws Exception {
        main.findViewById(R.id.cart_button).performClick();
        BettingSlipActivity slip = Robolectric.buildActivity(BettingSlipActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return slip;
    }

    /** Presses the stake keyboard's keys, by touching the middle of each. */
    static void type(KeyboardView keyboard, String keys) {
        for (char c : keys.toCharArray()) {
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                if (key.codes[0] == c) {
                    long now = SystemClock.uptimeMillis();
                    float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                    keyboard.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    keyboard.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aSingleIsStakedOnTheKeyboardPlacedAndRecapped() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        RecyclerView list = slip.findViewById(R.id.betting_slip_single_list);
        try { waitFor(() -> list.getChildCount() == 1); } catch (AssertionError e) { dump(main.getWindow().getDecorView(), ""); dump(slip.getWindow().getDecorView(), ""); throw e; }
        list.getChildAt(0).findViewById(R.id.betting_slip_stake_hint).performClick();
        KeyboardView keyboard = slip.findViewById(R.id.keyboard_view);
        waitFor(() -> keyboard.getVisibility() == View.VISIBLE);
        type(keyboard, "10");
        waitFor(() -> text(slip.getWindow().getDecorView(), R.id.betting_slip_single_winning_value).contains("18"));
        System.out.println("stake " + text(slip.getWindow().getDecorView(), R.id.betting_slip_single_total_stake_value)
                + " win " + text(slip.getWindow().getDecorView(), R.id.betting_slip_single_winning_value));
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        Fragment page = slip.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("BettingSlipRecapDialog") != null);
        DialogFragment recap = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("18"));
        recap.requireView().findViewById(R.id.betting_slip_recap_close).performClick();
        waitFor(slip::isFinishing);
    }
}
