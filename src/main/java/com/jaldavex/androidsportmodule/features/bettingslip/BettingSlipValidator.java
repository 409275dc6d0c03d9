/*
 * Checks betting-slip inputs against user balances and the limits from BetsSettingsManager.
 * validateStake runs as a Single that fails with a SubmitBetException mode code; the other checks
 * return an integer code, STATUS_OK when valid, taken from the first failing rule in a fixed
 * order. Selection, combination, slip and system-bet checks are separate entry points.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import app.ui.DoubleKt;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemSelectionModel;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetSlip;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class BettingSlipValidator {
    private UserManager userManager;
    private BetsSettingsManager betsSettings;

    @Inject
    public BettingSlipValidator(AppUserManager userManager, BetsSettingsManager betsSettings) {
        this.userManager = userManager;
        this.betsSettings = betsSettings;
    }

    /**
     * Nothing runs until the Single is subscribed, and the user and balances are read at that
     * time. Order matters: login is checked first because the user object is needed afterwards,
     * then whether the user may bet, then only the one balance that matches freeBetsEnabled.
     */
    public Single<Boolean> validateStake(double stakeValue, boolean freeBetsEnabled) {
        return Single.create((SingleOnSubscribe<Boolean>) e -> {
            User user = userManager.getUser();
            if (!UserManager.isUserLogged || user == null) {
                // 0: user not logged in
                e.onError(new SubmitBetException(0));
                return;
            }

            if (!userManager.canUserPlaceBet()) {
                // 6: the user manager refuses bet placement; the fragment answers it with the
                // document request sheet.
                e.onError(new SubmitBetException(6));
                return;
            }

            if (freeBetsEnabled) {
                // 2: freebet balance too low
                if (checkBalance(e, stakeValue, user.getFreebetBalance(), 2)) {
                    return;
                }
            } else if (checkBalance(e, stakeValue, user.getUserInfos().getSportBalanceWithBonus(), 1)) {
                // 1: sport balance too low
                return;
            }
            // Reached only if no check emitted an error, so the Single never signals both.
            e.onSuccess(true);
        });
    }

    public boolean isSelectionValid(BettingSlipSelection selection, @Nullable Double stakeValue) {
        return getSelectionError(selection, stakeValue) == BettingSlipSelection.STATUS_OK;
    }

    public double getMinimumStake() {
        return betsSettings.getSettings().getMinimumStakeAmount();
    }

    /**
     * Returns 0 when logged out; when logged in, getUser must return a user.
     */
    public double getSportBalance() {
        if (UserManager.isUserLogged) {
            User user = userManager.getUser();
            return user.getUserInfos().getSportBalanceWithBonus();
        }
        return 0;
    }

    public double getFreebetBalance() {
        if (UserManager.isUserLogged) {
            User user = userManager.getUser();
            return user.getFreebetBalance();
        }
        return 0;
    }

    public double getMinimumOddsLimit() {
        return betsSettings.getSettings().getMinimumOddsLimit();
    }

    public double getMaximumOddsLimit() {
        return betsSettings.getSettings().getMaximumOddsLimit();
    }

    boolean isStakeTooLow(double stakeValue) {
        return stakeValue < getMinimumStake();
    }

    boolean isOddsTooLow(BettingSlipSelection selection) {
        return selection.getSelection().getOdds() < getMinimumOddsFor(selection);
    }

    private boolean isOddsTooHigh(BettingSlipSelection selection) {
        return selection.getSelection().getOdds() > getMaximumOddsLimit();
    }

    private boolean isTotalOddsTooLow(BettingSlipState state) {
        return state.getTotalOdds() < getMinimumOddsLimit();
    }

    private boolean isTotalOddsTooHigh(BettingSlipState state) {
        return state.getTotalOdds() > getMaximumOddsLimit();
    }

    /**
     * Emits the given mode and returns true when the stake exceeds the balance, so the caller can
     * stop; e.g. stake 20 against balance 15 with mode 1 emits SubmitBetException(1).
     */
    private boolean checkBalance(SingleEmitter<Boolean> e, double stakeValue, double sportBalance, int exceptionSportBalance) {
        if (DoubleKt.isGreaterThan(stakeValue, sportBalance)) {
            e.onError(new SubmitBetException(exceptionSportBalance));
            return true;
        }
        return false;
    }

    // Returns 0 when the selection is valid, otherwise an error code
    public int getSelectionError(@Nullable BettingSlipSelection selection, @Nullable Double stakeValue) {
        // Checks run in order and the first hit wins: suspended, ended, odds above the maximum,
        // odds below the live or pre-match minimum, then stake below the minimum. A null selection
        // counts as valid, and a null or non-positive stake skips the stake check.
        if (selection != null) {
            if (selection.isSuspended()) {
                return BettingSlipSelection.ERROR_SUSPENDED;
            } else if (selection.getStatus() == BetStatus.ENDED) {
                return BettingSlipSelection.ERROR_ENDED;
            } else if (isOddsTooHigh(selection)) {
                return BettingSlipSelection.ERROR_ODD_TOO_HIGH;
            } else if (isOddsTooLow(selection)) {
                return BettingSlipSelection.ERROR_ODD_TOO_LOW;
            } else if (stakeValue != null && stakeValue > 0 && isStakeTooLow(stakeValue)) {
                return BettingSlipSelection.ERROR_STAKE_TOO_LOW;
            }
        }
        return BettingSlipSelection.STATUS_OK;
    }

    /**
     * Unlike getSelectionError, this ignores odds and stake and instead rejects single-only
     * selections and those not combinable with the given list; current must be non-null.
     */
    public int getCombinationError(BettingSlipSelection current, List<BettingSlipSelection> selections) {
        if (current.isSuspended()) {
            return BettingSlipSelection.ERROR_SUSPENDED;
        }

        if (current.getStatus() == BetStatus.ENDED) {
            return BettingSlipSelection.ERROR_ENDED;
        }

        if (current.getSelection().isSingleOnly()) {
            return BettingSlipSelection.ERROR_SINGLE_ONLY;
        }

        if (!current.isCombinableWithOthers(selections)) {
            return BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE;
        }

        return BettingSlipSelection.STATUS_OK;
    }

    /**
     * First matching rule wins. All selections failing gives all-suspended or all-contain-error;
     * more selections than getMaximumNumberOfStakes reports not-combinable; with free bets any
     * single error blocks the slip; fewer than two valid selections comes before the total-odds
     * checks, which use the pre-match minimum; a stake of 0 or less reports STAKE_IS_NULL before
     * the minimum-stake check. Example: 4 selections, one suspended, no free bets, passes on to
     * the odds checks since 3 remain valid.
     */
    public int getStateError(BettingSlipState state, boolean useFreeBets) {
        if (state.allHaveErrors()) {
            if (state.areAllSuspended()) {
                return BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_SUSPENDED;
            } else {
                return BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR;
            }
        } else if (state.hasCombinationError() || state.getSelections().size() > betsSettings.getSettings().getMaximumNumberOfStakes()) {
            return BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE;
        } else if (state.hasSingleOnlySelection()) {
            return BettingSlipSelection.ERROR_SINGLE_ONLY;
        } else if (useFreeBets && state.hasAnyError()) {
            return BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR;
        } else if (!state.canCombine()) {
            return BettingSlipSelection.ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION;
        } else if (isTotalOddsTooHigh(state)) {
            return BettingSlipSelection.ERROR_ODD_TOO_HIGH;
        } else if (isTotalOddsTooLow(state)) {
            return BettingSlipSelection.ERROR_ODD_TOO_LOW;
        } else if (state.getTotalStake() <= 0) {
            return BettingSlipSelection.ERROR_STAKE_IS_NULL;
        } else if (isStakeTooLow(state.getTotalStake())) {
            return BettingSlipSelection.ERROR_STAKE_TOO_LOW;
        }
        return BettingSlipSelection.STATUS_OK;
    }

    /**
     * Same as getStateError without free bets, so selection errors alone do not block the slip
     * while two valid ones remain.
     */
    public int getDefaultStateError(BettingSlipState state) {
        return getStateError(state, false);
    }

    /**
     * Accepts 3 to 8 selections: 0 gives NO_SELECTION, 2 gives LESS_THAN_THREE, 9 gives
     * MORE_THAN_EIGHT. Then the first combination error other than STAKE_IS_NULL is returned, and
     * only after that is a stake of 0 or less reported.
     */
    public int getSystemError(SystemBetSlip systemBetSlip) {
        if (systemBetSlip.getSelectionCount() < 1) {
            return BettingSlipSelection.ERROR_SYSTEM_NO_SELECTION;
        }
        if (systemBetSlip.getSelectionCount() < 3) {
            return BettingSlipSelection.ERROR_SYSTEM_LESS_THAN_THREE_SELECTION;
        }
        if (systemBetSlip.getSelectionCount() > 8) {
            return BettingSlipSelection.ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION;
        }
        if (systemBetSlip.getCombinations() != null) {
            for (BettingSlipSystemSelectionModel model : systemBetSlip.getCombinations()) {
                if (model.getErrorCode() != BettingSlipSelection.STATUS_OK && model.getErrorCode() != BettingSlipSelection.ERROR_STAKE_IS_NULL) {
                    return model.getErrorCode();
                }
            }
        }

        if (systemBetSlip.getStake() <= 0) {
            return BettingSlipSelection.ERROR_STAKE_IS_NULL;
        }
        return BettingSlipSelection.STATUS_OK;
    }

    /**
     * Live selections use the live minimum odds; all others the pre-match minimum.
     */
    public double getMinimumOddsFor(BettingSlipSelection selection) {
        if (selection.isLive()) {
            return betsSettings.getSettings().getMinimumOddsLimitLive();
        } else {
            return betsSettings.getSettings().getMinimumOddsLimit();
        }
    }
}
