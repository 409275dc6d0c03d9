/*
 * Shows the user's ended bets with pull to refresh, paging at the end of the list, an empty view
 * and a bottom progress bar. onCreate injects the presenter and makes the adapter, onCreateView
 * inflates and binds the views, and onViewCreated wires the list and the listeners. onStart resets
 * paging and subscribes to the presenter's streams until STOP, which also triggers a fetch, so
 * each return to the screen reloads. onDestroyView detaches the scroll listener and adapter before
 * the view bindings are cleared.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;
import app.ui.backtotop.BackToTopKt;
import app.ui.backtotop.BackToTopManager;

import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener;
import com.jaldavex.sdk.navigation.BaseDialogFragment;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class MyBetsEndedFragment extends BaseDialogFragment {

    @Inject MyBetsEndedPresenter presenter;
    /**
     * Created only in onCreate when null, so it outlives view recreation and keeps its list for
     * the hasBets check in onViewCreated.
     */
    protected EndedBetsAdapter adapter;
    @Inject BackToTopManager backToTopManager;

    EmptyView mEmptyView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    ProgressBar mProgressBarBottom;

    private Unbinder unbinder;
    /**
     * Null before setupRecyclerView and after onDestroyView; resetScrollListener does nothing in
     * that time.
     */
    private EndlessScrollListener scrollListener = null;
    private BetsListener myBetsListener;

    public static MyBetsEndedFragment newInstance() {
        return new MyBetsEndedFragment();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layoutManager);
        // The presenter serves as the listener's data source for hasMore and loadMore.
        scrollListener = new EndlessScrollListener(presenter, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void resetScrollListener() {
        if (scrollListener != null) {
            scrollListener.reset();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SportInjectorKt.sportInjector(this).inject(this);

        if(adapter == null) {
            // The adapter gets the listener value at construction, so a listener set after
            // onCreate does not reach it.
            adapter = new EndedBetsAdapter(myBetsListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_my_bets_ended, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed and cleared before the bindings are cleared by unbind, while
        // mRecyclerView still refers to the view.
        if (scrollListener != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        mRecyclerView.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        BackToTopKt.bindBackToTop(mRecyclerView, backToTopManager, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paging state is reset before subscribing because subscribeToBets starts a new fetch from
        // the first page.
        resetScrollListener();
        presenter.subscribeToBets(lifecycle(), this::showResults, progressBarObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

        // The spinner shows only when there is nothing to display yet; showResults turns it off.
        if (!adapter.hasBets()) {
            mRefreshLayout.setRefreshing(true);
        }

        mRefreshLayout.setOnRefreshListener(() -> {
            // Only a refresh that is still in progress resets paging and fetches again.
            if (mRefreshLayout.isRefreshing()) {
                resetScrollListener();
                presenter.fetchEndedBets();
            }
        });

        mEmptyView.setButtonClickListener(v -> {
            if(myBetsListener != null) {
                myBetsListener.onBetsRefreshed();
            }
        });
    }

    public void setMyBetsListener(BetsListener myBetsListener) {
        this.myBetsListener = myBetsListener;
    }

    protected void showResults(ResultContainer<PlacedBet> placedBetResultContainer) {
        // The empty view is visible only when the results are empty; an update result also resets
        // paging so more can be loaded after it.
        mRefreshLayout.setRefreshing(false);
        adapter.submitList(placedBetResultContainer.getResults());
        ViewVisibility.setVisibleOrGone(mEmptyView, placedBetResultContainer.getResults().isEmpty());
        if(placedBetResultContainer.isUpdateResult()) {
            resetScrollListener();
        }
    }

    /**
     * Shows the bottom progress bar while the presenter's loading flag is true.
     */
    private final Consumer<Boolean> progressBarObserver = it -> ViewVisibility.setVisibleOrGone(mProgressBarBottom, it);
}
