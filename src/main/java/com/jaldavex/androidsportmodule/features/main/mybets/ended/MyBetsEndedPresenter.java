/*
 * Supplies the ended bets fragment with sorted bet pages and a loading flag, and serves as the
 * data source for the endless scroll listener. subscribeToBets attaches both streams until the
 * fragment stops and then starts a first fetch; loadMore raises the loading flag and requests the
 * next page. The flag is lowered when a container that is not an update result arrives.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyBetsEndedPresenter implements EndlessScrollListener.DataAccessor {
    private final BetsManager betsManager;
    /**
     * Starts at false, so a new subscriber sees no loading before any page is requested.
     */
    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);

    @Inject
    public MyBetsEndedPresenter(BetsManager betsManager) {
        this.betsManager = betsManager;
    }

    public void subscribeToBets(Observable<FragmentEvent> lifecycle, Consumer<ResultContainer<PlacedBet>> resultObserver, Consumer<Boolean> loadingObserver) {
        betsManager.getEndedBetsSubject() // get subject
                .map(ResultContainerSorter.INSTANCE) // sort the bets of each container
                .doOnNext(container -> {
                    // Update results leave the flag as it is; only other results end the loading
                    // shown by loadMore.
                    if (!container.isUpdateResult()) {
                        loadingSubject.onNext(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // observe on main thread
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP)) // unsubscribe when the view stops
                .subscribe(resultObserver);

        loadingSubject
                .observeOn(AndroidSchedulers.mainThread()) // observe on main thread
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP)) // unsubscribe when the view stops
                .subscribe(loadingObserver);

        // The fetch is started after both subscriptions are attached.
        fetchEndedBets();
    }

    public void fetchEndedBets() {
        betsManager.fetchEndedBets(false);
    }

    @Override
    public void loadMore() {
        // The flag is raised before the request, so the bottom progress bar shows while the next
        // page loads.
        loadingSubject.onNext(true);
        betsManager.fetchNextEndedBets();
    }

    @Override
    public boolean hasMore() {
        return betsManager.canFetchNextEndedBets();
    }

    @Override
    public void loadRange(int startPosition, int endPosition) {
        // no-op
    }
}
