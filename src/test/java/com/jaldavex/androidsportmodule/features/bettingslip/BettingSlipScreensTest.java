/*
 * Runs the betting slip screens end to end under Robolectric, each test starting with alice logged
 * in and MainActivity open. A test adds selections by tapping odds on match pages and opens
 * BettingSlipActivity from the intent the cart button starts. It then types stakes by touching the
 * stake keyboard's keys, and checks the winnings shown and the dialog that placing the bet brings
 * up. API calls answer off the main thread, so every wait goes through waitFor, which idles the
 * main looper between polls. Dialogs are fragments found by tag under the page that shows them,
 * except the login prompt, which is an AlertDialog.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity;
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
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The betting slip as the app runs it: alice (250.00, a 5.00 freebet) taps odds on match pages, opens the
 * slip from the cart button, stakes on the stake keyboard and places the bet against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class BettingSlipScreensTest {
    /**
     * The main screen, set up before each test; tapOdds and openSlip both act on it.
     */
    private MainActivity main;

    @Before
    public void logInAndOpenTheMainScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // Reset so that every test begins from the same seed data.
        ApiServer.reset();
        // Set up here so that Firebase is initialised before MainActivity starts.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.jaldavex.androidsportmodule.firebaseinitprovider");
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).appComponent.getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The login is blocked on before MainActivity is built, so the screen opens already logged
        // in, on the popular bets view.
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MainActivity.POPULAR_BETS, false, null, 1))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between tries so that
     * background work can post its results, and fails the test after 15 seconds. A condition that
     * is already true returns at once, without idling.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search of the view tree for the first OddView whose selection has the given id.
     * OddViews with no selection are skipped, and null comes back when none matches.
     */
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
        // The match page loads its markets from the API, so the odd view may not exist right after
        // navigating.
        waitFor(() -> oddView(main.getWindow().getDecorView(), selectionId) != null);
        oddView(main.getWindow().getDecorView(), selectionId).performClick();
        // Idles so the click's effect on the slip is applied before the next tap or openSlip.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cart button and opens the slip it starts. */
    private BettingSlipActivity openSlip() throws Exception {
        main.findViewById(R.id.cart_button).performClick();
        // Under Robolectric the cart button only records the start intent, and the slip is built
        // from that intent.
        BettingSlipActivity slip = Robolectric.buildActivity(BettingSlipActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return slip;
    }

    /** Presses the stake keyboard's keys (their codes: digits, '.', or -123 for the first suggested stake) by touching each. */
    static void type(KeyboardView keyboard, int... codes) {
        for (int code : codes) {
            // Every key whose first code matches is touched at its centre, and a code with no key
            // is skipped without failing. Char arguments such as '1' pass their character codes.
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                if (key.codes[0] == code) touch(keyboard, key.x + key.width / 2f, key.y + key.height / 2f);
            }
        }
        // One idle after all the keys, so the key handling queued on the main looper runs before
        // the caller reads the stake.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart with the same down time, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The slip's page of the given type (single, multiple or system). */
    private static Fragment page(BettingSlipActivity slip, Class<? extends Fragment> type) {
        // The pages live in the child fragment manager of the activity's first fragment.
        for (Fragment page : slip.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page;
        }
        throw new AssertionError("no page " + type);
    }

    /** Waits for the dialog a page shows under the given tag. */
    private static DialogFragment dialog(Fragment page, String tag) throws Exception {
        // The fragment is added before its view exists, so the view is awaited separately.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        waitFor(() -> dialog.getView() != null);
        return dialog;
    }

    /** Opens the slip with one selection on it and opens the stake keyboard on its row. */
    private KeyboardView singleWithKeyboard(BettingSlipActivity slip) throws Exception {
        RecyclerView list = slip.findViewById(R.id.betting_slip_single_list);
        // Waits for the one row that the single tap put on the slip.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.betting_slip_stake_hint).performClick();
        KeyboardView keyboard = slip.findViewById(R.id.keyboard_view);
        waitFor(() -> keyboard.getVisibility() == View.VISIBLE);
        return keyboard;
    }

    /** Opens the given tab of the slip and, with a tap on its stake hint (which covers the field), the stake keyboard. */
    private static KeyboardView tabWithKeyboard(BettingSlipActivity slip, int tab, Class<? extends Fragment> type) throws Exception {
        ((com.google.android.material.tabs.TabLayout) slip.findViewById(R.id.betting_slip_tabs)).getTabAt(tab).select();
        // Idles so the tab's page is shown before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View root = page(slip, type).requireView();
        View hint = root.findViewById(R.id.betting_slip_stake_hint);
        // Touched at its centre through dispatchTouchEvent rather than clicked, so the hint's
        // touch handling runs; this needs the hint laid out with a size.
        touch(hint, hint.getWidth() / 2f, hint.getHeight() / 2f);
        // The keyboard is looked up under the page's own view, not the activity's.
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        waitFor(() -> keyboard.getVisibility() == View.VISIBLE);
        return keyboard;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aSingleIsStakedOnTheKeyboardPlacedAndRecapped() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        type(singleWithKeyboard(slip), '1', '2', '.', '5');
        // 12.50 x 1.85 = 23.125, so only the "23.1" prefix is checked, whichever way the last
        // digit rounds.
        View root = slip.getWindow().getDecorView();
        // 12.50 x 1.85
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("23.1"));
        assertTrue(text(root, R.id.betting_slip_single_total_stake_value).contains("12.50"));
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipSingleFragment.class), "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("23.1"));
        recap.requireView().findViewById(R.id.betting_slip_recap_close).performClick();
        // Closing the recap ends the slip activity.
        waitFor(slip::isFinishing);
    }

    @Test
    public void aStakeAboveTheBalanceOpensTheLowBalanceDialogWhoseDepositButtonGoesOn() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        // 300 is more than alice's 250.00 balance.
        type(singleWithKeyboard(slip), '3', '0', '0');
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment lowBalance = dialog(page(slip, BettingSlipSingleFragment.class), "BalanceErrorDialogFragment");
        // The positive button is the deposit button.
        lowBalance.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // alice has bonuses on offer, so the way to deposit goes through the bonus list.
        assertEquals(BonusListActivity.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoEventsCombineInAMultipleStakedWithASuggestedStake() throws Exception {
        tapOdds(3001L, 500111L);
        tapOdds(3002L, 500211L);
        BettingSlipActivity slip = openSlip();
        // Tab 1 is the multiple page; -123 makes it take the first suggested stake.
        type(tabWithKeyboard(slip, 1, BettingSlipMultipleFragment.class), -123);
        Fragment page = page(slip, BettingSlipMultipleFragment.class);
        View root = page.requireView();
        // 1.85 x 2.10, with the first suggested stake (1.00)
        assertEquals("3.89", text(root, R.id.betting_slip_multiple_odds_value));
        // 1.85 x 2.10 = 3.885, shown as 3.89; with a stake of 1.00 the winnings show the same
        // figure.
        waitFor(() -> text(root, R.id.betting_slip_multiple_winning_value).contains("3.89"));
        root.findViewById(R.id.betting_slip_multiple_bet_button).performClick();
        DialogFragment recap = dialog(page, "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("3.89"));
    }

    @Test
    public void threeEventsMakeASystemBet() throws Exception {
        tapOdds(3001L, 500111L);
        tapOdds(3002L, 500211L);
        tapOdds(3005L, 500511L);
        BettingSlipActivity slip = openSlip();
        // Tab 2 is the system page, and 10 is typed as the stake for each combination.
        type(tabWithKeyboard(slip, 2, BettingSlipSystemFragment.class), '1', '0');
        Fragment page = page(slip, BettingSlipSystemFragment.class);
        View root = page.requireView();
        // 10.00 on each of the three doubles: 10 x (3.89 + 2.87 + 3.26), their odds 1.85 x 2.10, 1.85 x 1.55, 2.10 x 1.55
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("100.20"));
        // Three doubles at 10.00 each make a total stake of 30.00.
        assertTrue(text(root, R.id.betting_slip_single_total_stake_value).contains("30.00"));
        root.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page, "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("100.20"));
    }

    @Test
    public void theFreebetIsExplainedAndTurnsTheStakeIntoAFreebet() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        View root = page(slip, BettingSlipSingleFragment.class).requireView();
        root.findViewById(R.id.bs_freebet_info).performClick();
        // The info button starts the dialog activity; Robolectric only records the intent, so the
        // activity is built from it to read its button.
        android.content.Intent info = shadowOf(slip).getNextStartedActivity();
        assertEquals(FreebetInfoDialogActivity.class.getName(), info.getComponent().getClassName());
        // Its one button, the negative one that its width format shows, reads "Got it".
        assertEquals("Got it", text(Robolectric.buildActivity(FreebetInfoDialogActivity.class, info).setup().get()
                .getWindow().getDecorView(), R.id.action_negative_button));
        // 5 x 1.85 = 9.25 before the freebet switch is turned on.
        type(singleWithKeyboard(slip), '5');
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("9.25"));
        ((android.widget.CompoundButton) root.findViewById(R.id.bs_freebet_switch)).performClick();
        // A freebet stake is not paid back: 5.00 x 1.85 - 5.00
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("4.25"));
        // The recap is checked for the freebet figure, 4.25, not 9.25.
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        DialogFragment recap = dialog(page(slip, BettingSlipSingleFragment.class), "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("4.25"));
    }

    @Test
    public void oddsThatMovedBeforeTheBetBringTheReOfferDialogWhichPlacesItAtTheNewOdds() throws Exception {
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        KeyboardView keyboard = singleWithKeyboard(slip);
        // The odds move between the slip's refresh and the bet: the user saw Paris at 1.70, the API has 1.85.
        oddView(main.getWindow().getDecorView(), 500111L).getSelection().setOdds(1.70);
        // Typed after the odds on the match page's selection object were lowered; the 17.00 below,
        // 10 x 1.70, shows that the slip reads that same object.
        type(keyboard, '1', '0');
        View root = slip.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.betting_slip_single_winning_value).contains("17.00"));
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        Fragment page = page(slip, BettingSlipSingleFragment.class);
        DialogFragment reOffer = dialog(page, "ReOfferDialog");
        // The API still has 1.85, so the bet is refused and the re-offer shows 1.85 and 10 x 1.85
        // = 18.50.
        assertEquals("1.85", text(reOffer.requireView(), R.id.secondChanceDialogOddsValue));
        assertTrue(text(reOffer.requireView(), R.id.secondChanceDialogPotentialWinningsValue).contains("18.50"));
        // Accepting places the bet at 1.85, so the recap shows 18.50.
        reOffer.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        DialogFragment recap = dialog(page, "BettingSlipRecapDialog");
        String winnings = text(recap.requireView(), R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings, winnings.contains("18.50"));
    }

    @Test
    public void aLoggedOutUsersBetAsksToLogInAndItsOkOpensTheLoginScreen() throws Exception {
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).appComponent.getAppUserManager().logout();
        // With no user, the slip still fills and takes a stake; only placing the bet asks for a
        // login.
        tapOdds(3001L, 500111L);
        BettingSlipActivity slip = openSlip();
        type(singleWithKeyboard(slip), '1', '0');
        slip.findViewById(R.id.betting_slip_single_bet_button).performClick();
        // The prompt is an AlertDialog, not a tagged fragment, so it is found as ShadowDialog's
        // latest dialog and must also be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Its positive button starts the login screen.
        assertEquals(LoginRegActivity.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
    }
}
