/*
 * Turns the betting slip into a single multiple (accumulator) bet model and places it. observeSlip
 * combines the slip selections, the stake subject and the freebet flag. On each emission buildSlip
 * marks combination errors and Multiplus eligibility on each selection, then applyBonusState sets
 * the bonus step, multiplier or bonus amount. placeBets validates the stake, sends one
 * PlaceBetsRequest, turns API errors into SubmitBetException (with re-offer data in mode 4), then
 * saves the stake and builds a recap. The last built model is kept in multipleSlip, and
 * createRecap and removeRecapSelections read it, so they rely on observeSlip having emitted at
 * least once.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.models.BonusStep;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.placebet.BettingSlipHelper;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiErrorChecker;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BoostedOdds;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.Multipleplus;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

public class MultipleBettingSlipViewModel extends BaseBettingSlipPresenter {

    /**
     * Keeps only the latest stake, so getValue returns it and each new combineLatest subscriber
     * receives it at once; the constructor seeds it so getStake has a value before any setStake
     * call.
     */
    private final ReplaySubject<Double> stakeSubject = ReplaySubject.createWithSize(1);
    /**
     * Written by placeMultipleBets: true when the count of Multiplus-eligible selections reaches
     * the minimum selection count, and passed on to placeBet.
     */
    private boolean hasEnoughSelections = false;

    private final MultiplusBonusManager multiplusChecker;
    /**
     * Replaced on every buildSlip call; createRecap and removeRecapSelections read it.
     */
    private MultipleBetModel multipleSlip;
    /**
     * Its isNotificationsEnabled flag switches the bonus logic: when true, boosted odds and
     * per-leg bonus odds are used; when false, a capped bonus gain is added to the winnings.
     */
    private final SportFeatures featureFlags;

    @Inject
    public MultipleBettingSlipViewModel(final BettingSlipManager bettingSlipManager,
                                        final MultiplusBonusManager multiplusChecker,
                                        final AppUserManager appUserManager,
                                        final PlaceBetManager placeBetManager,
                                        final BetsSettingsManager betsSettingsManager,
                                        final AppAnalyticsTracker analyticsTracker,
                                        final SuggestedStakesDao suggestedStakesDao,
                                        final SportFeatures sportFeatures,
                                        final BettingSlipValidator bettingSlipValidator,
                                        final ReOfferManager reOfferManager
    ) {

        super(suggestedStakesDao, bettingSlipManager,
            betsSettingsManager, appUserManager, placeBetManager, bettingSlipValidator, analyticsTracker
            , reOfferManager);
        this.multiplusChecker = multiplusChecker;
        this.featureFlags = sportFeatures;
        // Seeding the stored multiple stake lets observeSlip's combineLatest emit as soon as the
        // slip and freebet streams have emitted.
        stakeSubject.onNext(bettingSlipManager.getCurrentMultipleBetStake());
    }


    /**
     * placeBets maps the emitted boolean straight to the selections, so only an error from this
     * Single stops the placement.
     */
    private Single<Boolean> observeAvailability() {
        return bettingSlipValidator.validateStake(getStake(), isFreebet);
    }

    private MultipleBetModel buildSlip(List<BettingSlipSelection> selections) {

        multipleSlip = new MultipleBetModel(selections);
        // The freebet flag marks the stake as subtracted; createRecap and isSlipPlaceable read it
        // back from the model.
        multipleSlip.setSubtractStake(this.freebetEnabledSubject.getValue());
        for (BettingSlipSelection selection : selections) {
            // Each selection's combination error is computed against the whole list, so adding or
            // removing one selection can change the status of the others.
            selection.setErrorStatus(bettingSlipValidator.getCombinationError(selection, selections));
            selection.setAvailableForMultiplus(multiplusChecker.isBoostEligible(selection));
        }

        // The model keeps the list passed in, with the statuses set above, so the eligible count
        // for the time limit comes from that list. recalculate must
        // follow this call.
        multipleSlip.setSelections(selections);
        multipleSlip.recalculate();
        multipleSlip.updateStake(getStake());

        // The error code is set after recalculate and updateStake so getDefaultStateError sees the
        // current stake and totals; applyBonusState runs after it because applyBoost may overwrite
        // this error code.
        multipleSlip.setErrorCode(bettingSlipValidator.getDefaultStateError(multipleSlip));
        applyBonusState(multipleSlip, selections);
        return multipleSlip;
    }

    /**
     * Applies Multiplus bonus state to MultipleBetModel based on betting slip state.
     * @param model the model to update
     * @param selections bet selections
     */
    private void applyBonusState(MultipleBetModel model, List<BettingSlipSelection> selections) {
        // The multiple flag needs at least one eligible selection, while boosted also needs
        // applied bonus info and an eligible count at or above the minimum: with a minimum of 3,
        // four eligible legs give boosted true and two give false.
        int eligibleCount = multiplusChecker.countMultiplusEligible(selections);

        model.setMultiple(eligibleCount >= 1);
        // model.getSelections() is the list set in buildSlip, so this count equals eligibleCount.
        model.setTimeLimit((long) multiplusChecker.countMultiplusEligible(model.getSelections()));
        model.setBoosted(betsSettingsManager.getSettings().getAppliedBetBonusInfo() != null
                && model.getTimeLimit() >= multiplusChecker.getMinSelectionCount());

        BonusStep nextBonusStep = multiplusChecker.findBonusStepForSelections(selections);
        // The step matching the current selections is stored as the next bonus step and
        // findNextBonusStep's result as the current one; isSlipPlaceable and the gain below read
        // getNextBonusStep, which is the matching step.
        model.setCurrentBonusStep(multiplusChecker.findNextBonusStep(selections));
        model.setNextBonusStep(nextBonusStep);
        // Reset to 0 so applyBoost's zero check applies and the bonus amount below is set from
        // this emission's gain.
        model.setBonusAmount(0);

        if (featureFlags.isNotificationsEnabled() && nextBonusStep != null) {
            // In notifications mode the model gets the boosted odds for the matching step as its
            // multiplier.
            model.setMultiplier(multiplusChecker.computeBoostedOdds(selections, nextBonusStep));
        }

        if (nextBonusStep != null) {
            double combinedOddsForMultiplus = multiplusChecker.computeCombinedOdds(selections);
            // The gain comes from the odds of the Multiplus legs, the current stake and the
            // matching step; applyBoost only flags an error when it exceeds the maximum, and the
            // value from capBoostAmount is then stored as the bonus amount.
            double boostedAmount = multiplusChecker.computeBonusGain(
                combinedOddsForMultiplus, getStake(), model.getNextBonusStep()
            );

            applyBoost(model, boostedAmount);
            if (model.getBonusAmount() == 0) {
                model.setBonusAmount(multiplusChecker.capBoostAmount(boostedAmount));
            }
        }
        model.updateStake(getStake());
    }

    public void refreshBettingSlip() {
        bettingSlipManager.requestRefreshBettingSlip();
    }

    public BettingSlipValidator getStakeCalculator() {
        return bettingSlipValidator;
    }

    /**
     * Emits nothing until the slip, stake and freebet streams have each emitted, then rebuilds the
     * model on any change; the combiner stores the stake in the manager and sets isFreebet, which
     * observeAvailability reads at placement.
     */
    public Observable<MultipleBetModel> observeSlip() {

        return Observable.combineLatest(
            bettingSlipManager.getBettingSlip(),
            stakeSubject, freebetEnabledSubject,
            (selections, stake, hasFreebetEnabled) -> {

                bettingSlipManager.setCurrentMultipleBetStake(stake);
                this.isFreebet = hasFreebetEnabled;
                return selections;
            }
        ).map(this::copySelections)
            .map(this::buildSlip);
    }

    public double getStake() {
        // Unboxes the last replayed stake, which the constructor seeds.
        return stakeSubject.getValue();
    }

    private Single<BettingSlipRecap> buildRecapAfterPlace(PlaceBetsResponseSummary response) {
        // The recap is built only after saveStake emits, whose value is ignored; a failed save
        // yields no recap and no user refresh.
        return Single.just(response)
            .flatMap(responseVal-> saveStake(getStake(), "multiple_live_bet")
                .map(s -> createRecap(responseVal)))
            .doOnSuccess(recap -> appUserManager.forceRefresh());
    }

    /**
     * placeBet gets hasEnoughSelections computed from the selections of this placement.
     */
    private Single<PlaceBetsResponseSummary> placeMultipleBets(final List<BettingSlipSelection> selections) {

        // Computed from the selections of this placement before placeBet receives it;
        // stakeSelection comes from the base presenter.
        hasEnoughSelections = multiplusChecker.countMultiplusEligible(selections)
                >= multiplusChecker.getMinSelectionCount();
        this.placeBet(selections, BetType.MULTIPLE, this.hasEnoughSelections,
            null, stakeSelection, this.getStake());

        // One request entry per slip selection, each sent with error code NONE and its own
        // Multiplus eligibility.
        final List<PlaceBetsSelection> bets = new ArrayList<>(selections.size());

        for (BettingSlipSelection selection : selections) {

            final String selectionId = selection.getSelection().getIdentifier();
            final double odds = selection.getSelection().getOdds();
            final boolean isLive = selection.isLive();
            final boolean isMultiplus = multiplusChecker.isBoostEligible(selection);
            final PlaceBetsSelection sel = new PlaceBetsSelection(
                selectionId,
                odds,
                isLive,
                BetSelectionErrorCodeApi.NONE.getCode(),
                isMultiplus
            );

            bets.add(sel);
        }
        // The bonus id is sent only when at least one selection is eligible, otherwise null: one
        // eligible leg of four still sends the id.
        Long bonusId = multiplusChecker.countMultiplusEligible(selections) > 0
            ? multiplusChecker.getMultipleBoostId() : null;
        // Captured before sending because the re-offer path needs the odds of the selections as
        // placed.
        final double combinedOdds = MultipleOddsKt.calculateCombinedOdds(selections);
        // A single request carries all legs, the full stake and the freebet flag.
        final PlaceBetsRequest requested = new PlaceBetsRequest(
            bets, null, getStake(), null, bonusId, this.freebetEnabledSubject.getValue()
        );

        List<PlaceBetsRequest> requests = new ArrayList<>(1);
        requests.add(requested);

        return placeBetManager.placeBets(requests)
            .map(response -> {

                // This is written again after a response arrives.
                hasEnoughSelections = multiplusChecker.countMultiplusEligible(selections)
                        >= multiplusChecker.getMinSelectionCount();
                SubmitBetException bettingException = PlaceBetApiErrorChecker
                    .checkApiResponse(response, "multiple_live_bet", false);
                if (bettingException != null) {
                    // Mode 4 builds re-offer data in order: base data from the exception and odds,
                    // the selection in error matched by identifier among the placed selections, an
                    // updated request from the sent requests, then odds and payout computed from
                    // that filled-in data; the data is attached before the throw so the subscriber
                    // receives it.
                    if (bettingException.getExceptionMode() == 4) {
                        ReOfferData data = this.reOfferManager
                            .buildReOfferData(bettingException, combinedOdds);
                        data.setBettingSlipSelectionInError(this.reOfferManager
                            .findSelectionById(data.getSelectionInError().getIdentifier(), selections));
                        data.setReOfferRequest(this.reOfferManager.buildUpdatedRequest(data, requests));
                        data.setBoostedOdds(this.reOfferManager.computeReOfferOdds(data));
                        data.setPotentialWinningsWithBonus(
                            this.reOfferManager.computeReOfferPayout(data));
                        bettingException.reOfferData = data;
                    }
                    throw bettingException;
                }
                return response;
            })
            .doOnSuccess(response -> {
                // Runs only on success, tagging the response as multiple and attaching the
                // requests sent.
                response.setBettingSlipType(BetType.MULTIPLE);
                response.setPlacedBetsSummary(requests);
            });
    }

    public Single<BettingSlipRecap> placeBets(List<BettingSlipSelection> selections) {
        // A null list falls back to the manager's current snapshot; the work runs on the io
        // scheduler and the result is delivered on the Android main thread.
        final List<BettingSlipSelection> selectionsToBet = selections == null
                ? bettingSlipManager.getBettingSlipSnapshot() : selections;
        return observeAvailability()
            .map(available -> selectionsToBet)
            .flatMap(this::placeMultipleBets)
            .flatMap(this::buildRecapAfterPlace).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only when the notifications flag is off, a matching bonus step exists and no freebet is
     * applied: a freebet slip with a step gives false.
     */
    public boolean isSlipPlaceable(MultipleBetModel model) {
        boolean isBoostable = model.getNextBonusStep() != null;
        boolean noFreebet = !model.getSubtractStake();
        return !featureFlags.isNotificationsEnabled() && isBoostable && noFreebet;
    }

    /**
     * A null recap removes the model's selections, which requires buildSlip to have run; the stake
     * is then reset to 0 through the subject, so observeSlip emits again with it.
     */
    void removeRecapSelections(BettingSlipRecap recap) {
        if (recap == null) {
            bettingSlipManager.removeSelections(multipleSlip.getSelections());
        } else {
            bettingSlipManager.removeSelections(recap.getSelections());
        }
        stakeSubject.onNext(0d);
        multipleSlip.reset();
    }

    /**
     * Per-leg bonus odds are filled only in notifications mode, when a bonus step matches and the
     * item is eligible; every other item gets null. The eligible count passed is the same for all
     * items.
     */
    public List<MultipleBetItemModel> buildSlipItems(List<BettingSlipSelection> items) {
        List<MultipleBetItemModel> modelItems = new ArrayList<>();
        BonusStep forSelections = multiplusChecker.findBonusStepForSelections(items);
        int eligibleIndex = multiplusChecker.countMultiplusEligible(items);
        boolean bonusFound = forSelections != null;

        for (BettingSlipSelection item : items) {
            Double bonusOdds = null;
            if (bonusFound && featureFlags.isNotificationsEnabled()
                    && multiplusChecker.isBoostEligible(item)) {
                bonusOdds = multiplusChecker.applyBonusPerLeg(item.getSelection().getOdds(),
                        forSelections, eligibleIndex);
            }
            modelItems.add(new MultipleBetItemModel(item, bonusOdds));
        }
        return  modelItems;
    }

    /**
     * Sends a prebuilt request such as a re-offer; errors are thrown as they come, with no
     * re-offer handling here.
     */
    private Single<PlaceBetsResponseSummary> placeSingleRequest(PlaceBetsRequest placeBetsRequest) {
        List<PlaceBetsRequest> requests = new ArrayList<>();
        requests.add(placeBetsRequest);
        return this.placeBetManager.placeBets(requests)
                .map(response -> {
                    SubmitBetException bettingException = PlaceBetApiErrorChecker
                        .checkApiResponse(response, "multiple_live_bet", true);
                    if (bettingException != null) {
                        throw bettingException;
                    }
                    return response;
                });
    }

    public void setStake(double stake) {
        // Negative stakes are dropped without emitting; zero is accepted.
        if (stake >= 0) {
            stakeSubject.onNext(stake);
        }
    }

    public BettingSlipRecap createRecap(PlaceBetsResponseSummary response) {

        // Successful selections are matched from the response against a fresh snapshot, and ended
        // ones are appended after them in the recap list.
        List<BettingSlipSelection> successSelections = BettingSlipHelper
            .getBettingSlipSelectionsOnSuccess(response, bettingSlipManager.getBettingSlipSnapshot());
        List<BettingSlipSelection> endedSelections = BettingSlipHelper
            .getBettingSlipSelectionsEnded(bettingSlipManager.getBettingSlipSnapshot());
        this.placeBetsWithIds(successSelections, BettingSlipHelper.getBetIds(response), BetType.MULTIPLE,
            multipleSlip.getMultiple(), null, this.getStake());
        for (BettingSlipSelection successSelection : successSelections) {
            this.analyticsTracker.trackBettingSlipSelection(successSelection);
        }
        double stake = this.getStake();
        this.analyticsTracker.trackStake(
            appUserManager.getUser(), stake, multipleSlip.getSubtractStake());
        this.analyticsTracker.trackBettingSlipSelections(successSelections);
        final double combinedOdds = MultipleOddsKt.calculateCombinedOdds(successSelections);

        double bonusAmount;
        double recapWinningAmount;
        double multiplusAmount;
        double boostAmount = 0;

        BonusStep step = multiplusChecker.findBonusStepForSelections(successSelections);
        // With a freebet the stake is not returned: odds 3.0 and stake 10 give 3.0 * 10 - 10 = 20.
        // Without a step, odds 2.5 and stake 10 give 25.
        if (multipleSlip.getSubtractStake()) {
            multiplusAmount = 0;
            recapWinningAmount = combinedOdds * stake - stake;
        } else if (step != null) {
            // In notifications mode the winnings are stake times the boosted odds and no bonus
            // amount is recorded; otherwise the capped bonus gain is added to combinedOdds *
            // stake.
            if (this.featureFlags.isNotificationsEnabled()) {
                bonusAmount = 0;
                boostAmount = multiplusChecker.computeBoostedOdds(successSelections, step);
                multiplusAmount = bonusAmount;
                recapWinningAmount = stake * boostAmount;
            } else {
                double combinedOddsForMultiplus = multiplusChecker.computeCombinedOdds(successSelections);
                double boostedAmount = multiplusChecker.computeBonusGain(
                        combinedOddsForMultiplus, stake, step
                );
                bonusAmount = multiplusChecker.capBoostAmount(boostedAmount);
                multiplusAmount = bonusAmount;
                recapWinningAmount = combinedOdds * stake + bonusAmount;
            }
        } else {
            multiplusAmount = 0;
            recapWinningAmount = combinedOdds * stake;
        }


        BettingSlipRecap recap = new BettingSlipRecap();
        recap.setBetType(BetType.MULTIPLE);
        recap.setOdds(combinedOdds);
        recap.setPotentialWinnings(recapWinningAmount);
        recap.setStake(stake);
        recap.setBetCount(successSelections.size());
        recap.setLiveState(this.getLiveState(successSelections));
        recap.setCashoutAvailable(this.allCashoutAvailable(successSelections));
        recap.setSportName(this.getCommonSportName(successSelections));
        recap.setBoosted(multipleSlip.isBoosted());
        recap.setFreeBetApplied(multipleSlip.getSubtractStake());

        // Both amounts can be positive only in the branches where step is non-null, so step can be
        // read here.
        if (multiplusAmount > 0) {
            recap.setMultipleplus(new Multipleplus(step.getPercentage(), multiplusAmount));
        }
        if (boostAmount > 0) {
            recap.setBoostedOdds(new BoostedOdds(step.getPercentage(), boostAmount));
        }

        List<BettingSlipSelection> jointList = new ArrayList<>();
        jointList.addAll(successSelections);
        jointList.addAll(endedSelections);
        recap.setSelections(jointList);
        analyticsTracker.trackCompletedBettingSlip(recap.getLiveState(), recap.getBetType(),
            recap.getBetCount(), recap.getStake(), recap.getOdds(), recap.isCashoutAvailable(), recap.getSportName(), recap.isBoosted(), null, recap.isFreeBetApplied());

        return recap;
    }

    /**
     * With a count above 1 the plural format gets the count and the percentage; otherwise only the
     * percentage. The percentage is truncated by the int cast, so 12.5 becomes 12, and the step
     * must be non-null.
     */
    String formatBonusMessage(long timeLimit, BonusStep mNextBonusStep,
                                      String plural, String keyPlural) {
        if (timeLimit > 1) {
            return String.format(
                    plural,
                    timeLimit,
                    (int) mNextBonusStep.getPercentage()
            );
        } else {
            return String.format(
                    keyPlural,
                    (int) mNextBonusStep.getPercentage()
            );
        }
    }

    /**
     * Places a prebuilt request and follows the same stake saving and recap path as placeBets, on
     * the same schedulers.
     */
    public Single<BettingSlipRecap> placeBet(PlaceBetsRequest placeBetsRequest) {
        return placeSingleRequest(placeBetsRequest)
            .flatMap(this::buildRecapAfterPlace).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only sets the over-maximum error code, and only while the bonus amount is still 0 and the
     * notifications flag is on; the bonus amount itself is left unchanged.
     */
    void applyBoost(MultipleBetModel multipleSlip, double boostedAmount) {
        if (multipleSlip.getBonusAmount() == 0 && this.featureFlags.isNotificationsEnabled()
                && boostedAmount > multiplusChecker.getMaxBoostAmount()) {
            multipleSlip.setErrorCode(BettingSlipSelection.ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS);
        }
    }
}
