/*
 * A dialog fragment that lists a match's betting markets in a swipe-to-refresh RecyclerView, under
 * a header that is a live or a pre-live variant depending on the event. setSportEvent stores the
 * event and, once the view exists, updateList rebuilds the header if needed, posts selections to
 * the presenter stream the header observes, and submits one row per market to the adapter. A
 * parent fragment implementing MarketFilterSource supplies the filter stream shown by the header
 * and receives resets. Taps on odds toggle selections in the activity's betting slip. The scroll
 * position, header padding, TV-open state and event survive saved state under fixed bundle keys.
 */
package com.jaldavex.androidsportmodule.features.match.betlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.filter.AllFilterUi;
import com.jaldavex.androidsportmodule.features.match.MatchEventSelection;
import com.jaldavex.androidsportmodule.features.match.MatchFilterView;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLive;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderPrelive;
import com.jaldavex.androidsportmodule.features.match.market.MarketFilterSource;
import com.jaldavex.androidusermodule.core.helper.VibratorHelper;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.sdk.navigation.BaseDialogFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;
import app.behavior.AbstractNavigator;
import app.sport.di.SportInjectorKt;
import app.ui.backtotop.BackToTopKt;
import app.ui.backtotop.BackToTopManager;

import com.jaldavex.androidsportmodule.core.JaldavexSportBottomView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MatchDetailListBetFragment extends BaseDialogFragment {

    CoordinatorLayout mCoordinatorLayout;
    RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    @Inject
    protected MatchDetailListBetPresenter presenter;
    @Inject
    BackToTopManager backToTopManager;
    @Inject
    AbstractNavigator navigator;
    private Unbinder unbinder;
    protected MarketAdapter adapter;
    private MatchFilterView headerView;
    private com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener appBarOffsetListener;
    /**
     * Whether the live header's TV was open; captured in onPause and onSaveInstanceState, restored
     * in onViewStateRestored, and acted on in onResume.
     */
    private boolean tvOpened = false;
    /**
     * Set by setSportEvent when the header must be rebuilt; cleared by updateHeader.
     */
    private boolean eventChanged = false;
    private UiSportEvent sportEvent;
    /**
     * Header top padding restored from the bundle; 0 means no override is applied to a new live
     * header.
     */
    private int oldPaddingTop = 0;
    private int scrollPositionY;
    private MarketFilterSource filterHost;
    private Disposable filterDisposable;
    /**
     * Expands the live header whenever its app bar reports a nonzero offset. It is added to each
     * new live header and removed when the header is replaced or the view is destroyed.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (verticalOffset != 0) {
                expandHeader();
            }
        }
    };
    /**
     * Only taps on an OddView with an attached activity and all three data objects present toggle
     * a selection, with a light vibration and the tapped view's coin location. The host activity
     * must implement SportModuleCallbacks, because the cast is unchecked.
     */
    protected OddClickListener oddClickListener =
            (view, uiSportEventData, marketData, uiOddData) -> {
                if (view instanceof OddView) {
                    SportModuleCallbacks activity = (SportModuleCallbacks) getActivity();
                    if (activity != null) {
                        BetCartManager bettingSlipState =
                                activity.getBettingSlipState();
                        if (uiSportEventData != null && marketData != null && uiOddData != null) {
                            VibratorHelper.vibrate(view.getContext(), VibratorHelper.Type.LIGHT);
                            bettingSlipState.toggleSelection(
                                    uiSportEventData, marketData, uiOddData, CoinLocationKt.getCoinLocation(view)
                            );
                        }
                    }
                }
            };

    private void updateList() {
        // The header goes first. A new header subscribes to the presenter's PublishSubject, which
        // does not replay, so it only receives the selection posted on the next line if it already
        // exists.
        updateHeader();
        presenter.postItem(new MatchEventSelection(1, sportEvent));
        setRefreshing(false);
        List<UiMarketData> uiMarketData = presenter.createItems(sportEvent);
        // The adapter is created in setupRecycler; before that the rows are dropped, but the
        // header and the selection are still updated.
        if (adapter != null) {
            adapter.submitList(uiMarketData);
        }
        // -1 means there is no saved position. A saved position is applied once and then cleared, so
        // later updates do not jump back to it.
        if (scrollPositionY != -1) {
            mRecyclerView.scrollToPosition(scrollPositionY);
            scrollPositionY = -1;
        }
    }

    private void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    public static MatchDetailListBetFragment newInstance() {
        return new MatchDetailListBetFragment();
    }

    /**
     * Disposes any earlier subscription so that at most one is active. It subscribes only when
     * both the header and the host exist. It is called from onAttach and from updateHeader, so
     * whichever runs second makes the subscription. Each filter emission is shown in the header,
     * scrolls the list to the top and asks backToTopManager for a relayout.
     */
    private void subscribeFilter() {
        if(filterDisposable != null){
            filterDisposable.dispose();
        }
        if(headerView != null && filterHost != null){
            filterDisposable = filterHost.getFilter()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uiBaseFilter -> {
                        if(headerView != null){
                            headerView.setSelectedFilter(uiBaseFilter);
                            if(mRecyclerView != null){
                                mRecyclerView.scrollToPosition(0);
                            }
                            backToTopManager.emitRelayout();
                        }
                    });
        }
    }

    /**
     * Adds the outer listener to a live header, and sets the dimension as top padding only when
     * the header reports no margin of its own. Pre-live headers are left unchanged.
     */
    private void applyHeaderMargin(){
        if (headerView instanceof MatchHeaderLive){
            MatchHeaderLive live =  (MatchHeaderLive) headerView;
            live.addOnOffsetChangedListener(appBarOffsetListener);
            if(!live.hasHeaderMargin()){
                live.setPadding(0, getResources().getDimensionPixelSize(Dimens.matchDetailHeaderMarginHeight), 0, 0);
            }
        }
    }

    private void updateHeader() {
        // Rebuilds only when no header exists or setSportEvent flagged a change. The old header is
        // removed from the coordinator and loses this fragment's inner listener.
        if(headerView == null || eventChanged){
            eventChanged = false;
            if(headerView != null){
                mCoordinatorLayout.removeView((View) headerView);
                if( headerView instanceof MatchHeaderLive){
                    ((MatchHeaderLive) headerView).removeOnOffsetChangedListener(offsetChangedListener);
                }
            }
            // A live header gets its margin only once the outer listener is set, and then takes
            // any nonzero padding saved in the bundle, which overrides that margin.
            if(sportEvent.isLive()) {
                headerView = new MatchHeaderLive(getContext());
                if(appBarOffsetListener != null){
                    applyHeaderMargin();
                }
                ((MatchHeaderLive)headerView).addOnOffsetChangedListener(offsetChangedListener);
                if (oldPaddingTop != 0) {
                    ((View) headerView).setPadding(0, oldPaddingTop, 0, 0);
                }
            } else {
                headerView = new MatchHeaderPrelive(getContext());
            }
            subscribeFilter();
            // A filter click resets the parent's filter, and a filter item click sets an
            // AllFilterUi on the parent. bindToLifecycle limits the item subscription to the
            // fragment lifecycle.
            headerView.setOnFilterClickListener(view -> {
                if(filterHost != null){
                    filterHost.resetFilter();
                }
            });
            headerView.getFilterItemClick()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(uiFilterData -> {
                        if(filterHost != null){
                            filterHost.setFilter(new AllFilterUi(true));
                        }
                    });
            // Inserted as the coordinator's first child.
            mCoordinatorLayout.addView(headerView.getView(), 0);
            // The header subscribes before the post below, so it receives that selection.
            headerView.showMatchEvents(presenter.observeItems());
            presenter.postItem(new MatchEventSelection(2));
        }
    }

    /**
     * Applies to the recycler's parent, so whatever wraps the list is shown or hidden together
     * with it.
     */
    public void setListVisibility(int visibility){
        if(mRecyclerView != null){
            ((View)mRecyclerView.getParent()).setVisibility(visibility);
        }
    }

    public void expandHeader(){
        // Does nothing unless the header is a live header.
        if (headerView instanceof MatchHeaderLive){
            ((MatchHeaderLive)headerView).expand();
        }
    }
    public void collapseHeader(){
        if (headerView instanceof MatchHeaderLive){
            ((MatchHeaderLive)headerView).collapse();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The filter source is taken only from a parent fragment implementing MarketFilterSource;
        // otherwise filterHost stays null and filter clicks do nothing.
        if(getParentFragment() instanceof MarketFilterSource){
            filterHost = (MarketFilterSource) getParentFragment();
            subscribeFilter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as sportEvent and headerView across
        // configuration changes, so onCreate and restoreState run only when a new instance is
        // created.
        setRetainInstance(true);
        injectDependencies();
        restoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.match_detail_bet_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        SportInjectorKt.sportInjector(this).inject(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The inner listener is removed before unbind clears the bound views.
        if (headerView instanceof MatchHeaderLive){
            ((MatchHeaderLive)headerView).removeOnOffsetChangedListener(offsetChangedListener);
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host and disposing the filter subscription keeps filter emissions from
        // reaching a detached fragment.
        filterHost = null;
        if(filterDisposable != null){
            filterDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(headerView instanceof MatchHeaderLive){
            // Remembers whether the TV was open so that onResume can reopen it.
            tvOpened = ((MatchHeaderLive)headerView).isTvOpened();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headerView instanceof MatchHeaderLive) {
            MatchHeaderLive header = (MatchHeaderLive)headerView;
            header.resume();
            header.setSportEvent(sportEvent);
            // A logged-in user gets the TV reopened if it is not already playing; otherwise the TV
            // is closed and the flag cleared. In landscape (rotation 90 or 270) the bottom view is
            // shown, in portrait hidden, so the activity must implement JaldavexSportBottomView.
            if (tvOpened) {
                if (UserManager.isUserLogged) {
                    if (!header.isTvPlaying()) {
                        header.openTv();
                    }
                } else {
                    header.closeTv();
                    tvOpened = false;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    // Returning here also skips the back-to-top binding below.
                    return;
                }
                WindowManager windowManager = (WindowManager) activity
                        .getSystemService(Context.WINDOW_SERVICE);

                if (windowManager == null) {
                    return;
                }
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    ((JaldavexSportBottomView) getActivity()).showBottomView();
                } else {
                    ((JaldavexSportBottomView) getActivity()).hideBottomView();
                }
            }
        }
        // Scroll-to-top events expand the header with animation, but only when the header is an
        // AppBarLayout.
        BackToTopKt.bindBackToTop(mRecyclerView, backToTopManager, this);
        backToTopManager.observeScrollToTop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    if (headerView instanceof AppBarLayout) {
                        AppBarLayout layout = (AppBarLayout)headerView;
                        layout.setExpanded(true, true);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (headerView instanceof MatchHeaderLive) {
            outState.putBoolean("isTvOpened", ((MatchHeaderLive)headerView).isTvOpened());
            // Reads back the value just written, so tvOpened matches the header's current state.
            tvOpened = outState.getBoolean("isTvOpened");
        }
        if(mRecyclerView != null){
            // Example: if item 7 is the first visible item, 7 is saved; restoreState reads 7, and
            // the next updateList scrolls there and resets the field to -1.
            scrollPositionY = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        // Written even without a list, so the last known position or -1 is what gets saved.
        outState.putInt("listScrollPositionY" , scrollPositionY);
        if (headerView != null) {
            outState.putInt("oldPaddingTop" ,((View) headerView).getPaddingTop());
        }
        outState.putParcelable("sportEvent", sportEvent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared because the retained instance may still hold a header from the destroyed view;
        // updateHeader then builds a new one for the new coordinator.
        headerView = null;
        setupRecycler();
        // Without an event the spinner shows until setSportEvent supplies one.
        if (sportEvent != null) {
            updateList();
        } else {
            setRefreshing(true);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key reads as false.
            tvOpened = savedInstanceState.getBoolean("isTvOpened");
        }
        super.onViewStateRestored(savedInstanceState);
    }

    protected void setupRecycler() {
        // The adapter's work is bound to the DESTROY_VIEW event. Pulling to refresh asks the
        // presenter to force a match refresh, and the next updateList stops the spinner.
        adapter = new MarketAdapter(oddClickListener, bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }

    /**
     * With the outer listener cleared, headers built later get no margin, because updateHeader
     * applies it only when the listener is set.
     */
    public void detachOffsetListener() {
        if (headerView instanceof MatchHeaderLive){
            ((MatchHeaderLive)headerView).removeOnOffsetChangedListener(appBarOffsetListener);
        }
        appBarOffsetListener = null;
    }

    /**
     * Calls setExpanded(true, false): expands without animation, and only when the header is an
     * AppBarLayout.
     */
    public void collapseAppBar() {
        if (headerView instanceof AppBarLayout){
            ((AppBarLayout)headerView).setExpanded(true, false);
        }
    }


    public void setRefreshing(boolean refreshing) {
        // Null-safe, since it can be called before the views are bound or after they are unbound.
        if(mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * With no bundle, or no saved key, the scroll position is -1 and nothing is restored; a
     * missing padding reads as 0, which means no override.
     */
    private void restoreState(Bundle bundleExtras) {
        if (bundleExtras != null) {
            scrollPositionY = bundleExtras.getInt("listScrollPositionY", -1);
            sportEvent = bundleExtras.getParcelable("sportEvent");
            oldPaddingTop = bundleExtras.getInt("oldPaddingTop");
        } else {
            scrollPositionY = -1;
        }
    }

    /**
     * Applies the listener to the current header right away; a live header built later gets it in
     * updateHeader.
     */
    public void setOffsetListener(AppBarLayout.OnOffsetChangedListener listener){
        this.appBarOffsetListener = listener;
        applyHeaderMargin();
    }

    public void setSportEvent(UiSportEvent sportEvent){
        UiSportEvent oldEvent = this.sportEvent;
        this.sportEvent = sportEvent;
        // OR-ed so that a pending rebuild is not lost. Without a presenter no change is flagged.
        // The list updates only while the view exists.
        eventChanged = eventChanged | (presenter != null && presenter.hasLiveStateChanged(oldEvent, this.sportEvent));
        if(getView() != null){
             updateList();
        }
    }

    /**
     * Ignored until injection has set the presenter.
     */
    public void postItem(MatchEventSelection event) {
        if(presenter != null){
            presenter.postItem(event);
        }
    }
}
