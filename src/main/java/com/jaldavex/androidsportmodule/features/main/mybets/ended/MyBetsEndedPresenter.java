package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class MyBetsEndedPresenter implements EndlessScrollListener.DataAccessor {
    private final BetsManager betsManager;
    /**
     * Starts false. It becomes true when a next page is requested and false once a non-update
     * container arrives.
     */
    private m.c.o0.b<Boolean> loadingSubject = m.c.o0.b.f(false);

    @Inject
    public MyBetsEndedPresenter(BetsManager betsManager) {
        this.betsManager = betsManager;
    }

    /**
     * Each call sets up both subscriptions and then triggers a first-page fetch, so it belongs in
     * onStart, once per start.
     */
    public void subscribeToBets(Observable<i.l.a.f.b> lifecycle, Consumer<ResultContainer<PlacedBet>> resultObserver, Consumer<Boolean> loadingObserver) {
        betsManager.getEndedBetsSubject() // get subject
                .f(ResultContainerSorter.INSTANCE) // sort the bets of each container
                .c(container -> {
                    // Update containers leave the loading state untouched.
                    if (!container.isUpdateResult()) {
                        loadingSubject.a(false);
                    }
                })
                .a(AndroidSchedulers.a()) // observe on main thread
                .a(i.l.a.e.a(lifecycle, i.l.a.f.b.STOP)) // unsubscribe when the view stops
                .e(resultObserver);

        loadingSubject
                .a(AndroidSchedulers.a()) // observe on main thread
                .a(i.l.a.e.a(lifecycle, i.l.a.f.b.STOP)) // unsubscribe when the view stops
                .e(loadingObserver);

        fetchEndedBets();
    }

    public void fetchEndedBets() {
        betsManager.fetchEndedBets(false);
    }

    @Override
    public void loadNextPage() {
        loadingSubject.a(true);
        betsManager.fetchNextEndedBets();
    }

    @Override
    public boolean canLoadNextPage() {
        return betsManager.canFetchNextEndedBets();
    }

    @Override
    public void loadRange(int startPosition, int endPosition) {
        // no-op
    }
}
