/*
 * Drives the system-bet screen as a reactive pipeline. Stake and chosen system type live in size-1
 * ReplaySubjects and are combined with the manager's betting slip and the freebet flag. Each
 * emission is rebuilt through a fixed chain: available options, combinations, totals, error
 * statuses, then saving state. The result goes into slipSubject, which the view observes and which
 * placement and recap read as the current state. placeSystemBet validates, sends one system
 * request, saves the stake and builds a recap. bindSlip must be called for slipSubject to hold a
 * value, and several methods rely on that value.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.placebet.BettingSlipHelper;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.SystemBetInfo;
import com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetItemModel;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

public class SystemBetPresenter extends BaseBettingSlipPresenter {

    /**
     * Latest fully computed slip. placeSystemBets, buildRecap, validateStake and clearSelections
     * read it through getValue, so it is null until bindSlip has produced one.
     */
    private final BehaviorSubject<SystemBetSlip> slipSubject = BehaviorSubject.create();
    /**
     * Size-1 replay keeps only the last chosen type. Its current value is compared against each
     * new option list in updateSystemTypes.
     */
    private ReplaySubject<SystemType> systemTypeSubject;
    /**
     * Per-combination stake. Only the last value is kept and replayed to the pipeline.
     */
    private ReplaySubject<Double> stakeSubject = ReplaySubject.createWithSize(1);
    private SystemBetHelper systemCalculator;

    @Inject
    public SystemBetPresenter(BettingSlipManager bettingSlipManager, AppUserManager appUserManager,
            BetsSettingsManager betsSettingsManager, AppAnalyticsTracker appAnalyticsTracker,
            SuggestedStakesDao suggestedStakesDao, PlaceBetManager placeBetManager,
            BettingSlipValidator bettingSlipValidator, ReOfferManager reOfferManager) {
        super(suggestedStakesDao, bettingSlipManager, betsSettingsManager, appUserManager,
                placeBetManager, bettingSlipValidator, appAnalyticsTracker, reOfferManager);
        // Restores the stake and template the manager stored in saveSystemBetState. With no stored
        // template, DEFAULT_SYSTEM is used.
        stakeSubject.onNext(this.bettingSlipManager.getCurrentSystemBetStake());
        systemTypeSubject = ReplaySubject.createWithSize(1);
        SystemType template = this.bettingSlipManager.getCurrentSystemBetTemplate();
        if (template != null) {
            systemTypeSubject.onNext(template);
        } else {
            systemTypeSubject.onNext(SystemBetHelper.DEFAULT_SYSTEM);
        }

        systemCalculator = new SystemBetHelper();
    }

    /**
     * Both subscriptions end when the fragment stops, so this has to be called again after each
     * restart.
     */
    void bindSlip(Observable<FragmentEvent> lifecycle, Consumer<SystemBetSlip> listener) {
        // combineLatest waits until all four sources have emitted, then rebuilds on each change.
        // The map order matters: combinations need the chosen type, totals need combinations, and
        // error statuses use combinations and stake.
        Observable.combineLatest(bettingSlipManager.getBettingSlip(), stakeSubject, systemTypeSubject,
                freebetEnabledSubject, (selections, stake, systemType, useFreebet) -> {
                    isFreebet = useFreebet;
                    List<BettingSlipSelection> cpSelections = copySelections(selections);
                    return new SystemBetSlip(cpSelections, stake, systemType);
                }).map(this::updateSystemTypes)
                .map(this::addCombinations)
                .map(this::updateTotals)
                .map(this::applyErrorStatuses)
                .map(this::saveSystemBetState)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP))
                .subscribe(slipSubject::onNext);

        // Through the BehaviorSubject the listener gets the latest slip at once, then every later
        // one.
        slipSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP))
                .subscribe(listener);

        // Called after both subscriptions exist, so the refreshed slip enters the pipeline.
        bettingSlipManager.requestRefreshBettingSlip();
    }

    /**
     * totalReturn holds the total outlay, stake times combination count. For example, a Trixie (4
     * combinations) at 2.0 gives 8.0. Winnings are the sum of each combination's potential win.
     */
    SystemBetSlip updateTotals(SystemBetSlip slip) {
        slip.setTotalReturn(calculateTotalStake(slip));
        slip.setWinnings(
                calculateWinnings(slip, freebetEnabledSubject.getValue()));
        return slip;
    }

    private double calculateTotalStake(SystemBetSlip slip) {
        List<BettingSlipSystemSelectionModel> combinations = slip.getCombinations();
        return combinations != null ? slip.getStake() * combinations.size() : 0;
    }

    /**
     * Writes the freebet flag and the per-line stake into every combination before summing. This
     * changes the combination objects held by the slip.
     */
    private double calculateWinnings(SystemBetSlip slip, boolean isFreebet) {
        double totalWinnings = 0.0;
        List<BettingSlipSystemSelectionModel> combinations = slip.getCombinations();
        if (combinations != null) {
            for (BettingSlipSystemSelectionModel combination : combinations) {
                combination.setFreebet(isFreebet);
                combination.setStake(slip.getStake());
                totalWinnings += combination.getPotentialWin();
            }
        }
        return totalWinnings;
    }

    /**
     * Zero or negative amounts are shown as "-" rather than a formatted value.
     */
    public String formatWinnings(SystemBetSlip slip) {
        return slip.getWinnings() > 0 ? CurrencyHelper.formatDefaultFixedDecimal(slip.getWinnings())
                : "-";
    }

    public String formatTotalReturn(SystemBetSlip slip) {
        return slip.getTotalReturn() > 0 ? CurrencyHelper.formatDefaultFixedDecimal(
                slip.getTotalReturn()) : "-";
    }

    /**
     * Wraps each selection for the multiple-bet item display, passing null as the second argument.
     */
    public List<MultipleBetItemModel> toMultipleSelections(List<BettingSlipSelection> selections) {
        List<MultipleBetItemModel> multipleSelections = new ArrayList<>();
        for (BettingSlipSelection selection : selections) {
            multipleSelections.add(new MultipleBetItemModel(selection, null));
        }
        return multipleSelections;
    }

    /**
     * Reads the current slip, so bindSlip must have emitted one. The system's internal name and
     * display name go into SystemBetInfo, and placeBet is passed the total outlay.
     */
    private Single<PlaceBetsResponseSummary> placeSystemBets() {
        SystemBetSlip slip = slipSubject.getValue();
        SystemBetInfo systemBetInfo = slip.toSystemBetInfo();

        List<PlaceBetsRequest> payloads = new ArrayList<>();
        placeBet(slip.getSelections(), BetType.SYSTEM, false, systemBetInfo.getName(), stakeSelection,
                slip.getTotalReturn());

        List<PlaceBetsSelection> placeBetsSelections = new ArrayList<>();
        for (BettingSlipSelection s : slip.getSelections()) {
            placeBetsSelections.add(
                    new PlaceBetsSelection(s.getSelection().getIdentifier(), s.getSelection().getOdds(),
                            s.isLive(), BetSelectionErrorCodeApi.NONE.getCode(), false));
        }

        // One request carries all selections and the per-line stake from stakeSubject, not the
        // total. The server gets the system definition from systemBetInfo.
        PlaceBetsRequest betRequest =
                new PlaceBetsRequest(placeBetsSelections, systemBetInfo, stakeSubject.getValue(),
                        null, null, freebetEnabledSubject.getValue());

        payloads.add(betRequest);

        // Tags the response as SYSTEM so later handling treats it as a system bet.
        return placeBetManager.placeBets(payloads)
                .doOnSuccess(placeBetsResponse -> placeBetsResponse.setBettingSlipType(BetType.SYSTEM));
    }

    /**
     * The steps run in order, and an error at any step ends the chain and reaches the subscriber.
     * The steps are: stake check, placement, response check against the slip snapshot, saving the
     * stake under "system_bet", building the recap, and forcing a user refresh. Nothing runs until
     * the returned Single is subscribed. The work runs on the io scheduler and results arrive on
     * the main thread.
     */
    public Single<BettingSlipRecap> placeSystemBet() {
        return validateStake().flatMap(ready -> placeSystemBets())
                .map(response -> BettingSlipHelper.checkBettingSlipApiResponse(response,
                        bettingSlipManager.getBettingSlipSnapshot()))
                .flatMap(response -> saveStake(stakeSubject.getValue(), "system_bet")
                .map(success -> buildRecap(response)))
                .map(recap -> {
                    appUserManager.forceRefresh();
                    return recap;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records the placed selections and bet ids, and tracks analytics. The recap's stake is the
     * total outlay (totalReturn). Its bet count is the number of combinations, for example 11 for
     * a Yankee.
     */
    private BettingSlipRecap buildRecap(PlaceBetsResponseSummary placeBetsResponseSummary) {
        List<BettingSlipSelection> selectionsPlaced = BettingSlipHelper.getBettingSlipSelectionsOnSuccess(
                placeBetsResponseSummary, bettingSlipManager.getBettingSlipSnapshot());

        List<Long> betIds = BettingSlipHelper.getBetIds(placeBetsResponseSummary);
        SystemBetSlip slip = slipSubject.getValue();

        SystemType systemType = slip.getSystemType();
        placeBetsWithIds(selectionsPlaced, betIds, BetType.SYSTEM, false,
                systemType.getDisplayName(), slip.getTotalReturn());

        for (BettingSlipSelection selection : selectionsPlaced) {
            analyticsTracker.trackBettingSlipSelection(selection);
        }

        analyticsTracker.trackStake(appUserManager.getUser(), slip.getTotalReturn(),
                freebetEnabledSubject.getValue());

        analyticsTracker.trackBettingSlipSelections(selectionsPlaced);
        double winnings = slip.getWinnings();
        int combinationCount = slip.getCombinationCount();

        BettingSlipRecap bettingSlipRecap = new BettingSlipRecap();
        bettingSlipRecap.setBetType(BetType.SYSTEM);
        bettingSlipRecap.setPotentialWinnings(winnings);
        bettingSlipRecap.setStake(slip.getTotalReturn());
        bettingSlipRecap.setBetCount(combinationCount);
        bettingSlipRecap.setSportName(getCommonSportName(selectionsPlaced));
        bettingSlipRecap.setFreeBetApplied(freebetEnabledSubject.getValue());

        analyticsTracker.trackCompletedBettingSlip(bettingSlipRecap.getLiveState(), bettingSlipRecap.getBetType(),
                bettingSlipRecap.getBetCount(), bettingSlipRecap.getStake(), bettingSlipRecap.getOdds(),
                bettingSlipRecap.isCashoutAvailable(), bettingSlipRecap.getSportName(),
                bettingSlipRecap.isBoosted(), systemType.getDisplayName(),
                bettingSlipRecap.isFreeBetApplied());

        return bettingSlipRecap;
    }

    /**
     * Validates the total outlay across all combinations, not the per-line stake. It uses the
     * isFreebet flag last set by the combineLatest step.
     */
    private Single<Boolean> validateStake() {
        double xMin = slipSubject.getValue().getTotalReturn();
        return bettingSlipValidator.validateStake(xMin, isFreebet);
    }

    /**
     * Returns 0.0 when no stake has been pushed yet.
     */
    public double getStake() {
        Double value = stakeSubject.getValue();
        return value == null ? 0.0 : value;
    }

    /**
     * While bound, each call re-runs the whole pipeline with the new stake.
     */
    public void setStake(double stake) {
        this.stakeSubject.onNext(stake);
    }

    /**
     * The template may be dropped by updateSystemTypes if it is not among the options for the
     * current selection count.
     */
    void setSystemTemplate(SystemType systemType) {
        this.systemTypeSubject.onNext(systemType);
    }

    /**
     * Keeps the requested type only if it equals one of the current options; otherwise the first
     * option is used. For example, a saved "2/3" on a slip that grows to four selections becomes
     * "2/4". With fewer than 3 or more than 8 selections the type becomes null.
     */
    SystemBetSlip updateSystemTypes(SystemBetSlip slip) {
        List<SystemType> systemTypes =
                systemCalculator.getSystemTypes(slip.getSelections());
        slip.setSystemTypes(systemTypes);
        SystemType tempSystemType = systemTypeSubject.getValue();
        if (!systemTypes.contains(tempSystemType)) {
            tempSystemType = systemTypes.isEmpty() ? null : systemTypes.get(0);
        }
        slip.setSystemType(tempSystemType);
        return slip;
    }

    /**
     * With a null type, combinations stay null, so totals and the combination count come out as 0.
     * Otherwise all sizes are concatenated. For example, a Yankee {2,3,4} on 4 selections gives
     * 6+4+1 = 11 combinations.
     */
    SystemBetSlip addCombinations(SystemBetSlip slip) {
        List<BettingSlipSystemSelectionModel> combinations = new ArrayList<>();
        SystemType tmpSystemType = slip.getSystemType();

        if (tmpSystemType != null) {
            for (int selectionSize : tmpSystemType.getSelectionSizes()) {
                combinations.addAll(
                        systemCalculator.getCombinations(slip.getSelections(), selectionSize));
            }
            slip.setCombinations(combinations);
        }

        return slip;
    }

    /**
     * Single-selection combinations are checked against the stake. In larger ones each selection
     * is checked against its group, and the group gets a state error. A selection appears in many
     * combinations, so its status is the one written by the last combination that contains it.
     */
    private SystemBetSlip applyErrorStatuses(SystemBetSlip slip) {
        if (slip.getCombinations() != null) {
            for (BettingSlipSystemSelectionModel bettingSlipSystemSelectionModel : slip.getCombinations()) {
                if (bettingSlipSystemSelectionModel.isSingleSelection()) {
                    BettingSlipSelection selection =
                            bettingSlipSystemSelectionModel.getFirstSelection();
                    selection.setErrorStatus(
                            bettingSlipValidator.getSelectionError(selection, slip.getStake()));
                } else {
                    for (BettingSlipSelection selection : bettingSlipSystemSelectionModel.getSelections()) {
                        selection.setErrorStatus(bettingSlipValidator.getCombinationError(selection,
                                bettingSlipSystemSelectionModel.getSelections()));
                    }

                    bettingSlipSystemSelectionModel.setErrorCode(
                            bettingSlipValidator.getStateError(bettingSlipSystemSelectionModel, true));
                }
            }
        }
        // The result of getSystemError is stored as maxCombinations.
        slip.setMaxCombinations(bettingSlipValidator.getSystemError(slip));
        return slip;
    }

    /**
     * Null until bindSlip has emitted a slip.
     */
    public SystemBetSlip getCurrentState() {
        return slipSubject.getValue();
    }

    /**
     * Persists the stake and type so the next presenter's constructor can restore them. A null
     * type is stored as well.
     */
    private SystemBetSlip saveSystemBetState(SystemBetSlip slip) {
        bettingSlipManager.setCurrentSystemBetStake(slip.getStake());
        bettingSlipManager.setCurrentSystemBetTemplate(slip.getSystemType());
        return slip;
    }

    /**
     * Needs a slip to have been emitted. The reset slip is pushed so the view empties at once.
     * Setting the stake to 0 then triggers a fresh pipeline run.
     */
    void clearSelections() {
        SystemBetSlip slip = slipSubject.getValue();
        bettingSlipManager.removeSelections(slip.getSelections());
        slip.reset();
        slipSubject.onNext(slip);
        setStake(0.0);
    }

    BettingSlipValidator getStakeValidator() {
        return bettingSlipValidator;
    }
}
