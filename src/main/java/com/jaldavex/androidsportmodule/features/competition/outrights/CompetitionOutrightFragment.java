/*
 * Shows a competition's outright markets in a swipe-to-refresh list and turns odd taps into
 * bet-cart selections. The host activity must implement SportModuleCallbacks. onCreateView binds
 * the views, injects the presenter, cart and back-to-top manager, then builds the adapter, and
 * onResume attaches back-to-top scrolling. Data arrives through setOutrights, before or after the
 * view exists: the list is kept in a field and pushed to the adapter once both are present. Each
 * push ends the refresh spinner and calls the host's onBetPlaced, and after onDestroyView the view
 * fields are null, which the public helpers check for.
 */
package com.jaldavex.androidsportmodule.features.competition.outrights;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.SportModuleCallbacks;
import com.jaldavex.androidsportmodule.core.adapter.MarketAdapter;
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.ui.helpers.CoinLocationKt;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData;
import com.jaldavex.androidusermodule.android.pager.VisibilityFragment;
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator;
import com.jaldavex.androidusermodule.core.helper.VibratorHelper;

import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;
import app.sport.competition.model.CompetitionPresenter;
import app.ui.backtotop.BackToTopKt;
import app.ui.backtotop.BackToTopManager;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

public class CompetitionOutrightFragment extends VisibilityFragment {

    private Unbinder unbinder;
    private SportModuleCallbacks listener;
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;

    private List<UiMarketData> outrights;
    private MarketAdapter adapter;

    @Inject CompetitionPresenter refreshPresenter;
    @Inject BetCartManager oddClickHandler;
    @Inject BackToTopManager backToTopManager;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Reacts only to taps on an OddView with event, market and outcome all present, so any other
     * tap does nothing. It gives light haptic feedback, then asks the cart to toggle that outcome,
     * passing the coin location taken from the tapped view.
     */
    protected OddClickListener oddClickListener = (view, event, market, outcome) -> {
        if (view instanceof OddView && event != null && market != null && outcome != null) {
            VibratorHelper.vibrate(view.getContext(), VibratorHelper.Type.LIGHT);
            oddClickHandler.toggleSelection(event, market, outcome, CoinLocationKt.getCoinLocation(view));
        }
    };

    private void    setupRecyclerView() {
        // the adapter stays bound until the fragment's view is destroyed
        adapter = new MarketAdapter(oddClickListener,
                RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new ReusingItemAnimator());

        // Covers a list set while no view existed, which setOutrights stored but could not push.
        if (outrights != null) {
            updateOutrights();
        }
    }

    public static CompetitionOutrightFragment newInstance() {
        return new CompetitionOutrightFragment();
    }

    /**
     * Needs the adapter and refresh layout, so it runs only from setupRecyclerView or once
     * getView() is non-null. Each call also reports to the host through onBetPlaced.
     */
    private void updateOutrights() {
        adapter.submitList(outrights);
        mRefreshLayout.setRefreshing(false);
        listener.onBetPlaced();
    }

    public void detachScrollListener() {
        if (mRecyclerView != null) {
            // drops all scroll listeners, then puts the back-to-top one back
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails fast when the host lacks the callbacks, since updateOutrights calls the listener
        // without a null check.
        if (activity instanceof SportModuleCallbacks) {
            listener = (SportModuleCallbacks) activity;
        } else {
            throw new IllegalStateException(String.format("%s should implement %s",
                    activity.getClass().getName(),
                    SportModuleCallbacks.class.getName()));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setRetainInstance(false);

        final View view = inflater.inflate(LayoutIds.fragment_competition_outrights, container, false);

        // Must come before setupRecyclerView, which reads the mRecyclerView and mRefreshLayout
        // fields this binding fills.
        unbinder = ButterKnife.bind(this, view);

        // Injection precedes the next two lines because the refresh listener is taken from the
        // injected presenter.
        injectDependencies();
        setupRecyclerView();
        mRefreshLayout.setOnRefreshListener(refreshPresenter.getRefreshListener());

        return view;
    }

    @Override
    public void onDestroyView() {
        // Sets mRecyclerView and mRefreshLayout back to null, so later calls to stopRefreshing or
        // the scroll helpers fall through their null checks.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs again on every resume and replaces the listener that detachScrollListener puts
        // back.
        scrollListener = BackToTopKt.bindBackToTop(mRecyclerView, backToTopManager, this);
    }

    public void stopRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    public void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    public void setOutrights(List<UiMarketData> outrights) {
        this.outrights = outrights;
        // Without a view the list is only stored, and setupRecyclerView pushes it when the view is
        // created.
        if (getView() != null) {
            updateOutrights();
        }
    }

    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(scrollListener);
        }
    }
}
