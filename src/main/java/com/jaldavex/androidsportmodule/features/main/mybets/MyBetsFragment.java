/*
 * Shows the user's bets in three tabs (cashout, active, ended) when logged in, or an empty view
 * with a login button when logged out. On each resume it subscribes to the logged-in state:
 * updateLoggedState swaps the visible views and sets up the ViewPager once per view, and
 * subscribeTabCounts feeds count pins on the first two tabs. mSelectedTab carries the chosen tab
 * through arguments, page changes and saved state until setupViewPager applies it. Views are bound
 * by ButterKnife in onCreateView and released in onDestroyView, and the host activity must
 * implement SportModuleCallbacks.
 */
package com.jaldavex.androidsportmodule.features.main.mybets;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.backtotop.BackToTopManager;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.behavior.AbstractNavigator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.SportModuleCallbacks;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.core.ui.widget.NumberPinTabLayout;
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutActionListener;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutItem;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment;
import com.jaldavex.sdk.navigation.BaseDialogFragment;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class MyBetsFragment extends BaseDialogFragment implements CashoutActionListener, BetsListener {
    //region INJECTED FIELDS
    @Inject MyBetsInteractor mViewModel;
    /**
     * Filled by the sportInjector call in onCreate; nothing may use them before that.
     */
    @Inject AppAnalyticsTracker mAnalyticsManager;
    @Inject BackToTopManager mBackToTopManager;
    @Inject AbstractNavigator mNavigator;
    //endregion

    protected NumberPinTabLayout mTabLayout;
    /**
     * The pager, tab layout and empty view are set by ButterKnife in onCreateView and nulled on
     * unbind, so they are null outside the view's lifetime.
     */
    protected LockableViewPager mViewPager;
    /**
     * Three titles built in onCreate; indexes 0 and 1 also carry count pins.
     */
    protected String[] mTitles;
    // region VIEWS
    EmptyView mViewLoggedOut;
    /**
     * Stays -1 when the fragment has no arguments; otherwise arguments, saved state or a page
     * change set it.
     */
    protected int mSelectedTab = -1;

    private MyBetsPagerAdapter mAdapter;
    private io.reactivex.disposables.Disposable mTabCountDisposable;
    private Unbinder mUnbinder;
    /**
     * True from setupViewPager until onDestroyView; count updates are dropped while it is false.
     */
    private boolean mTabInitialized = false;
    /**
     * Host activity callbacks, set in onAttach and cleared in onDetach.
     */
    private SportModuleCallbacks mJaldavexSportBottomView;

    public static MyBetsFragment newInstance(Integer tabNumber) {
        // Initialize a new MyBetsFragment of page number
        MyBetsFragment fragment = new MyBetsFragment();

        // Setup the bundle
        Bundle args = new Bundle();
        // Read back in onCreate with a default of 1.
        args.putInt("selectedTab", tabNumber);
        fragment.setArguments(args);

        // Return the fragment
        return fragment;
    }

    // region PRIVATE METHODS
    private void setupViewPager() {
        mViewPager.setAdapter(mAdapter);
        // The adapter is set before setupWithViewPager so the tabs take their titles from it.
        mTabLayout.setupWithViewPager(mViewPager);

        // Applies the tab that was stored while the pager did not exist yet.
        selectTab(mSelectedTab);
        mTabInitialized = true;
    }

    protected void selectTab(int tab) {
        // Before the pager exists the tab is only remembered for setupViewPager.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(tab);
        } else {
            mSelectedTab = tab;
        }
    }

    protected void subscribeTabCounts(boolean logged) {
        if (logged) {
            mViewModel.refreshMenu();
            // Kept so the logged-out branch can dispose it; bindToLifecycle also ends it with the
            // fragment's lifecycle.
            mTabCountDisposable = mViewModel.observeMyBetsCount()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(count -> {
                        // Pins are written only once the tabs are wired to the pager; pin 0 is the
                        // cashout tab and pin 1 the active tab, matching mTitles.
                        if (mTabInitialized) {
                            mTabLayout.setNumberPinValue(0, count.getCashoutableCount());
                            mTabLayout.setNumberPinValue(1, count.getOngoingCount());
                        }
                    });
        } else {
            // The null check covers a logged-out emission when no count subscription exists.
            if (mTabCountDisposable != null) {
                mTabCountDisposable.dispose();
                mTabCountDisposable = null;
            }
        }
    }

    protected void updateLoggedState(boolean logged) {
        if (logged) {
            setLoggedOutVisible(false);
            setTabsVisible(true);

            // Prevents re-adding the adapter on later logged-in emissions; onDestroyView clears
            // the flag for the next view.
            if (!mTabInitialized) {
                setupViewPager();
            }

            // Tracks the current tab index; the logged-out branch tracks null instead.
            mAnalyticsManager.trackMyJaldavexScreen(mSelectedTab);
        } else {
            mAnalyticsManager.trackMyJaldavexScreen(null);
            setLoggedOutVisible(true);
            setTabsVisible(false);
            // The host callback also fires in onViewCreated, so the host hears from it when the
            // view appears and again on logout.
            mJaldavexSportBottomView.onBetPlaced();
        }
    }

    private ViewPager.OnPageChangeListener mViewPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps mSelectedTab in step with swipes so onSaveInstanceState stores the visible
            // tab.
            mAnalyticsManager.trackMyJaldavexScreen(position);
            mSelectedTab = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    //endregion

    // region LIFECYCLE
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time with the host's class name rather than later, when onViewCreated
        // calls the callbacks.
        if (activity instanceof SportModuleCallbacks) {
            mJaldavexSportBottomView = (SportModuleCallbacks) activity;
        } else {
            throw new IllegalStateException(String.format(
                    "%s should implement %s",
                    activity.getClass().getName(),
                    SportModuleCallbacks.class.getName()
            ));
        }
    }

    // region VIEW LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Defaults to 1 when the key is missing.
            mSelectedTab = arguments.getInt("selectedTab", 1);
        }

        // Fills the @Inject fields; every later lifecycle callback relies on them.
        SportInjectorKt.sportInjector(this).inject(this);

        mTitles = new String[] {
                getString(StringIds.mybets_cashout),
                getString(StringIds.mybets_active),
                getString(StringIds.mybets_ended)
        };
        // Built once per fragment instance and set on each new ViewPager in setupViewPager; this
        // fragment is passed twice.
        mAdapter = new MyBetsPagerAdapter(getChildFragmentManager(), mTitles, this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(LayoutIds.fragment_my_bets, container, false);

        // Sets the three view fields through MyBetsFragment_ViewBinding; the listener calls below
        // need them.
        mUnbinder = ButterKnife.bind(this, rootView);

        mViewPager.addOnPageChangeListener(mViewPageChangeListener);
        mTabLayout.addOnTabSelectedListener(mTabSelectedListener);

        return rootView;
    }

    private TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each newly selected tab triggers the back-to-top action; reselecting the current tab
            // does nothing here.
            mBackToTopManager.onBackToTopClicked();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @Override
    public void onDestroyView() {
        // Listeners and adapter are removed while the view fields are still set, because unbind
        // below nulls them.
        mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
        mViewPager.removeOnPageChangeListener(mViewPageChangeListener);
        mViewPager.setAdapter(null);
        // Lets the next view run setupViewPager again and stops count updates from touching the
        // old tab layout.
        mTabInitialized = false;
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mJaldavexSportBottomView = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh subscription is made on every resume and bindToLifecycle ends it;
        // distinctUntilChanged passes only changes of the logged flag.
        mViewModel.observeLogged()
                .distinctUntilChanged()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(logged -> {
                    // View state is updated before the counts are wired, so on login the pager is
                    // set up before count updates arrive.
                    updateLoggedState(logged);
                    subscribeTabCounts(logged);
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onViewStateRestored can read it back.
        outState.putInt("selectedTab", mSelectedTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views start hidden until the first logged state arrives from onResume.
        setLoggedOutVisible(false);

        setTabsVisible(false);

        mViewLoggedOut.setButtonClickListener((v) -> {
            mNavigator.goToLogin(v.getContext());
        });

        // With three pages, a limit of 2 keeps every page alive whichever page is selected.
        mViewPager.setOffscreenPageLimit(2);
        mJaldavexSportBottomView.onBetPlaced();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The restored value overrides the one read from arguments in onCreate; it defaults to
            // 1 if missing.
            mSelectedTab = savedInstanceState.getInt("selectedTab", 1);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onShow() {
        // Page swiping is off while shown; onHide turns it back on.
        mViewPager.setSwipeable(false);
    }

    @Override
    public void onHide() {
        mViewPager.setSwipeable(true);
    }
    //endregion

    // region PROTECTED
    protected void setLoggedOutVisible(boolean visible) {
        ViewVisibility.setVisibleOrGone(mViewLoggedOut, visible);
    }


    protected void setTabsVisible(boolean visible) {
        // The tabs and the pager are always shown or hidden together.
        ViewVisibility.setVisibleOrGone(mTabLayout, visible);
        ViewVisibility.setVisibleOrGone(mViewPager, visible);
    }

    // endregion

    //region ACTION LISTENERS

    @Override
    public void onPartialChanged(CashoutItem cashoutItem, double partialAmount) {
        // Nothing here
    }

    @Override
    public void onBetIdSelected(long betId) {
        FragmentActivity activity = getActivity();
        // Navigation is skipped when the fragment is detached.
        if (activity != null) {
            mNavigator.goToEvent(activity, betId);
        }
    }

    @Override
    public void onBetsRefreshed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens popular bets with the flag false; nothing happens when the fragment is
            // detached.
            mNavigator.goToPopularBets(activity, false);
        }
    }

    @Override
    public void onBetCodeSelected(String betCode) {
        // Page 0 holds the cashout list; if its fragment exists it scrolls to the bet, then the
        // pager moves there with animation.
        Fragment fragment = mAdapter.getFragmentAt(0);
        if (fragment instanceof MyBetsCashoutFragment) {
            ((MyBetsCashoutFragment) fragment).scrollToBet(betCode);
        }
        mViewPager.setCurrentItem(0, true);
    }
    //endregion
}
