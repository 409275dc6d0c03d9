package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.StakesModel;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.domain.placebet.BettingSlipHelper;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiErrorChecker;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidusermodule.core.helper.NumberHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import app.ui.DoubleKt;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

/**
 * Definition of the Betting Slip presenter, to manage all informations relative to the Betting Slip : selections, amounts, stake options
 *
 */
public class SingleBettingSlipPresenter extends BaseBettingSlipPresenter {

    // Reactive communication subjects
    /** The tracker the recap reports to (the base keeps the same one). */
    private final AppAnalyticsTracker analyticsTracker;
    private final ReplaySubject<StakesModel> stakesSubject;

    // Disposables
    private Disposable stakesSubscription;
    /**
     * Selections that passed filterStakedSelections for the current placement.
     * removeErrorSelections narrows this list, and clearSelections removes it from the slip.
     */
    private List<BettingSlipSelection> validSelections;
    /**
     * Positive, error-free stakes in selection order, rebuilt on every stakes update. They are
     * saved after bets are placed.
     */
    private List<Double> validStakes;

    // Lifecycle observable
    private Observable<FragmentEvent> lifecycleEvents;

    /**
     * An empty StakesModel is pushed at once, so the stakes subject holds a model before any stake
     * is typed. validateTotalStake and resetStakes both read it.
     */
    @Inject
    public SingleBettingSlipPresenter(BettingSlipManager bettingSlipManager, AppUserManager appUserManager, BetsSettingsManager betSettingsManager, PlaceBetManager placeBetManager , AppAnalyticsTracker analyticsTracker, SuggestedStakesDao suggestedStakesDao, BettingSlipValidator bettingSlipValidator, ReOfferManager reOfferManager) {
        super(suggestedStakesDao, bettingSlipManager, betSettingsManager, appUserManager, placeBetManager, bettingSlipValidator, analyticsTracker, reOfferManager);
        this.analyticsTracker = analyticsTracker;
        stakesSubject = ReplaySubject.createWithSize(1);
        stakesSubject.onNext(new StakesModel());
        validStakes = new ArrayList<>();
    }

    /**
     * Start to observe the Betting Slip
     *
     * @param lifecycleEventObservable Lifecycle observable bounding the subscriptions
     * @param selectionsConsumer Consumer of the selections observable
     * @param stakesConsumer Consumer of the stakes observable
     */
    public void observeBettingSlip(Observable<FragmentEvent> lifecycleEventObservable, Consumer<List<BettingSlipSelection>> selectionsConsumer, Consumer<StakesModel> stakesConsumer) {

        // updateStakes binds its own subscription to this field, so observeBettingSlip has to run
        // before updateStakes.
        this.lifecycleEvents = lifecycleEventObservable;

        // Combine the selection and freebet observables
        Observable.combineLatest(bettingSlipManager.getBettingSlip(), freebetEnabledSubject, (selections, isFreebetEnabled) -> {
            // isFreebet is only set from this stream, and validateTotalStake reads it.
            this.isFreebet = isFreebetEnabled;
            return selections;
        }).map(selections -> SingleBettingSlipPresenter.this.copySelections(selections))

        // Observe on the Android scheduler and unbind on STOP
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycleEventObservable, FragmentEvent.STOP))

        // Consume the selection observable
        .subscribe(selectionsConsumer);

        // Consume the stakes model
        stakesSubject.observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycleEventObservable, FragmentEvent.STOP)).subscribe(stakesConsumer);

        // The refresh is requested after both subscriptions exist, so the refreshed slip reaches
        // the consumers. Saved stakes then restart empty for this observation.
        bettingSlipManager.requestRefreshBettingSlip();
        validStakes = new ArrayList<>();
    }

    /**
     * Place all the bets inside the BettingSlip
     *
     * @return Single emitting the recap of the placed bets or the error
     */
    public Single<BettingSlipRecap> placeAllBets() {

        // The total stake is checked first. Filtering then reads a fresh snapshot, so selections
        // with a stake error or a zero stake never reach a request.
        return validateTotalStake().map($ -> filterStakedSelections(bettingSlipManager.getBettingSlipSnapshot()))

        // Place all the bets / remove error selections and save staked amounts
        .flatMap(this::placeSingleBets)
        .flatMap(this::handlePlacedBets)

        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public List<BettingSlipSelection> filterStakedSelections(List<BettingSlipSelection> selections) {
        // A null input gives an empty list and leaves validSelections unchanged. Otherwise the
        // selections with a positive, error-free stake are kept in order and also stored as
        // validSelections.
        return selections == null ? new ArrayList<>(0) : Observable.fromIterable(selections)
                .filter(selection -> bettingSlipValidator.isSelectionValid(selection, selection.getStake()))
                .filter(selection -> selection.getStake() > 0)
                .toList().map(selectedSelections -> {
                    this.validSelections = selectedSelections;
                    return selectedSelections;
                })
                .blockingGet();
    }

    /**
     * Update all the stakes values
     *
     * @param stakesObservables Observables with all the stakes observables inside the Betting Slip
     */
    public void updateStakes(@Nonnull List<Observable<Double>> stakesObservables) {

        // Only one stakes subscription stays live: the previous combination is disposed before a
        // new one is built.
        if (stakesSubscription != null && !stakesSubscription.isDisposed()) stakesSubscription.dispose();

        // The stakes are positional: stakes[i] belongs to snapshot selection i. Stakes beyond the
        // snapshot size are ignored.
        stakesSubscription = Observable.combineLatest(stakesObservables, stakes -> {
            List<BettingSlipSelection> allBettingSlipSelections = bettingSlipManager.getBettingSlipSnapshot();
            updateSelectionStakes(stakes, allBettingSlipSelections);
            // Reduce the bets (stakes) to get a result
            return buildStakesModel(stakes, allBettingSlipSelections);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, FragmentEvent.STOP)).subscribe(stakesSubject::onNext);
    }

    /**
     * Update selection's stake and save valid stakes values
     *
     * @param stakes stakes
     * @param allBettingSlipSelections selections
     */
    private void updateSelectionStakes(Object[] stakes, List<BettingSlipSelection> allBettingSlipSelections) {
        // The list is rebuilt from scratch, so it reflects only the latest combination.
        validStakes.clear();
        for (int i = 0; i < stakes.length; i++) {
            if (i < allBettingSlipSelections.size()) {
                BettingSlipSelection selection = allBettingSlipSelections.get(i);
                // Every element must be a Double, or the cast fails.
                double stake = (double) stakes[i];
                // The stake is written back even when it is zero or in error, so
                // filterStakedSelections can drop it later.
                selection.setStake(stake);

                // Only valid stakes (error code 0) are going to be saved
                int reason = bettingSlipValidator.getSelectionError(selection, stake);
                // For example, stakes [5.0, 0.0, 2.0] with no errors give validStakes [5.0, 2.0].
                if (stake > 0 && reason == BettingSlipSelection.STATUS_OK) validStakes.add(stake);
            }
        }
    }

    /**
     * Place single bets
     *
     * @param filteredSelections Validated Single Bet selections from the Betting Slip
     */
    private Single<PlaceBetsResponseSummary> placeSingleBets(List<BettingSlipSelection> filteredSelections) {

        placeBet(filteredSelections, BetType.SINGLE, false, null, stakeSelection, null);

        List<PlaceBetsRequest> requests = new ArrayList<>();

        for (BettingSlipSelection selection : filteredSelections) {

            // There is one request per selection, each holding only that selection with its own
            // stake.
            PlaceBetsSelection placeBetsSelection = new PlaceBetsSelection(selection.getSelection().getIdentifier(), selection.getSelection().getOdds(), selection.isLive(), 0, false);

            List<PlaceBetsSelection> placedBetsSelections = new ArrayList<>();
            placedBetsSelections.add(placeBetsSelection);

            // The freebet flag is read from the subject at request time, not from isFreebet.
            requests.add(new PlaceBetsRequest(placedBetsSelections, null, selection.getStake(), null, null, freebetEnabledSubject.getValue()));
        }

        // Place a single bets with its stake
        return placeBetManager.placeBets(requests).map(summary -> {
            // A non-null result fails the stream, so handlePlacedBets never runs for this summary.
            SubmitBetException exception = PlaceBetApiErrorChecker.checkApiResponse(summary, "single_bet", false);
            // error occured
            if (exception != null){
                // Only mode 4 gets reoffer data attached. The selection in error is matched by
                // identifier within filteredSelections, and the reoffer request is built from the
                // same requests.
                if (exception.getExceptionMode() == 4) {
                    ReOfferData reOfferData = reOfferManager.buildReOfferDataForRequests(exception, requests);

                    reOfferData.setBettingSlipSelectionInError(reOfferManager.findSelectionById(reOfferData.getSelectionInError().getIdentifier(), filteredSelections));
                    reOfferData.setReOfferRequest(reOfferManager.buildReOfferRequest(reOfferData, requests));

                    exception.reOfferData = reOfferData;
                }
                throw exception;
            }
            return summary;

        // Tag the summary with the bet type and the placed requests
        }).doOnSuccess(summary -> {
            // Tagging only happens on the success path.
            summary.setBettingSlipType(BetType.SINGLE);
            summary.setPlacedBetsSummary(requests);
        });
    }

    /**
     * Build a StakeModel with all stakes set
     *
     * @param stakes Array with all the stakes
     * @param allBettingSlipSelections List of all the BettingSlipSelections
     * @return Current StakeModel
     */
    private StakesModel buildStakesModel(Object[] stakes, List<BettingSlipSelection> allBettingSlipSelections) {
        StakesModel stakesModel = new StakesModel();
        // The count covers every stake, including zero, errored and out-of-range ones.
        stakesModel.setTotalStakeCount(stakes.length);

        double totalWinning = 0;
        double totalStake = 0;

        for (int i = 0; i < stakes.length; i++) {
            if (i < allBettingSlipSelections.size()) {
                BettingSlipSelection selection = allBettingSlipSelections.get(i);
                double odds = selection.getSelection().getOdds();
                double stake = (double) stakes[i];

                int reason = bettingSlipValidator.getSelectionError(selection, stake);
                // An errored stake adds its reason code and stays out of both totals.
                if (reason != BettingSlipSelection.STATUS_OK){
                    stakesModel.addError(reason);
                }else {
                    totalStake += stake;
                    // Each bet is rounded before summing. Odds 2.35 and stake 3.33 give 7.8255,
                    // rounded to 7.83. With freebet on, the stake is then subtracted, giving 4.50.
                    totalWinning += DoubleKt.roundHalfUp(odds * stake,2);
                    if (freebetEnabledSubject.getValue()) totalWinning -= stake;
                }
            }
        }
        stakesModel.setTotalStake(totalStake);
        stakesModel.setTotalWinning(totalWinning);

        return stakesModel;
    }

    /**
     * Handle the placed bets: drop the selections in error, save the stakes and build the recap
     *
     * @param summary PlaceBetsResponseSummary
     */
    private Single<BettingSlipRecap> handlePlacedBets(PlaceBetsResponseSummary summary) {
        // The order matters: error selections are removed first, then stakes are saved, then the
        // recap is built from what is left of validSelections, and finally the user is
        // force-refreshed.
        return Single.just(summary
        // Remove error selections from the valid selections
        ).map(this::removeErrorSelections)
        .flatMap(summary1 -> // Save the new stakes
                saveStakes(NumberHelper.toPrimitive(validStakes.toArray(new Double[0])), "single_bet")
                // Build the recap once the stakes are saved
                .map($ -> buildRecap(summary1, validSelections)))
                .doOnSuccess($ -> appUserManager.forceRefresh());
    }

    private Single<Boolean> validateTotalStake() {
        // This uses the last pushed total and the freebet flag set in observeBettingSlip.
        return bettingSlipValidator.validateStake(stakesSubject.getValue().getTotalStake(), isFreebet);
    }

    BettingSlipValidator getSlipHelper() {
        return bettingSlipValidator;
    }

    /**
     * Remove from the valid selections those whose placed bet came back with an error
     *
     * @param summary Summary with the placed bets
     * @return The same summary
     */
    private PlaceBetsResponseSummary removeErrorSelections(PlaceBetsResponseSummary summary) {
        List<BettingSlipSelection> filteredSelections = new ArrayList<>();

        // Only responses with a non-null bet error cause removals.
        for (PlaceBetsResponse placedBet : summary.getErrors()) {
            if (placedBet.getBetError() != null){
                // Identify the valid selections matching the bet in error
                for (BettingSlipSelection selection : validSelections) {
                    // Only the first bet selection is compared, matching single bets of one
                    // selection. The comparison ignores case, and every valid selection with that
                    // identifier is removed.
                    if (selection.getSelection().getIdentifier().equalsIgnoreCase(placedBet.getBetSelections().get(0).getIdentifier())) {
                        filteredSelections.add(selection);
                    }
                }
            }
        }

        // Remove inError bets from the current list
        validSelections.removeAll(filteredSelections);

        return summary;
    }

    /**
     * Put to 0 stakes in the current StakesModel
     */
    private void resetStakes() {
        // The same instance is reset in place and pushed again, so subscribers see zero stakes.
        StakesModel stakesModel = stakesSubject.getValue();
        stakesModel.reset();
        stakesSubject.onNext(stakesModel);
    }

    /**
     * Reset the stakes and remove the valid selections from the Betting Slip
     */
    void clearSelections() {
        resetStakes();
        // Only validSelections leave the slip; unstaked or failed selections stay.
        bettingSlipManager.removeSelections(validSelections);
    }

    /**
     * Place a single bet with its stake
     *
     * @param request PlaceBetRequest
     */
    private Single<PlaceBetsResponseSummary> placeSingleBet(PlaceBetsRequest request) {
        List<PlaceBetsRequest> requests = new ArrayList<>();
        requests.add(request);
        // Unlike placeSingleBets, any API error throws here without attaching reoffer data.
        return placeBetManager.placeBets(requests).map(SingleBetResponseChecker.INSTANCE);
    }

    /**
     * Place a bet with its stake
     *
     * @param request PlaceBetRequest
     * @return Single emitting the recap of the placed bet
     */
    public Single<BettingSlipRecap> placeBet(PlaceBetsRequest request) {
        // The recap is built from validSelections as the last filterStakedSelections left it, not
        // from this request.
        return placeSingleBet(request).flatMap(this::handlePlacedBets);
    }

    /**
     * Set stake selection
     *
     * @param index BetSlip index
     * @param stakeSelection StakeSelection to set
     */
    public void setStakeSelection(int index, StakeSelection stakeSelection) {
        List<BettingSlipSelection> selections = bettingSlipManager.getBettingSlipSnapshot();

        // An undefined selection or an out-of-range index is ignored without notice.
        if ((stakeSelection != StakeSelection.SELECTION_STAKE_UNDEFINED) && (index < selections.size()) && (index >= 0)) {
            selections.get(index).setStakeSelection(stakeSelection);
        }
    }

    /**
     * Build the recap of the successfully placed bets and track them
     */
    public BettingSlipRecap buildRecap(PlaceBetsResponseSummary summary, List<BettingSlipSelection> validSelections) {
        // Only successfully placed selections count toward the totals, the bet ids and the
        // tracking.
        List<BettingSlipSelection> placedBetsSelections = BettingSlipHelper.getBettingSlipSelectionsOnSuccess(summary, validSelections);
        StakesModel stakesModel = computeStakesModel(placedBetsSelections);
        Pair<List<BettingSlipSelection>, StakesModel> stakes = new Pair<>(placedBetsSelections, stakesModel);

        List<Long> betIds = BettingSlipHelper.getBetIds(summary);

        placeBetsWithIds(placedBetsSelections, betIds, BetType.SINGLE, false, null, null);

        analyticsTracker.trackBettingSlipSelections(placedBetsSelections);
        // Counts placed selections with a positive stake. This count decides SINGLE vs SINGLES and
        // whether odds are shown.
        int total = 0;

        for (BettingSlipSelection selection : placedBetsSelections) {
            analyticsTracker.trackStake(appUserManager.getUser(), selection.getStake(), selection.isFreebet());
            analyticsTracker.trackBettingSlipSelection(selection);
            if (selection.getStake() > 0) {
                total++;
            }
        }

        return buildRecapFromStakes(stakes, total);
    }

    private BettingSlipRecap buildRecapFromStakes(Pair<List<BettingSlipSelection>, StakesModel> stakes, int total) {
        List<BettingSlipSelection> selections = stakes.first;
        StakesModel stakesModel = stakes.second;
        BettingSlipRecap recap = new BettingSlipRecap();

        double odds = 0.0;

        for (BettingSlipSelection selection : selections) {
            if (selection.getStake() > 0) {
                int live = selection.isLive() ? 1 : 0;
                analyticsTracker.trackCompletedBettingSlip(live, BetType.SINGLE, total, selection.getStake(), selection.getSelection().getOdds(), selection.canHaveCashout(), selection.getSportName(), selection.getMarket().isEligibleForMultiplus(), null, selection.isFreebet());
                // With several staked selections this is overwritten each time, which is why it is
                // only used when total is 1.
                odds = selection.getSelection().getOdds();
            }
        }

        recap.setBetType(total > 1 ? BetType.SINGLES : BetType.SINGLE);
        recap.setSelections(selections);
        // With more than one bet, the recap odds are 0.0.
        recap.setOdds(total == 1 ? odds : 0.0);
        recap.setBetCount(total);
        recap.setStake(stakesModel.getTotalStake());
        recap.setPotentialWinnings(stakesModel.getTotalWinning());
        recap.setLiveState(getLiveState(selections));
        recap.setCashoutAvailable(allCashoutAvailable(selections));
        recap.setSportName(getCommonSportName(selections));
        recap.setFreeBetApplied(freebetEnabledSubject.getValue());

        return recap;

    }

    /**
     * This uses the same per-bet rounding and freebet subtraction as buildStakesModel. For
     * example, 10 at odds 1.5 plus 5 at odds 3.0 give stakes 15 and winnings 30.00, or 15.00 with
     * freebet on.
     */
    private StakesModel computeStakesModel(List<BettingSlipSelection> placedBetsSelections) {
        StakesModel stakesModel;
        double stakes = 0;
        double winnings = 0;
        for (BettingSlipSelection selection : placedBetsSelections) {
            double odds = selection.getSelection().getOdds();
            double stake = selection.getStake();
            double betWinnings = odds * stake;

            stakes += stake;
            winnings += DoubleKt.roundHalfUp(betWinnings, 2);
            if (freebetEnabledSubject.getValue()) winnings -= stake;
        }
        stakesModel = new StakesModel(stakes, winnings);
        return stakesModel;
    }
}
