/*
 * Base for betting-slip presenters. It holds the managers a slip screen needs, a freebet toggle
 * kept in a BehaviorSubject, and helpers that inspect a list of selections for live state, cashout
 * and a shared sport. Subclasses call placeBet to record a bet attempt with the analytics tracker,
 * and placeBetsWithIds after acceptance to track the placed ids and then notify PlaceBetManager.
 * Stake saving goes through SuggestedStakesDao, which only this class touches. The plain isFreebet
 * field, not the subject, is what copySelections and both tracking calls read.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseBettingSlipPresenter {

    private final SuggestedStakesDao suggestedStakesDao;
    protected final BetsSettingsManager betsSettingsManager;
    protected final AppUserManager appUserManager;
    protected final PlaceBetManager placeBetManager;
    protected final BettingSlipManager bettingSlipManager;
    protected final BettingSlipValidator bettingSlipValidator;
    protected final AppAnalyticsTracker analyticsTracker;
    protected final ReOfferManager reOfferManager;
    /**
     * Stamped onto copied selections and passed to tracking. setFreebetChecked only feeds the
     * subject and never changes this field.
     */
    protected boolean isFreebet = false;
    /**
     * Starts as custom; setStakeSelection2 replaces it with any value except undefined.
     */
    protected StakeSelection stakeSelection = StakeSelection.SELECTION_STAKE_CUSTOM;
    /**
     * Created with a default of false, so isFreebetChecked has a value to unbox before any
     * setFreebetChecked call.
     */
    protected final BehaviorSubject<Boolean> freebetEnabledSubject;

    public boolean isFreebetChecked() {
        return freebetEnabledSubject.getValue();
    }

    public BaseBettingSlipPresenter(final SuggestedStakesDao suggestedStakesDao,
                                    final BettingSlipManager bettingSlipManager,
                                    final BetsSettingsManager betsManager,
                                    final AppUserManager userManager,
                                    final PlaceBetManager placeBetManager,
                                    final BettingSlipValidator bettingSlipValidator,
                                    final AppAnalyticsTracker analyticsTracker,
                                    final ReOfferManager reOfferManager) {
        this.suggestedStakesDao = suggestedStakesDao;
        this.betsSettingsManager = betsManager;
        this.appUserManager = userManager;
        this.placeBetManager = placeBetManager;
        this.bettingSlipManager = bettingSlipManager;
        this.analyticsTracker = analyticsTracker;
        this.reOfferManager = reOfferManager;
        this.bettingSlipValidator = bettingSlipValidator;
        freebetEnabledSubject = BehaviorSubject.createDefault(false);
    }

    /**
     * Hands the stake and key to the DAO and returns its Single unchanged.
     */
    protected Single<Double> saveStake(double stake, String stakesKey) {
        return suggestedStakesDao.saveStake(stake, stakesKey);
    }

    /**
     * Returns 1 when every selection is live, 0 when none is, and -1 for a mix. With three
     * selections and one live, the count is 1, which is neither 3 nor 0, so the result is -1. An
     * empty list gives 1, because a count of 0 equals the size 0 and that test comes first.
     */
    public int getLiveState(List<BettingSlipSelection> selections) {
        int nLiveSelections = 0;
        for (BettingSlipSelection sel : selections) {
            if (sel.isLive()) {
                nLiveSelections++;
            }
        }
        return (nLiveSelections == selections.size()) ? 1 : nLiveSelections == 0 ? 0 : -1;
    }

    /**
     * Each copy is a new object made by the copy constructor, so setting the freebet flag changes
     * only the copies and not the caller's selections.
     */
    protected List<BettingSlipSelection> copySelections(List<BettingSlipSelection> selections) {
        List<BettingSlipSelection> copies = new ArrayList<>();
        for (BettingSlipSelection selection : selections) {
            BettingSlipSelection selectionCopy = new BettingSlipSelection(selection);
            selectionCopy.setIsFreebet(isFreebet);
            copies.add(selectionCopy);
        }
        return copies;
    }

    /**
     * Saves several stakes in one DAO call under the same key.
     */
    protected Single<Double> saveStakes(double[] potentialHeaders, String stakesKey) {
        return suggestedStakesDao.saveStakes(potentialHeaders, stakesKey);
    }

    /**
     * Stops at the first selection whose market is not available for cashout; an empty list
     * returns true.
     */
    public boolean allCashoutAvailable(final List<BettingSlipSelection> selections) {
        for (final BettingSlipSelection sel : selections) {
            if (!sel.getMarket().isAvailableForCashout()) {
                return false;
            }
        }
        return true;
    }


    public boolean isFreebetAvailable() {
        Settings currentSettings = betsSettingsManager.getSettings();
        User currentUser = appUserManager.getUser();
        // All three must hold: freebets on in settings, a logged-in user, and a freebet balance
        // above 0. The null check comes before getUserInfos, so a missing user short-circuits to
        // false.
        return currentSettings.isFreebetEnabled() && (currentUser != null) && (currentUser.getUserInfos().getFreebetBalance() > 0);
    }

    public void setFreebetChecked(boolean freebetChecked) {
        // Only subscribers of the subject see this change; isFreebet keeps its value.
        freebetEnabledSubject.onNext(freebetChecked);
    }

    @SuppressWarnings("WeakerAccess")
    protected void placeBet(final List<BettingSlipSelection> selections,
                            final BetType betType,
                            final boolean onlyBonusMultiplus,
                            final String acquisitionCode,
                            final StakeSelection stakeSelection,
                            final Double oldStake) {
        // Without a user nothing is tracked. The method places no bet itself; it only records the
        // attempt with the current freebet flag.
        final User user = appUserManager.getUser();
        if (user != null) {
            analyticsTracker.trackTryPlaceBet(selections, betType, user, onlyBonusMultiplus,
                    isFreebet, acquisitionCode, stakeSelection, oldStake);

        }
    }

    @SuppressWarnings("WeakerAccess")
    protected void placeBetsWithIds(final List<BettingSlipSelection> selections,
                                    final List<Long> placedBetsIds,
                                    final BetType betType,
                                    final boolean onlyBonusMultiplus,
                                    final String acquisitionCode,
                                    final Double oldStake) {
        final User user = appUserManager.getUser();
        if (user != null) {
            analyticsTracker.trackBetAccepted(selections, placedBetsIds, betType, user, onlyBonusMultiplus,
                    isFreebet, acquisitionCode, oldStake);

        }
        // Runs whether or not a user exists, so the manager is told of the placement even when
        // tracking was skipped.
        placeBetManager.betPlaced();
    }

    /**
     * Compares each sport name with the previous one and returns null at the first difference. For
     * example, Tennis, Tennis gives Tennis, while Tennis, Football gives null at the second entry.
     * An empty list also gives null.
     */
    public String getCommonSportName(final List<BettingSlipSelection> selections) {
        String sportName = null;
        for (final BettingSlipSelection selection : selections) {
            final String actSportName = selection.getSportName();
            if (sportName != null) {
                if (!sportName.equals(actSportName)) {
                    return null;
                }
            }
            sportName = actSportName;
        }
        return sportName;
    }

    public void removeSelectionTracked(final BettingSlipSelection selection) {
        bettingSlipManager.removeSelection(selection);
        // The removal is done before tracking, and false marks it as a removal. getUser is passed
        // without a null check here, unlike in placeBet.
        analyticsTracker.trackBetAddedOrRemoved(false, appUserManager.getUser(),
                selection.isLive(),
                selection.canHaveMultiplus(),
                selection.getCompetitionName(),
                selection.getSportId(),
                selection.getSportName(),
                selection.getEventId(),
                selection.getEventName(),
                selection.getEventDate(),
                selection.getMarket().getName(),
                selection.getSelection().getOdds(), null);
    }


    public void setStakeSelection2(StakeSelection value) {
        // An undefined value, such as the one StakeKeyboardController reports before a stake key
        // is pressed, leaves the previous choice in place.
        if(value != StakeSelection.SELECTION_STAKE_UNDEFINED)
            this.stakeSelection = value;
    }

}
