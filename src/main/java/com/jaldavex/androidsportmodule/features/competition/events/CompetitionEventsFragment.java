/*
 * Shows a competition's events in a swipe-to-refresh RecyclerView. onCreateView binds the views,
 * injects dependencies and then builds the adapter, so setupRecycler finds both the list view and
 * the injected helpers ready. setEvents may be called before the view exists; the list is kept and
 * shown once setupRecycler runs. Later lists are diffed on an io thread against the current ones
 * and applied on the main thread. Each resume binds the back-to-top behaviour and stores its
 * scroll listener so reattachScrollListener can register it again.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.SportModuleCallbacks;
import com.jaldavex.androidsportmodule.core.adapter.diff.SportEventDiffCallback;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener;
import com.jaldavex.androidusermodule.android.pager.VisibilityFragment;
import com.jaldavex.androidusermodule.android.recycler.ListItem;
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;
import app.sport.competition.model.CompetitionPresenter;
import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopKt;
import app.ui.backtotop.BackToTopManager;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CompetitionEventsFragment extends VisibilityFragment {

    protected SwipeRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    @Inject CompetitionPresenter presenter;
    @Inject AbstractNavigator navigator;
    @Inject DateHelper dateHelper;
    @Inject AppAnalyticsTracker analyticsTracker;
    @Inject BackToTopManager backToTopManager;
    private CompetitionEventsAdapter adapter;
    private Unbinder unbinder;
    /**
     * Last list given to setEvents; setupRecycler replays it with isFirstCall true, so a recreated
     * view sets it directly without a diff.
     */
    private List<ListItem> pendingData;
    /**
     * Holds only the listener stored in onResume; the EndlessScrollListener in setupRecycler is a
     * separate local.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Completes when the view is destroyed, ending each row holder's betting slip subscription
        // at that point.
        final LifecycleTransformer lifecycleTransformer =
                RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW);
        // The host must be a FragmentActivity that also implements SportModuleCallbacks, or these
        // casts throw.
        adapter =
                new CompetitionEventsAdapter((FragmentActivity) getContext(),
                        (SportModuleCallbacks) getActivity(), lifecycleTransformer,
                        dateHelper, navigator,
                        analyticsTracker);
        EndlessScrollListener scrollListener = new EndlessScrollListener(presenter, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new ReusingItemAnimator());

        if (pendingData != null) {
            setEvents(pendingData, true);
        }
    }

    public static CompetitionEventsFragment newInstance() {
        return new CompetitionEventsFragment();
    }

    public void setEvents(List<ListItem> events, final boolean isFirstCall) {
        // kept so the list can be shown once the view is created
        pendingData = events;
        // Without a view there is no adapter or list to update yet, so the data waits in
        // pendingData.
        if(getView() == null){
            return;
        }

        final List currentItems = adapter.getData();
        // Diffs only when rows are already shown and this is not a first call; for example, 10
        // rows on screen and 12 incoming compute a diff, while an empty list or first call with 12
        // rows just replaces the data.
        if (currentItems.size() != 0 && !isFirstCall) {
            Single.just(currentItems)
                    .map(oldData -> DiffUtil.calculateDiff(new SportEventDiffCallback(currentItems, events)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        // Notifications go out first, then the adapter's list is swapped;
                        // bindToLifecycle drops the result if the fragment's lifecycle ends first.
                        result.dispatchUpdatesTo(adapter);
                        adapter.updateData(events);
                    });
        } else {
            adapter.setData(events);
        }
        // Stops the refresh spinner at once, even while a diff is still being computed.
        mRefreshLayout.setRefreshing(false);
    }

    public void reattachScrollListener() {
        if (mRecyclerView != null && scrollListener != null) {
            // Removing before adding keeps the same listener from being registered twice.
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setRetainInstance(false);
        View view = inflater.inflate(LayoutIds.fragment_competition_events, container, false);
        unbinder = ButterKnife.bind(this, view);
        injectDependencies();
        setupRecycler();
        mRefreshLayout.setOnRefreshListener(presenter.getRefreshListener());

        return view;
    }

    @Override
    public void onDestroyView() {

        // Must run before unbind, which sets mRecyclerView to null.
        mRecyclerView.clearOnScrollListeners();

        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume stores a new back-to-top listener, replacing the one held before.
        scrollListener = BackToTopKt.bindBackToTop(mRecyclerView, backToTopManager, this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void hideRefresh() {
        // The layout is null before onCreateView and after the bindings are cleared.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    public void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        // With no view the listener is not kept and is lost.
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(listener);
        }
    }

}
