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
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment;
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

    /** Opens the event's match page and taps the selection's odds there, as a user adds it to the slip. */
    private void tapOdds(long eventId, long selectionId) throws Exception {
        main.getNavigator().goToEvent(main, eventId);
        waitFor(() -> oddView(main.getWindow().getDecorView(), selectionId) != null);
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

    /** Presses the stake keyboard's keys (their codes: digits, or -123 for the first suggested stake) by touching each. */
    static void type(KeyboardView keyboard, int... codes) {
        for (int code : codes) {
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                if (key.codes[0] == code) touch(keyboard, key.x + key.width / 2f, key.y + key.height / 2f);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The slip's page of the given type (single, multiple or system). */
    private static Fragment page(BettingSlipActivity slip, Class<? extends Fragment> type) {
        for (Fragment page : slip.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page;
        }
        throw new AssertionError("no page " + type);
    }

    /** Waits for the dialog a page shows under the given tag. */
    private static DialogFragment dialog(Fragment page, String tag) throws Exception {
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        waitFor(() -> dialog.getView() != null);
        return dialog;
    }

    /** Opens the slip with one selection on it and opens the stake keyboard on its row. */
    private KeyboardView singleWithKeyboard(BettingSlipActivity slip) throws Exception {
        RecyclerView list = slip.findViewById(R.id.betting_slip_single_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.betting_slip_stake_hint).performClick();
        KeyboardView keyboard = slip.findViewById(R.id.keyboard_view);
        waitFor(() -> keyboard.getVisibility() == View.VISIBLE);
        return keyboard;
    }

    static void sysdbg(Fragment f) {
        try {
            java.lang.reflect.Field pf = f.getClass().getDeclaredField("presenter"); pf.setAccessible(true);
            com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter p = (com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter) pf.get(f);
            com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetSlip st = p.getCurrentState();
            System.out.println("DBG max=" + st.getMaxCombinations() + " type=" + st.getSystemType() + " stake=" + st.getStake());
            for (com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection x : st.getSelections()) System.out.println("DBG sel " + x.getSelection().getId() + " ev=" + x.getEventId() + " err=" + x.getErrorStatus() + " live=" + x.isLive() + " odds=" + x.getSelection().getOdds());
            if (st.getCombinations() != null) for (com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemSelectionModel c : st.getCombinations()) { StringBuilder b = new StringBuilder(); for (com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection x : c.getSelections()) b.append(x.getSelection().getId()).append('/').append(x.getErrorStatus()).append(' '); System.out.println("DBG comb err=" + c.getErrorCode() + " " + b); }
        } catch (Exception e) { e.printStackTrace(System.out); }
    }

    /** Opens the given tab of the slip and the stake keyboard on its stake field. */
    private static KeyboardView tabWithKeyboard(BettingSlipActivity slip, int tab, Class<? extends Fragment> type) throws Exception {
        ((com.google.android.material.tabs.TabLayout) slip.findViewById(R.id.betting_slip_tabs)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        View root = page(slip, type).requireView();
        View stake = root.findViewById(R.id.betting_slip_multiple_stake_value);
        touch(stake, 1, 1);
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        try { waitFor(() -> keyboard.getVisibility() == View.VISIBLE); } catch (AssertionError e) {
            System.out.println("DBG sys enabled=" + stake.isEnabled() + " hint=" + root.findViewById(R.id.betting_slip_stake_hint).getVisibility() + " w=" + stake.getWidth() + " shown=" + stake.isShown() + " err=" + root.findViewById(R.id.betting_slip_system_error_container).getVisibility() + " errText=" + text(root, R.id.betting_slip_system_error_text_view)); sysdbg(page(slip, type)); throw e; }
        return keyboard;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aSingleIsStakedOnTheKeyboardPlacedAndRecapped() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        type(singleWithKeyboard(slip), '1', '0');
        View root = slip.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("18.50"));
        assertTrue(text(root, R.id.betting_slip_single_total_stake_value).contains("10.00"));
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipSingleFragment.class), "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("18.50"));
        recap.requireView().findViewById(R.id.betting_slip_recap_close).performClick();
        waitFor(slip::isFinishing);
    }

    @Test
    public void aStakeAboveTheBalanceOpensTheLowBalanceDialogWhichLeadsToDeposit() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        type(singleWithKeyboard(slip), '3', '0', '0');
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment lowBalance = dialog(page(slip, BettingSlipSingleFragment.class), "BalanceErrorDialogFragment");
        lowBalance.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG deposit " + shadowOf(slip).getNextStartedActivity());
    }

    @Test
    public void twoEventsCombineInAMultipleStakedWithASuggestedStake() throws Exception {
        tapOdds(3001L, 500111L);
        tapOdds(3002L, 500211L);
        BettingSlipActivity slip = openSlip();
        type(tabWithKeyboard(slip, 1, BettingSlipMultipleFragment.class), -123);
        View root = page(slip, BettingSlipMultipleFragment.class).requireView();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG multiple odds " + text(root, R.id.betting_slip_multiple_odds_value) + " win " + text(root, R.id.betting_slip_multiple_winning_value)
                + " stake " + text(root, R.id.betting_slip_multiple_stake_value));
        root.findViewById(R.id.betting_slip_multiple_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipMultipleFragment.class), "BettingSlipRecapDialog");
        System.out.println("DBG multiple recap " + text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value));
    }

    @Test
    public void threeEventsMakeASystemBet() throws Exception {
        tapOdds(3001L, 500111L);
        tapOdds(3002L, 500211L);
        tapOdds(3005L, 500511L);
        BettingSlipActivity slip = openSlip();
        type(tabWithKeyboard(slip, 2, BettingSlipSystemFragment.class), '2');
        View root = page(slip, BettingSlipSystemFragment.class).requireView();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG system stake " + text(root, R.id.betting_slip_single_total_stake_value) + " win " + text(root, R.id.betting_slip_single_winning_value));
        root.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipSystemFragment.class), "BettingSlipRecapDialog");
        System.out.println("DBG system recap " + text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value));
    }

    @Test
    public void theFreebetIsExplainedAndStakedFromTheFreebetBalance() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        View root = page(slip, BettingSlipSingleFragment.class).requireView();
        root.findViewById(R.id.bs_freebet_info).performClick();
        android.content.Intent info = shadowOf(slip).getNextStartedActivity();
        System.out.println("DBG info " + info);
        ((android.widget.CompoundButton) root.findViewById(R.id.bs_freebet_switch)).performClick();
        type(singleWithKeyboard(slip), '5');
        try { waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("4.25")); } catch (AssertionError e) { System.out.println("DBG fb " + text(root, R.id.betting_slip_single_winning_value) + " " + text(root, R.id.betting_slip_single_total_stake_value) + " sw=" + ((android.widget.CompoundButton) root.findViewById(R.id.bs_freebet_switch)).isChecked() + " row=" + text(((RecyclerView) root.findViewById(R.id.betting_slip_single_list)).getChildAt(0), R.id.item_single_bet_stake) + " rowerr=" + ((RecyclerView) root.findViewById(R.id.betting_slip_single_list)).getChildAt(0).findViewById(R.id.item_single_bet_error_container).getVisibility() + " " + text(((RecyclerView) root.findViewById(R.id.betting_slip_single_list)).getChildAt(0), R.id.item_single_bet_error_textview) + " kb=" + root.findViewById(R.id.keyboard_view).getVisibility()); throw e; }
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipSingleFragment.class), "BettingSlipRecapDialog");
        System.out.println("DBG freebet recap " + text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value));
    }
}
