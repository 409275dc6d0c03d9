/*
 * Checks the betting slip rules under Robolectric with a plain Application. It covers the winnings
 * of singles, multiples and system combinations, the validator's error codes for selections and
 * whole slips, parsing of typed stakes, balance checks and the rebuilding of a re-offered bet. The
 * local helpers build selections with distinct ids and the given odds. The validator and the bonus
 * managers share a BetsSettingsManager whose Retrofit points at a local address. Only the balance
 * test logs a user in, through UserModuleFixture; the other validators get no user manager.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.models.BonusStep;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetModel;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleOddsKt;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemSelectionModel;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetHelper;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetSlip;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemType;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** Single, multiple and system odds, and the stake and odds limits of the betting slip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BettingRulesTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Builds a slip selection on a market selection with the given id, the identifier "sel-" plus
     * that id, and the given odds. It sits on an event whose id is the same number narrowed to
     * int, with an empty Market.
     */
    private static BettingSlipSelection selection(long id, double odds) {
        MarketSelection marketSelection = new MarketSelection();
        marketSelection.setId(id);
        marketSelection.setIdentifier("sel-" + id);
        marketSelection.setOdds(odds);
        UiSportEvent event = new UiSportEvent();
        event.setId((int) id);
        return new BettingSlipSelection(marketSelection, event, new Market());
    }

    /**
     * Numbers the selections from 1 in argument order, so selections(2.0, 1.5) gives ids 1 and 2
     * and each leg sits on its own event.
     */
    private static List<BettingSlipSelection> selections(double... odds) {
        List<BettingSlipSelection> list = new ArrayList<>();
        for (int i = 0; i < odds.length; i++) {
            list.add(selection(i + 1, odds[i]));
        }
        return list;
    }

    /** The validator with the default bet settings (odds 1.1 to 50000, stake from 0.1, 20 stakes). */
    private static BettingSlipValidator validator() {
        // No user manager is passed; the tests that use this validator call only checks that take
        // the selection, slip or stake as an argument.
        return new BettingSlipValidator(null, settings());
    }

    private static BetsSettingsManager settings() {
        // Retrofit requires the base URL to end in a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:18080/sport/").build();
        return new BetsSettingsManager(new BetsSettingsApiClient(retrofit));
    }

    @Test
    public void singleWinningsAreStakeTimesOddsLessTheStakeOfAFreebet() {
        BettingSlipSelection single = selection(1, 2.35);
        single.setStake(10);
        // 10 x 2.35 = 23.50; as a freebet the 10 stake is taken off, so 23.50 - 10 = 13.50.
        assertEquals(23.50, single.getWinnings(), 0.001);
        single.setIsFreebet(true);
        assertEquals(13.50, single.getWinnings(), 0.001);
    }

    @Test
    public void aSelectionRestoredFromAParcelTakesAStake() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        selection(1, 2.0).writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts from what was just written.
        parcel.setDataPosition(0);
        BettingSlipSelection restored = BettingSlipSelection.CREATOR.createFromParcel(parcel);
        // Recycled once createFromParcel has read it; the parcel is not used again.
        parcel.recycle();
        restored.setStake(5);
        // The stake is read back through the stake observable, so this also checks that the
        // restored selection has one that setStake updates.
        assertEquals(5.0, restored.getStakeObservable().getValue(), 0.001);
    }

    @Test
    public void multipleOddsMultiplyRoundedOddsAndSkipSelectionsInError() {
        List<BettingSlipSelection> slip = selections(1.50, 2.25, 4.0);
        slip.get(2).setErrorStatus(2);
        // The 4.0 leg in error is left out: 1.50 x 2.25 = 3.375, shown as 3.38.
        assertEquals(3.38, MultipleOddsKt.calculateCombinedOdds(slip), 0.001);
        // An empty slip combines to 1.0, the neutral factor, not 0.
        assertEquals(1.0, MultipleOddsKt.calculateCombinedOdds(new ArrayList<>()), 0.001);
    }

    @Test
    public void multiplusBoostsOnlyTheLegsItCounts() {
        List<BettingSlipSelection> slip = selections(2.0, 2.0, 1.05); // the last is below the 1.1 minimum
        for (BettingSlipSelection s : slip) {
            // Every leg is marked eligible, so the 1.05 leg is left out by its odds alone.
            s.getMarket().setAvailableForMultiplus(true);
        }
        // 10% over the two counted legs: 2.0 x 1.1^(1/2) rounds up to 2.10 each, 2.10 x 2.10 x 1.05
        assertEquals(4.63, new MultiplusBonusManager(settings()).computeBoostedOdds(slip, new BonusStep(2, 10.0)), 0.001);
    }

    @Test
    public void systemTypesAndCombinationsFollowTheSelectionCount() {
        SystemBetHelper helper = new SystemBetHelper();
        List<SystemType> three = helper.getSystemTypes(selections(2.0, 1.8, 1.5));
        assertEquals(3, three.size());
        assertEquals(SystemBetHelper.DEFAULT_SYSTEM, three.get(0));
        assertEquals("Patent", three.get(2).getDisplayName());
        // A selection below 1.1 removes the type that contains singles.
        assertEquals(2, helper.getSystemTypes(selections(2.0, 1.8, 1.05)).size());
        assertTrue(helper.getSystemTypes(selections(2.0, 1.8)).isEmpty());
        // Combinations of size k out of n selections: 4 choose 2 = 6 doubles, and 4 choose 3 = 4
        // trebles.
        assertEquals(6, helper.getCombinations(selections(2.0, 1.8, 1.5, 3.0), 2).size());
        assertEquals(4, helper.getCombinations(selections(2.0, 1.8, 1.5, 3.0), 3).size());
    }

    @Test
    public void systemCombinationWinsItsCombinedOddsTimesTheStake() {
        List<BettingSlipSelection> slip = selections(2.0, 1.5, 3.0);
        // Three selections taken in pairs give three doubles, each with its own stake.
        List<BettingSlipSystemSelectionModel> doubles = new SystemBetHelper().getCombinations(slip, 2);
        double total = 0;
        for (BettingSlipSystemSelectionModel combination : doubles) {
            combination.setStake(2);
            // Each double's win is read after its stake is set, so it is that stake times the
            // double's combined odds.
            total += combination.getPotentialWin();
        }
        // 2 x (2.0*1.5 + 2.0*3.0 + 1.5*3.0) = 2 x 13.5
        assertEquals(27.0, total, 0.001);
        BettingSlipSystemSelectionModel freebet = doubles.get(0);
        freebet.setFreebet(true);
        freebet.setStake(2);
        // The freebet stake is taken off the return; for example, a double at 3.0 gives 2 x 3.0 -
        // 2 = 4.0.
        assertEquals(freebet.getTotalOdds() * 2 - 2, freebet.getPotentialWin(), 0.001);
    }

    @Test
    public void selectionErrorsCheckStatusThenOddsThenStake() {
        // Each call changes one thing: with odds 2.0 and stake 5.0 a selection gives 0, a 0.05
        // stake below the 0.1 minimum gives 5, odds of 1.05 and 60000 outside 1.1 to 50000 give 3
        // and 4, and the ended and suspended statuses give 1 and 2.
        BettingSlipValidator validator = validator();
        assertEquals(0, validator.getSelectionError(selection(1, 2.0), 5.0));
        assertEquals(5, validator.getSelectionError(selection(1, 2.0), 0.05));
        // A stake of exactly 0.1 is accepted, so the minimum is inclusive.
        assertEquals(0, validator.getSelectionError(selection(1, 2.0), 0.1));
        assertEquals(3, validator.getSelectionError(selection(1, 1.05), 5.0));
        assertEquals(4, validator.getSelectionError(selection(1, 60000), 5.0));
        BettingSlipSelection ended = selection(1, 2.0);
        ended.setStatus(BetStatus.ENDED);
        assertEquals(1, validator.getSelectionError(ended, 5.0));
        ended.setStatus(BetStatus.SUSPENDED);
        assertEquals(2, validator.getSelectionError(ended, 5.0));
        assertTrue(validator.isStakeTooLow(0.09));
        assertFalse(validator.isStakeTooLow(0.1));
    }

    @Test
    public void aSelectionWithoutAnErrorIsValid() {
        BettingSlipValidator validator = validator();
        // The test expects validity to follow the error code: the same ended selection that gets
        // code 1 above is not valid.
        assertTrue(validator.isSelectionValid(selection(1, 2.0), 5.0));
        BettingSlipSelection ended = selection(1, 2.0);
        ended.setStatus(BetStatus.ENDED);
        assertFalse(validator.isSelectionValid(ended, 5.0));
    }

    @Test
    public void multipleSlipNeedsTwoCombinableSelectionsAndAStake() {
        BettingSlipValidator validator = validator();
        MultipleBetModel single = new MultipleBetModel(selections(2.0));
        // A single selection cannot form a multiple and gets 11.
        assertEquals(11, validator.getDefaultStateError(single));
        MultipleBetModel multiple = new MultipleBetModel(selections(2.0, 1.5));
        // The odds are totalled before validation. With two valid legs and no stake set, the error
        // is 10, the same code a zero stake gets on a system slip below.
        multiple.updateTotalOdds();
        assertEquals(10, validator.getDefaultStateError(multiple));
        List<BettingSlipSelection> suspended = selections(2.0, 1.5);
        for (BettingSlipSelection s : suspended) {
            s.setErrorStatus(2);
        }
        // With every leg in error status 2, the slip gets 9 instead.
        assertEquals(9, validator.getDefaultStateError(new MultipleBetModel(suspended)));
        List<BettingSlipSelection> clash = selections(2.0, 1.5, 1.8);
        // The error status 7 of one leg out of three is reported as the slip's error.
        clash.get(1).setErrorStatus(7);
        assertEquals(7, validator.getDefaultStateError(new MultipleBetModel(clash)));
    }

    @Test
    public void systemSlipNeedsThreeToEightSelectionsAndAStake() {
        BettingSlipValidator validator = validator();
        // System slip errors by selection count: none gives 15, two give 16 and nine give 14,
        // while three with a stake of 0 give 10.
        assertEquals(15, validator.getSystemError(new SystemBetSlip(new ArrayList<>(), 1, null)));
        assertEquals(16, validator.getSystemError(new SystemBetSlip(selections(2.0, 1.5), 1, null)));
        assertEquals(14, validator.getSystemError(
                new SystemBetSlip(selections(2, 2, 2, 2, 2, 2, 2, 2, 2), 1, null)));
        assertEquals(10, validator.getSystemError(new SystemBetSlip(selections(2.0, 1.5, 3.0), 0, null)));
        SystemBetSlip slip = new SystemBetSlip(selections(2.0, 1.5, 3.0), 1, SystemBetHelper.DEFAULT_SYSTEM);
        // The combinations, here the three doubles of the three selections, are set before
        // validating.
        slip.setCombinations(new SystemBetHelper().getCombinations(slip.getSelections(), 2));
        assertEquals(0, validator.getSystemError(slip));
        // An error code set on one combination becomes the slip's error.
        slip.getCombinations().get(1).setErrorCode(7);
        assertEquals(7, validator.getSystemError(slip));
    }

    @Test
    public void aTypedStakeWithTwoSeparatorsOrShorterThanBeforeIsStillRead() {
        // Both calls read in Locale.US, whose decimal separator is '.'.
        Currency euro = Currency.getInstance("EUR");
        // The separator typed twice at the end.
        assertEquals(12.0, CurrencyHelper.getStakeFromCurrency("12..", euro, 4, Locale.US, 2), 0.001);
        // A digit deleted: the text is now shorter than it was.
        assertEquals(12.0, CurrencyHelper.getStakeFromCurrency("12", euro, 3, Locale.US, 2), 0.001);
    }

    @Test
    public void aStakeTypedWithoutTheCurrencySymbolIsRead() {
        // "12.5" typed or pasted over the field's "€" text, the cursor at its end.
        assertEquals(12.5, CurrencyHelper.getStakeFromCurrency("12.5", Currency.getInstance("EUR"), 4, Locale.US, 2), 0.001);
    }

    @Test
    public void stakeIsCheckedAgainstTheSportOrTheFreebetBalance() throws Exception {
        // Logs alice in through the fixture's AppUserManager, blocking on each step so that her
        // balances are loaded before validation.
        UserModuleFixture fixture = new UserModuleFixture();
        AppUserManager userManager = fixture.appUserManager();
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The balances come with the user infos, which login refreshes in the background.
        userManager.forceRefreshSync().blockingGet();
        BettingSlipValidator validator = new BettingSlipValidator(userManager, settings());
        // A stake of 10 on the sport balance passes; 100000 goes over it, and refusal mode 1 comes
        // back.
        assertTrue(validator.validateStake(10, false).blockingGet());
        assertEquals(1, refusal(validator, 100000, false));
        // alice holds a 5.00 freebet: a freebet stake is checked against it alone.
        assertTrue(validator.validateStake(5, true).blockingGet());
        // 10 goes over the 5.00 freebet, so refusal mode 2 comes back even though the sport
        // balance would cover it.
        assertEquals(2, refusal(validator, 10, true));
    }

    /** The server refused a multiple of 10.00 on A 2.0, B 2.0, C 1.5: it re-offers B at 1.8, or the bet without B. */
    @Test
    public void aReOfferKeepsAChangedSelectionAtItsNewOddsOrDropsAnUnavailableOne() {
        // Dynamic proxy that answers false to every call, so each boolean feature flag the manager
        // reads is off.
        SportFeatures features = (SportFeatures) Proxy.newProxyInstance(SportFeatures.class.getClassLoader(),
                new Class<?>[]{SportFeatures.class}, (proxy, method, args) -> false);
        ReOfferManager manager = new ReOfferManager(new MultiplusBonusManager(settings()), features);
        // The request as sent: three legs at 2.0, 2.0 and 1.5, a stake of 10 and boost id 7.
        PlaceBetsRequest sent = new PlaceBetsRequest(Arrays.asList(new PlaceBetsSelection("A", 2.0, false, 0, false),
                new PlaceBetsSelection("B", 2.0, false, 0, false), new PlaceBetsSelection("C", 1.5, false, 0, false)),
                null, 10, null, 7L, false);

        // B comes back at 1.8 with code 3: 2.0 x 1.8 x 1.5 = 5.4, and 10 x 5.4 = 54.0 in winnings
        // over all three legs.
        ReOfferData changed = manager.buildReOfferData(refused(ReOfferType.ODDS_CHANGED, 3, false), 6.0);
        assertEquals(5.4, changed.getOdds(), 0.001);
        assertEquals(54.0, changed.getPotentialWinnings(), 0.001);
        assertEquals(3, changed.getNbSelection());
        PlaceBetsRequest updated = manager.buildUpdatedRequest(changed, Arrays.asList(sent));
        // The changed leg is moved to the end of the rebuilt request at its new odds, and the
        // boost id is kept.
        assertEquals(Arrays.asList("A", "C", "B"), identifiers(updated));
        assertEquals(1.8, updated.getBetSelections().get(2).getOdds(), 0.001);
        assertEquals(Long.valueOf(7L), updated.getMultipleBoostId());

        // B with code 2 is dropped: 2.0 x 1.5 = 3.0, and as a freebet 10 x 3.0 - 10 = 20.0.
        ReOfferData unavailable = manager.buildReOfferData(refused(ReOfferType.SELECTION_UNAVAILABLE, 2, true), 6.0);
        assertEquals(3.0, unavailable.getOdds(), 0.001);
        // A freebet stake is not paid back.
        assertEquals(20.0, unavailable.getPotentialWinnings(), 0.001);
        assertEquals(2, unavailable.getNbSelection());
        updated = manager.buildUpdatedRequest(unavailable, Arrays.asList(sent));
        // Dropping a leg also clears the boost id.
        assertEquals(Arrays.asList("A", "C"), identifiers(updated));
        assertEquals(null, updated.getMultipleBoostId());
    }

    private static SubmitBetException refused(ReOfferType type, int codeOfB, boolean freebet) {
        // The re-offer type and the refused response are set straight on the exception's fields,
        // where buildReOfferData reads them.
        SubmitBetException exception = new SubmitBetException(4);
        exception.reOfferType = type;
        // The refused response carries B at 1.8 with the given code, A and C unchanged, and the
        // freebet flag passed in.
        exception.reOfferResponseInError = new PlaceBetsResponse(0, null, 10, 5.4, freebet, Arrays.asList(
                new PlaceBetsSelection("A", 2.0, false, 0, false), new PlaceBetsSelection("B", 1.8, false, codeOfB, false),
                new PlaceBetsSelection("C", 1.5, false, 0, false)), null);
        return exception;
    }

    private static List<String> identifiers(PlaceBetsRequest request) {
        List<String> ids = new ArrayList<>();
        // Keeps the request's order, which the re-offer test asserts.
        for (PlaceBetsSelection selection : request.getBetSelections()) ids.add(selection.getIdentifier());
        return ids;
    }

    private static int refusal(BettingSlipValidator validator, double stake, boolean freebet) {
        try {
            validator.validateStake(stake, freebet).blockingGet();
            // -1 means the stake was accepted; no refusal mode in these tests takes that value.
            return -1;
        } catch (RuntimeException e) {
            // blockingGet wraps the checked SubmitBetException.
            return ((SubmitBetException) e.getCause()).getExceptionMode();
        }
    }
}
