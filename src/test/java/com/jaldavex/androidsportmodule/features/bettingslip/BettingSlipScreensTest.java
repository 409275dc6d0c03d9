package com.jaldavex.androidsportmodule.features.bettingslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBettingSlipViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.dimen.ViewIds;

/**
 * The betting slip pages, the re-offer, the recap, the freebet switch and the first-bet tutorial,
 * hosted as the app hosts them, against the API replacement (alice: 250.00 and a 5.00 freebet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SlipTestApplication.class)
public class BettingSlipScreensTest {
    private SlipTestApplication app;
    private SlipTestApplication.Host host;

    @Before
    public void setUp() throws Exception {
        app = (SlipTestApplication) RuntimeEnvironment.getApplication();
        app.wire();
        host = Robolectric.buildActivity(SlipTestApplication.Host.class).setup().get();
    }

    @After
    public void tearDown() {
        app.domain.close();
    }

    private double balance(boolean freebet) {
        return freebet ? app.userManager.forceRefreshSync().blockingGet().getFreebetBalance()
                : app.userManager.forceRefreshSync().blockingGet().getWithdrawable();
    }

    /** Opens the betting slip on its single page, types the stake and taps the bet button. */
    private Fragment stakeAndBet(double stake, boolean freebet) throws Exception {
        Fragment page = new BettingSlipSingleFragment();
        host.show(page);
        RecyclerView list = page.requireView().findViewById(ViewIds.betting_slip_single_list);
        SlipTestApplication.await(() -> list.getChildCount() == 1);
        if (freebet) {
            ((CompoundButton) page.requireView().findViewById(R.id.bs_freebet_switch)).setChecked(true);
            SlipTestApplication.await(() -> true);
        }
        // What the stake keyboard's keys do to the stake field.
        ((AmountTextInputEditText) list.findViewById(ViewIds.item_single_bet_stake)).setStake(stake);
        SlipTestApplication.await(() -> page.requireView().findViewById(ViewIds.betting_slip_single_bet_button).isEnabled());
        page.requireView().findViewById(ViewIds.betting_slip_single_bet_button).performClick();
        return page;
    }

    private static DialogFragment dialog(Fragment page, String tag) throws Exception {
        SlipTestApplication.await(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aStakedSingleIsPlacedThroughTheApi() throws Exception {
        app.addToSlip(500111, 3001, 1.85);
        assertNotNull(dialog(stakeAndBet(10, false), "BettingSlipRecapDialog"));
        assertEquals(240.0, balance(false), 0.001);
    }

    @Test
    public void theRecapShowsTheWinningsAndClosingItEmptiesTheSlip() throws Exception {
        app.addToSlip(500111, 3001, 1.85);
        DialogFragment recap = dialog(stakeAndBet(10, false), "BettingSlipRecapDialog");
        TextView winnings = recap.requireView().findViewById(R.id.betting_slip_recap_potential_winnings_value);
        assertTrue(winnings.getText().toString(), winnings.getText().toString().contains("18"));
        recap.requireView().findViewById(R.id.betting_slip_recap_close).performClick();
        SlipTestApplication.await(host::isFinishing);
        assertTrue(host.isFinishing());
        assertTrue(app.slip.getBettingSlipSnapshot().isEmpty());
    }

    @Test
    public void changedOddsAreReOfferedAndAcceptingPlacesTheBetAtTheNewOdds() throws Exception {
        app.addToSlip(500111, 3001, 1.70);
        Fragment page = stakeAndBet(10, false);
        DialogFragment reOffer = dialog(page, "ReOfferDialog");
        assertEquals(250.0, balance(false), 0.001);
        reOffer.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        assertNotNull(dialog(page, "BettingSlipRecapDialog"));
        assertEquals(240.0, balance(false), 0.001);
    }

    @Test
    public void aFreebetStakeIsTakenFromTheFreebetBalance() throws Exception {
        app.addToSlip(500111, 3001, 1.85);
        assertNotNull(dialog(stakeAndBet(5, true), "BettingSlipRecapDialog"));
        assertEquals(0.0, balance(true), 0.001);
        assertEquals(250.0, balance(false), 0.001);
    }

    /** The recap a slip page's placement yields on the main thread, once the API answered. */
    private static BettingSlipRecap recap(io.reactivex.Single<BettingSlipRecap> placement) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> result = new java.util.concurrent.atomic.AtomicReference<>();
        placement.subscribe(result::set, result::set);
        SlipTestApplication.await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        return (BettingSlipRecap) result.get();
    }

    @Test
    public void theMultipleAndSystemPagesPlaceTheWholeSlip() throws Exception {
        app.addToSlip(500111, 3001, 1.85);
        app.addToSlip(500211, 3002, 2.10);
        app.addToSlip(500311, 3003, 1.60);
        MultipleBettingSlipViewModel multiple = app.get(MultipleBettingSlipViewModel.class);
        multiple.observeSlip().subscribe();
        multiple.setStake(10);
        BettingSlipRecap combined = recap(multiple.placeBets(null));
        assertEquals(BetType.MULTIPLE, combined.getBetType());
        assertEquals(6.22, combined.getOdds(), 0.01);
        assertEquals(240.0, balance(false), 0.001);

        SystemBetPresenter system = app.get(SystemBetPresenter.class);
        system.setStake(2);
        // What the system page does when it opens: bind the slip to the page's lifecycle.
        java.lang.reflect.Method bind = SystemBetPresenter.class.getDeclaredMethod("bindSlip",
                io.reactivex.Observable.class, io.reactivex.functions.Consumer.class);
        bind.setAccessible(true);
        bind.invoke(system, io.reactivex.Observable.never(), (io.reactivex.functions.Consumer<Object>) slip -> { });
        SlipTestApplication.await(() -> system.getCurrentState() != null);
        BettingSlipRecap systemRecap = recap(system.placeSystemBet());
        assertEquals(BetType.SYSTEM, systemRecap.getBetType());
        assertTrue(systemRecap.getStake() >= 2);
        assertEquals(240.0 - systemRecap.getStake(), balance(false), 0.001);
    }

    @Test
    public void theTutorialsFirstStepPutsTheExpectedOddOnTheSlip() throws Exception {
        host.show(new TutorialFirstBetFragment());
        RecyclerView events = host.findViewById(ViewIds.fragment_first_bet_step_1_recycler_view);
        SlipTestApplication.await(() -> events.getChildCount() > 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        ViewGroup odds = events.getChildAt(1).findViewById(ViewIds.item_sport_event_odds);
        odds.getChildAt(0).performClick();
        assertEquals(1, app.slip.getBettingSlipSnapshot().size());
        assertEquals(2.0, app.slip.getBettingSlipSnapshot().get(0).getSelection().getOdds(), 0.001);
    }
}
