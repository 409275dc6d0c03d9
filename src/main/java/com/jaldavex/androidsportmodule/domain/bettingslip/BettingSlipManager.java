/*
 * Holds the betting slip in memory and keeps it current with periodic status refreshes from
 * BetsApiClient. The mutating methods run under the object lock, keep mSelectionsIds in step with
 * the list, bump mSelectionsVersion, emit ADDED or REMOVED events and push the list to the
 * replaying slip subject. refreshBettingSlip() snapshots list and version, splits ids into
 * pre-match and live, fetches statuses, applies them through BettingSlipStatusUpdater and keeps
 * the result only if the version has not moved. Polling is a one-shot timer re-armed after each
 * result or error; without requestingEnded it stops when nobody observes the slip or the slip is
 * empty.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.RefreshBetSelectionStatus;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.placebet.BettingSlipHelper;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

@Singleton
public class BettingSlipManager {

    public static final int BETTING_SLIP_MINIMUM_MULTIPLE_BETS = 2;
    /**
     * Delay in milliseconds before the next refresh; in the default mode the timer is armed after
     * each result, so refreshes start about every 5 s plus the request time.
     */
    private static final long BETTING_SLIP_POLLING_TIME = 5000L;

    private final BetsApiClient mBetsApiClient;
    private final Subject<List<BettingSlipSelection>> mBettingSlipSubject; // Replays the latest selections to new subscribers
    private final PublishSubject<BettingSlipEvent> mBettingSlipEventSubject; // Emits add/remove selection events
    /**
     * Ids of the selections in the slip, so isMarketSelectionSelected() can check an id without
     * building a selection.
     */
    private List<Long> mSelectionsIds;
    private Disposable mBettingSlipPolling;
    private double mCurrentMultipleBetStake;
    @Nullable
    private SystemType mCurrentSystemBetTemplate;
    private double mCurrentSystemBetStake;
    /**
     * Mutated in place by the selection methods and replaced only by a refresh result, so the same
     * list object is often emitted again after a change.
     */
    private List<BettingSlipSelection> mLatestBettingSlipSelection;
    /**
     * Raised on each change to the slip, so a refresh that started before a change can tell its
     * result is stale.
     */
    private int mSelectionsVersion;

    @Inject
    public BettingSlipManager(BetsApiClient betsApiClient) {
        mBetsApiClient = betsApiClient;

        mSelectionsIds = new ArrayList<>();
        mBettingSlipEventSubject = PublishSubject.create();

        mCurrentMultipleBetStake = 0.0;
        mCurrentSystemBetTemplate = null;
        mCurrentSystemBetStake = 0;
        mLatestBettingSlipSelection = new ArrayList<>();
        // Size 1 keeps only the latest list for late subscribers, and toSerialized() keeps onNext
        // calls from the refresh thread and from callers from overlapping. Seeding with the empty
        // list gives a new subscriber a value at once.
        mBettingSlipSubject = ReplaySubject.<List<BettingSlipSelection>>createWithSize(1).toSerialized();
        mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
    }

    private void initBettingSlipPolling(boolean requestingEnded) {
        // Arms a timer only when none is pending, so repeated calls while one waits do not stack
        // refreshes. Observable.timer emits once, on RxJava's computation scheduler by default, so
        // polling continues only if the refresh calls this again.
        if (mBettingSlipPolling == null || mBettingSlipPolling.isDisposed()) {
            mBettingSlipPolling = Observable.timer(BETTING_SLIP_POLLING_TIME, TimeUnit.MILLISECONDS).subscribe(tick -> refreshBettingSlip(requestingEnded));
        }
    }

    private Single<List<BettingSlipSelection>> processSelection(
            List<RefreshBetSelectionStatus> refreshBetSelectionStatusList) {

        final List<BettingSlipSelection> selections;
        synchronized (this) {
            // Copies the current list rather than the snapshot the request was built from; the
            // copy holds the same selection objects, so update() in the status updater changes
            // them in the live slip too.
            selections = new ArrayList<>(mLatestBettingSlipSelection);
        }
        return Observable.fromIterable(selections)
                .map(new BettingSlipStatusUpdater(refreshBetSelectionStatusList))
                .toList();
    }


    private void refreshBettingSlip(boolean requestingEnded) {
        // Without subscribers nothing is fetched and no timer is re-armed, so polling pauses until
        // requestRefreshBettingSlip() is called again.
        if (mBettingSlipSubject.hasObservers()) {
            // With requestingEnded the next tick is armed before the request goes out, when no
            // timer is pending, instead of only after the result.
            if (requestingEnded) {
                initBettingSlipPolling(true);
            }
            final List<BettingSlipSelection> selectionsSnapshot;
            final int selectionsVersion;
            synchronized (this) {
                // List and version are read together under the lock so the version matches exactly
                // the list the ids come from.
                selectionsSnapshot = new ArrayList<>(mLatestBettingSlipSelection);
                selectionsVersion = mSelectionsVersion;
            }
            if (!selectionsSnapshot.isEmpty()) {
                final List<Long> preMatchSelectionsIds = new ArrayList<>();
                final List<Long> liveSelectionsIds = new ArrayList<>();
                // map() runs on the computation scheduler and sorts each id into the pre-match or
                // live list; toList() finishes only after every item, so both lists are full when
                // flatMap reads them. Example: pre-match 10 and 30 plus live 20 give [10, 30] and
                // [20].
                Observable.fromIterable(selectionsSnapshot).observeOn(Schedulers.computation())
                        .map(bettingSlipSelection -> {
                            final long selectionId = bettingSlipSelection.getSelection()
                                    .getId();
                            if (!bettingSlipSelection.isLive()) {
                                preMatchSelectionsIds.add(selectionId);
                            } else {
                                liveSelectionsIds.add(selectionId);
                            }

                            return selectionId;
                        })
                        .toList()
                        .flatMap(selections -> mBetsApiClient
                                .refreshMarketSelection(preMatchSelectionsIds.toArray(
                                        new Long[preMatchSelectionsIds.size()]),
                                        liveSelectionsIds.toArray(
                                                new Long[liveSelectionsIds.size()])))
                        .flatMap(this::processSelection)
                        .subscribe(updatedBettingSlipSelections -> {
                            // A null result, or a slip changed since the request, keeps the
                            // previous list, but it is still handed to the subject and polling is
                            // still re-armed.
                            synchronized (this) {
                                if (updatedBettingSlipSelections != null
                                        && selectionsVersion == mSelectionsVersion) {
                                    mLatestBettingSlipSelection = updatedBettingSlipSelections;
                                }
                                mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
                            }
                            // The error handler below re-arms the same way, so a failed request
                            // delays the next try by one period instead of ending polling.
                            initBettingSlipPolling(requestingEnded);
                        }, throwable -> initBettingSlipPolling(requestingEnded));
            }
        }
    }

    public synchronized void clearSelectionsEnded() {
        final List<BettingSlipSelection> selectionsEnded =
                BettingSlipHelper.getBettingSlipSelectionsEnded(
                        mLatestBettingSlipSelection);
        removeSelections(selectionsEnded);
    }

    public Observable<List<BettingSlipSelection>> getBettingSlip() {
        // hide() keeps callers from casting the result back to a Subject and pushing their own
        // lists.
        return mBettingSlipSubject.hide();
    }

    public Observable<BettingSlipEvent> getBettingSlipChange() {
        return mBettingSlipEventSubject;
    }

    public List<BettingSlipSelection> getBettingSlipSnapshot() {
        // Returns the live list, not a copy, so it reflects later changes.
        return mLatestBettingSlipSelection;
    }

    public double getCurrentMultipleBetStake() {
        return mCurrentMultipleBetStake;
    }

    public double getCurrentSystemBetStake() {
        return mCurrentSystemBetStake;
    }

    @Nullable
    public SystemType getCurrentSystemBetTemplate() {
        return mCurrentSystemBetTemplate;
    }

    public boolean hasSelection(MarketSelection selection) {
        return mLatestBettingSlipSelection.contains(selection);
    }

    public boolean isMarketSelectionSelected(Long marketSelectionId) {
        return mSelectionsIds.contains(marketSelectionId);
    }

    public boolean isSelectionStatusValid(BettingSlipSelection selection) {
        return selection.getStatus() == BetStatus.NONE || selection.getStatus() == BetStatus.VALID;
    }

    public synchronized void removeSelection(BettingSlipSelection bettingSlipSelection) {
        removeSelection(bettingSlipSelection, true);
    }

    /**
     * Each removal emits its own REMOVED event and bumps the version, but the slip is pushed once
     * at the end. Example: removing 3 selections gives 3 events, version plus 3 and one slip
     * emission.
     */
    public synchronized void removeSelections(List<BettingSlipSelection> bettingSlipSelections) {
        for (BettingSlipSelection selection : bettingSlipSelections) {
            removeSelection(selection, false);
        }
        mLatestBettingSlipSelection.removeAll(bettingSlipSelections);
        mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
    }

    public void requestRefreshBettingSlip() {
        requestRefreshBettingSlip(false);
    }

    public synchronized void resetAllBettingSlipSelection() {
        // The private removeSelection() with false leaves the list alone, so iterating it here
        // does not hit a ConcurrentModificationException.
        for (BettingSlipSelection bettingSlipSelection : mLatestBettingSlipSelection) {
            removeSelection(bettingSlipSelection, false);
        }
        // Raised even when the slip was already empty, so any refresh in flight is discarded.
        mSelectionsVersion++;
        mLatestBettingSlipSelection.clear();
        mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
        mSelectionsIds.clear();
    }

    public void setCurrentMultipleBetStake(double bettingSlipMultipleBetStake) {
        mCurrentMultipleBetStake = bettingSlipMultipleBetStake;

    }

    public void setCurrentSystemBetStake(double currentSystemBetStake) {
        this.mCurrentSystemBetStake = currentSystemBetStake;
    }

    public void setCurrentSystemBetTemplate(@Nullable SystemType bettingSlipSystemTemplate) {
        this.mCurrentSystemBetTemplate = bettingSlipSystemTemplate;
    }

    public void stopPolling() {
        // Only the pending timer is cancelled; a request already sent is not held here, so its
        // result still re-arms polling.
        if (mBettingSlipPolling != null && !mBettingSlipPolling.isDisposed()) {
            mBettingSlipPolling.dispose();
        }
    }

    public synchronized MarketSelection toggleSelection(MarketSelection newMarketSelection,
                                           UiSportEvent sportEvent,
                                           Market market) {
        final BettingSlipSelection bettingSlipSelection =
                new BettingSlipSelection(newMarketSelection, sportEvent, market);
        // A new wrapper is built on each call, so finding the existing entry relies on
        // BettingSlipSelection's equality for the same selection, event and market.
        if (mLatestBettingSlipSelection.contains(bettingSlipSelection)) {
            bettingSlipSelection.setIsSelected(false);
            mLatestBettingSlipSelection.remove(bettingSlipSelection);
            mSelectionsIds.remove(newMarketSelection.getId());
            mBettingSlipEventSubject.onNext(new BettingSlipEvent(newMarketSelection.getId(),
                    BettingSlipEvent.Event.REMOVED));
        } else {
            bettingSlipSelection.setIsSelected(true);
            mLatestBettingSlipSelection.add(bettingSlipSelection);
            mSelectionsIds.add(newMarketSelection.getId());
            mBettingSlipEventSubject.onNext(
                    new BettingSlipEvent(newMarketSelection.getId(), BettingSlipEvent.Event.ADDED));
        }
        mSelectionsVersion++;

        mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
        return bettingSlipSelection.getSelection();
    }

    private void removeSelection(BettingSlipSelection bettingSlipSelection,
                                 boolean updateBettingSlipAndAll) {
        final long selectionId = bettingSlipSelection.getSelection()
                .getId();
        bettingSlipSelection.setIsSelected(false);
        mSelectionsIds.remove(selectionId);
        mSelectionsVersion++;
        mBettingSlipEventSubject.onNext(
                new BettingSlipEvent(selectionId, BettingSlipEvent.Event.REMOVED));
        if (updateBettingSlipAndAll) {
            mLatestBettingSlipSelection.remove(bettingSlipSelection);
            mBettingSlipSubject.onNext(mLatestBettingSlipSelection);
        }
    }

    public void requestRefreshBettingSlip(boolean requestingEnded) {
        // Cancelling first lets initBettingSlipPolling() arm a fresh timer after this refresh;
        // otherwise the old timer would stay pending and fire its own refresh too.
        if (mBettingSlipPolling != null && !mBettingSlipPolling.isDisposed()) {
            mBettingSlipPolling.dispose();
        }
        refreshBettingSlip(requestingEnded);
    }
}
