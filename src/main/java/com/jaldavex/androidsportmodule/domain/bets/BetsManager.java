/*
 * Keeps a user's active and ended placed bets, plus scoreboards for the live events among the
 * active bets, in three BehaviorSubjects that callers observe. Each list is paged by its own
 * SportEventFilter. A fetch works on a clone, merges with the subject's current list when it does
 * not start at 0, publishes the result and then updates the stored filter's total count. A
 * successful active-bets fetch recomputes the live ids, stops the scoreboard poll, fetches
 * scoreboards at once and restarts a 5-second poll. Login changes reported by UserManager refetch
 * ended bets or clear both lists.
 */
package com.jaldavex.androidsportmodule.domain.bets;

import com.jaldavex.androidsportmodule.domain.helper.SportEventFilterHelper;
import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetScoreboard;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection;
import com.jaldavex.androidusermodule.domain.user.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import timber.log.Timber;

@Singleton
public class BetsManager {

    private static final int BETS_POLLING_TIME_IN_SECONDS = 5;
    private static final int LAZY_LOADING_ITEM_COUNT = 10;

    private final BetsApiClient mBetsApiClient;
    /**
     * Interval subscription that drives scoreboard polling. It is first started by initStreams,
     * disposed only in forceRefreshActiveBetsScoreboard, and recreated by the scoreboard fetch
     * callbacks.
     */
    private Disposable mActiveBetsScoreboardPolling;

    /**
     * Live ids of the last published active bets. Each poll tick reads the current value, and it
     * stays null until the first active-bets fetch succeeds.
     */
    private List<Long> liveIds;

    private SportEventFilter mActiveBetsFilter;
    private SportEventFilter mEndedBetsFilter;

    private BehaviorSubject<ResultContainer<PlacedBet>> mActiveBetsSubject;
    private BehaviorSubject<ResultContainer<PlacedBet>> mEndedBetsSubject;
    private BehaviorSubject<List<PlacedBetScoreboard>> mActiveBetsScoreboardSubject;

    @Inject
    public BetsManager(BetsApiClient betsApiClient, final UserManager userManager) {
        mBetsApiClient = betsApiClient;
        mActiveBetsFilter = SportEventFilterHelper.create(LAZY_LOADING_ITEM_COUNT);
        mEndedBetsFilter = SportEventFilterHelper.create(LAZY_LOADING_ITEM_COUNT);


        // On login, only ended bets are fetched. On logout, the active and ended lists are replaced
        // by empty first-page results and both paginations reset.
        userManager.getLoggedObservable().skip(1L).distinctUntilChanged().subscribe(isUserLogged -> {
            // Handle user log in or log out
            if (isUserLogged) {
                fetchEndedBets(false);
            } else {
                mActiveBetsSubject.onNext(new ResultContainer<>(true, Collections.emptyList()));
                mEndedBetsSubject.onNext(new ResultContainer<>(true, Collections.emptyList()));
                SportEventFilterHelper.resetRangePagination(mActiveBetsFilter, LAZY_LOADING_ITEM_COUNT);
                SportEventFilterHelper.resetRangePagination(mEndedBetsFilter, LAZY_LOADING_ITEM_COUNT);
            }
        });

        initStreams();
    }

    private void fetchActiveBets(boolean append) {
        // Skipped when nobody observes the subject or no user is logged in. The clone keeps the
        // stored filter unchanged when a refresh resets the start to 0.
        if (mActiveBetsSubject.hasObservers() && UserManager.isUserLogged) {
            SportEventFilter filter = SportEventFilterHelper.clone(mActiveBetsFilter);
            if (!append) {
                filter.setStartRangePagination(0);
            }

            mBetsApiClient.getActiveBets(filter)
                    .map((List<PlacedBet> arrayListReturned) -> getMergePlacedBets(mActiveBetsSubject, filter, arrayListReturned))
                    .subscribe((arrayList, throwable) -> {
                        if (throwable == null && arrayList != null) {
                            forceRefreshActiveBetsScoreboard(arrayList);
                            mActiveBetsSubject.onNext(new ResultContainer<>(!append, arrayList));
                        }
                        mActiveBetsFilter.updateTotalCount(filter);
                    });
        }
    }

    private void fetchActiveBetsScoreboard(List<Long> liveIds, boolean isFirstCall) {
        // isFirstCall lets a forced refresh run even with no observers; poll ticks pass false and
        // do nothing until someone subscribes. Success and error both restart polling.
        if (isFirstCall || mActiveBetsScoreboardSubject.hasObservers()) {
            mBetsApiClient.getActiveBetsScoreboard(liveIds)
                    .subscribe(placedBetScoreboardList -> {
                        mActiveBetsScoreboardSubject.onNext(placedBetScoreboardList);
                        initActiveBetsScoreboardPolling();
                    }, throwable -> {
                        Timber.e(throwable);
                        initActiveBetsScoreboardPolling();
                    });
        }
    }

    private void forceRefreshActiveBetsScoreboard(List<PlacedBet> betList) {
        // Disposing first stops ticks from using stale ids. The field is non-null here because
        // initStreams started a poll, and the fetch callback below recreates the poll.
        mActiveBetsScoreboardPolling.dispose();
        liveIds = getLiveIdsFromActiveBets(betList);
        fetchActiveBetsScoreboard(liveIds, true);
    }

    private List<Long> getLiveIdsFromActiveBets(List<PlacedBet> betList) {
        List<Long> liveIds = new ArrayList<>();
        for (PlacedBet placedBet : betList) {
            for (PlacedBetSelection placedBetSelection : placedBet.getBetSelections()) {

                boolean isLive = (placedBetSelection.getSelectionInfo().getEventStatus() == SelectionInfoDto.EventStatus.LIVE.getStatus());
                Scoreboard scoreboardInfo = placedBetSelection.getSelectionInfo().getScoreboardInfo();

                // Keeps each live id once, in first-seen order, and skips selections that have no
                // scoreboard or are not live. For example, selections with live ids 7, 7 and 9
                // give [7, 9].
                if (scoreboardInfo != null && isLive && !liveIds.contains(scoreboardInfo.getLiveId())) {
                    liveIds.add(scoreboardInfo.getLiveId());
                }
            }
        }

        return liveIds;
    }

    private List<PlacedBet> getMergePlacedBets(BehaviorSubject<ResultContainer<PlacedBet>> subject, SportEventFilter mActiveBetsFilter, List<PlacedBet> arrayListReturned) {
        // The parameter shadows the field and receives the fetch's clone. A start of 0 replaces
        // the list outright; any other start merges the new page into the subject's current
        // results through BetsHelper.mergeList.
        if (mActiveBetsFilter.getStartRangePagination() == 0) {
            return arrayListReturned;
        }
        List<PlacedBet> oldBets = subject.getValue().getResults();
        return BetsHelper.mergeList(oldBets, arrayListReturned);
    }

    private void initActiveBetsScoreboardPolling() {
        // Creates an interval only when none is running, so repeated fetch callbacks do not stack
        // pollers. Observable.interval first fires after one full period, here 5 seconds.
        if (mActiveBetsScoreboardPolling == null || mActiveBetsScoreboardPolling.isDisposed()) {
            mActiveBetsScoreboardPolling = Observable.interval(BETS_POLLING_TIME_IN_SECONDS, TimeUnit.SECONDS).subscribe(l -> fetchActiveBetsScoreboard(liveIds, false));
        }
    }

    private void initStreams() {
        // The scoreboard subject must exist before polling starts, because each tick checks its
        // observers.
        mActiveBetsScoreboardSubject = BehaviorSubject.createDefault(Collections.emptyList());
        initActiveBetsScoreboardPolling();

        // Both lists start as an empty first page, so getValue() in getMergePlacedBets has a value
        // from the start.
        mActiveBetsSubject = BehaviorSubject.createDefault(new ResultContainer<>(true, Collections.emptyList()));
        mEndedBetsSubject = BehaviorSubject.createDefault(new ResultContainer<>(true, Collections.emptyList()));
    }

    public boolean canFetchNextActiveBets() {
        return mActiveBetsFilter.canFetchMoreBets();
    }

    public boolean canFetchNextEndedBets() {
        return mEndedBetsFilter.canFetchMoreBets();
    }

    public void fetchEndedBets(boolean append) {
        if (mEndedBetsSubject.hasObservers()
                && UserManager.isUserLogged) {
            SportEventFilter filter = SportEventFilterHelper.clone(mEndedBetsFilter);
            if (!append) {
                filter.setStartRangePagination(0);
            }

            mBetsApiClient.getEndedBets(filter)
                    .map((List<PlacedBet> arrayListReturned) -> getMergePlacedBets(mEndedBetsSubject, filter, arrayListReturned))
                    .subscribe((arrayList, throwable) -> {
                        if (throwable == null && arrayList != null) {
                            mEndedBetsSubject.onNext(new ResultContainer<>(!append, arrayList));
                        }
                        mEndedBetsFilter.updateTotalCount(filter);
                    });
        }
    }

    /**
     * Fetch next page of last active bets requested
     */
    public void fetchNextActiveBets() {
        // updateRangePagination returns the filter that replaces the stored one, and the appended
        // fetch then clones that new filter.
        mActiveBetsFilter = SportEventFilterHelper.updateRangePagination(mActiveBetsFilter, LAZY_LOADING_ITEM_COUNT);
        fetchActiveBets(true);
    }

    /**
     * Fetch next page of last ended bets requested
     */
    public void fetchNextEndedBets() {
        mEndedBetsFilter = SportEventFilterHelper.updateRangePagination(mEndedBetsFilter, LAZY_LOADING_ITEM_COUNT);
        fetchEndedBets(true);
    }

    /**
     * Force refresh current bets list, reset range pagination
     */
    public void forceFetchActiveBets() {
        // Only the clone's start is set to 0; mActiveBetsFilter keeps its current range for later
        // next-page calls.
        fetchActiveBets(false);
    }

    public Observable<List<PlacedBetScoreboard>> getActiveBetsScoreboardSubject() {
        return mActiveBetsScoreboardSubject;
    }

    /**
     * Returned as Observable so callers subscribe to it rather than push values.
     */
    public Observable<ResultContainer<PlacedBet>> getActiveBetsSubject() {
        return mActiveBetsSubject;
    }

    public Observable<ResultContainer<PlacedBet>> getEndedBetsSubject() {
        return mEndedBetsSubject;
    }
}
