/*
 * Lists the user's cashout offers and lets them open a cashout dialog for one offer. onCreate
 * injects dependencies and creates the adapter, with the fragment itself as both row callback and
 * partial listener. The views are bound in onCreateView and released in onDestroyView. Each
 * onResume subscribes to the presenter's cashout stream on the main thread, merges every emission
 * into the adapter's items, switches between the list and the empty view, and stops the refresh
 * spinner. Row actions either edit a CashoutItem in place, open an event, or store the offer in
 * the shared presenter and then show CashoutDialogFragment as a bottom sheet.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.sdk.navigation.BaseDialogFragment;

import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;
import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopKt;
import app.ui.backtotop.BackToTopManager;
import app.util2.BottomSheetHelper;
import app.errors.ErrorLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MyBetsCashoutFragment extends BaseDialogFragment implements CashoutCallback, CashoutActionListener {
    /**
     * Injected in onCreate; the same instance is handed to each CashoutDialogFragment opened from
     * onCashoutOffer.
     */
    @Inject
    CashoutPresenter mCashoutViewModel;
    @Inject
    AppAnalyticsTracker mAnalyticsManager;
    @Inject
    AbstractNavigator mNavigator;
    @Inject
    DateHelper mDateHelper;
    @Inject
    BackToTopManager mBackToTopManager;
    @Inject
    ErrorLogger mExceptionLogger;
    /**
     * These three views are set by the view binding in onCreateView and set to null by unbind in
     * onDestroyView, so they can only be used between those two calls.
     */
    RecyclerView mRecyclerView;
    EmptyView mEmptyView;
    SwipeRefreshLayout mRefreshLayout;
    private Unbinder mUnbinder;
    private CashoutAdapter mAdapter;
    /**
     * Optional; onShow and onHide forward to it only when it has been set.
     */
    private CashoutActionListener mCashoutPartialListener;

    public static MyBetsCashoutFragment newInstance() {
        return new MyBetsCashoutFragment();
    }

    public void scrollToBet(String requestedBetId) {
        int betIndex = -1, index = 0;
        for (CashoutItem cashoutItem : mAdapter.getData()) {
            Cashout cashout = cashoutItem.getCashout();
            // The requested id loses its first character, and the rest must parse as a long. For
            // example, a one-letter prefix followed by 123 matches a bet whose getCashoutBetId()
            // is 123; any other shape throws. With no items, the loop never parses the id.
            long requestedCashOutBetId = Long.parseLong(requestedBetId.substring(1));
            long currentCashoutBetId = cashout.getCashOutBet().getCashoutBetId();
            if (requestedCashOutBetId == currentCashoutBetId) {
                betIndex = index;
                break;
            }
            index++;
        }

        // If no row matches, the list is left as it is. Otherwise the row is placed at the top
        // with zero offset, but only when the layout manager is a LinearLayoutManager.
        if (betIndex >= 0) {
            // The animator is cleared for the jump, and a new ReusingItemAnimator is put back
            // afterwards, the same one setupRecyclerView installs.
            mRecyclerView.setItemAnimator(null);
            RecyclerView.LayoutManager layoutMgr = mRecyclerView.getLayoutManager();
            if (layoutMgr instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutMgr;
                linearLayoutManager.scrollToPositionWithOffset(betIndex, 0);
            }
            mRecyclerView.setItemAnimator(new ReusingItemAnimator());
        }
    }

    public CashoutPresenter getViewModel() {
        return mCashoutViewModel;
    }

    protected void setupRecyclerView() {
        mRecyclerView.setItemAnimator(new ReusingItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SportInjectorKt.sportInjector(this).inject(this);
        if (mAdapter == null) {
            // Passing this twice routes every row callback and partial-cashout event to the
            // methods below.
            mAdapter = new CashoutAdapter(mDateHelper, this, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_my_bets_cashout, container, false);
        mUnbinder = ButterKnife.bind(MyBetsCashoutFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before unbind sets mRecyclerView to null. The adapter itself is
        // kept, so its items are still there when a new view is created.
        mRecyclerView.setAdapter(null);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume and is composed with the base class's
        // bindToLifecycle().
        mCashoutViewModel.observeCashouts()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((Consumer<List<Cashout>>) cashBets -> {
                    ViewVisibility.setVisibleOrGone(mRecyclerView, !cashBets.isEmpty());
                    ViewVisibility.setVisibleOrGone(mEmptyView, cashBets.isEmpty());
                    // mergeCashouts gets the new offers and the adapter's current items, and its
                    // result becomes the adapter's new list.
                    mAdapter.setData(getViewModel().mergeCashouts(cashBets, mAdapter.getData()));
                    mRefreshLayout.setRefreshing(false);
                }, throwable -> {
                    mExceptionLogger.logUnwrapped(throwable);
                    mRefreshLayout.setRefreshing(false);
                });
        BackToTopKt.bindBackToTop(mRecyclerView, mBackToTopManager, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // The spinner starts only when no items are loaded yet; the first emission or error in
        // onResume stops it.
        if (mAdapter.getData().isEmpty()) {
            mRefreshLayout.setRefreshing(true);
        }
        mRefreshLayout.setOnRefreshListener(() -> {
            // Reloads through forceRefresh only while the spinner is showing; the results arrive
            // through the onResume subscription.
            if (mRefreshLayout.isRefreshing()) {
                mCashoutViewModel.forceRefresh();
            }
        });

        mEmptyView.setButtonClickListener(v -> mNavigator.goToCashoutExplain(getActivity()));

    }

    @Override
    public void onShow() {
        if (mCashoutPartialListener != null) {
            mCashoutPartialListener.onShow();
        }
    }

    @Override
    public void onHide() {
        if (mCashoutPartialListener != null) {
            mCashoutPartialListener.onHide();
        }
    }

    public void setCashoutPartialListener(CashoutActionListener cashoutPartialListener) {
        mCashoutPartialListener = cashoutPartialListener;
    }

    @Override
    public void onPartialSelected(CashoutItem cashoutItem, boolean selected) {
        // Changes the item in place without notifying the adapter, so the row is not rebound.
        cashoutItem.setSelected(selected);
    }

    @Override
    public void onCashoutOffer(Cashout cashout, double amount) {
        // The offer and amount are stored in the presenter before the dialog opens, and the dialog
        // gets that same presenter.
        mCashoutViewModel.setCashout(cashout, amount);
        CashoutDialogFragment cashoutDialogFragment = CashoutDialogFragment.newInstance();
        cashoutDialogFragment.setPresenter(mCashoutViewModel);
        cashoutDialogFragment.setAnalyticsTracker(mAnalyticsManager);
        BottomSheetHelper.show(cashoutDialogFragment, this, "CashoutDialogFragment");
    }

    @Override
    public void onAmountChanged(long eventId) {
        // Rows call this with an event id, and the fragment opens that event.
        mNavigator.goToEvent(getActivity(), eventId);
    }

    @Override
    public void onPartialChanged(CashoutItem cashoutItem, double amount) {
        // Stores the amount as given, without the cap that CashoutStakeCalculator.setAmount
        // applies.
        cashoutItem.setAmount(amount);
    }
}
