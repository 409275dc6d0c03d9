/*
 * Bottom navigation bar built as a ConstraintLayout whose children are tab TextViews inflated from
 * a layout. At construction it inflates the tabs, injects its view model and navigator, sets the
 * all-bets badge icon and the casino-or-products tab, and routes each child's clicks to
 * handleTabClick. Clicks navigate and report analytics through the view model. The highlighted tab
 * follows the view model's tab stream, and the my-bets tab switches between missions and my bets
 * as the missions flag stream emits.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.bottombar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import androidx.core.view.children
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BottomTabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Tabs the bar can highlight or report; CROSS_SELL is the casino or our-products slot.
     */
    enum class Tab {
        SPORT,
        ALL_BETS,
        POPULAR_BETS,
        MY_BETS,
        CROSS_SELL;
    }

    @Inject
    lateinit var viewModel: BottomTabBarViewModel

    @Inject
    lateinit var navigator: AbstractNavigator

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_bottom_tab_bar, this, true)
        // Inflating first lets the findViewById calls below find the tab views, and injecting
        // before any use of viewModel or navigator matters because both are lateinit and would
        // throw if read earlier.
        sportInjector().inject(this)

        setAllBetsIcon()
        updateOurProductsTab()


        // Each child gets an OnClickListener that forwards to handleTabClick, which tells the tabs
        // apart by view id.
        children.forEach {
            com.appdynamics.eumagent.runtime.c.a(it, OnClickListener { v: View ->
                handleTabClick(v)
            })
        }
        // This label is only a default; each emission of the missions stream below relabels the
        // tab.
        findViewById<TextView>(ViewIds.bottom_bar_my_bets).text =
            context.getString(StringIds.tab_MyBets)
        // POPULAR_BETS stays highlighted until the tab stream first emits.
        setSelection(Tab.POPULAR_BETS)

        // Both streams are observed on the main thread because they change views, and bindView
        // ends each subscription when the view is detached.
        viewModel.observeTabSelection()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe(FunctionConsumer { tab: Tab -> setSelection(tab) })

        viewModel.observeMissionsEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { enabled: Boolean ->
                this.updateMyBetsTab(
                    enabled
                )
            }
    }

    private fun clearSelection() {
        children.forEach { c: View -> c.isSelected = false }
    }

    /**
     * Installs a DateBadgeDrawable as the top drawable so that setAllBetsBadge can later find it
     * at compoundDrawables index 1.
     */
    private fun setAllBetsIcon() {
        val tab = findViewById<TextView>(ViewIds.bottom_bar_all_bets)
        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            DateBadgeDrawable.create(context, Drawables.ic_calendar_selector_24dp),
            null,
            null
        )
    }

    private fun updateOurProductsTab() {
        // Read once at construction, so a later change in the casino setting does not relabel this
        // tab.
        val isCasinoEnabled = viewModel.isCasinoEnabled()
        @StringRes val stringResId: Int
        @DrawableRes val drawableResId: Int
        if (isCasinoEnabled) {
            stringResId = StringIds.casino
            drawableResId = Drawables.ic_casino_selector_24dp
        } else {
            stringResId = StringIds.menu_ourProducts
            drawableResId = Drawables.ic_games_selector_24dp
        }
        findViewById<TextView>(ViewIds.bottom_bar_our_products).setText(stringResId)
        findViewById<TextView>(ViewIds.bottom_bar_our_products).setCompoundDrawablesWithIntrinsicBounds(
            0,
            drawableResId,
            0,
            0
        )
    }

    /**
     * Every child is cleared before one is marked, so exactly one tab is highlighted; the else
     * branch is reached only by CROSS_SELL, which maps to the our-products view.
     */
    private fun setSelection(tab: Tab) {
        val viewSelected: TextView =
            when (tab) {
                Tab.SPORT -> findViewById(ViewIds.bottom_bar_sports)
                Tab.ALL_BETS -> findViewById(ViewIds.bottom_bar_all_bets)
                Tab.POPULAR_BETS -> findViewById(ViewIds.bottom_bar_top_bets)
                Tab.MY_BETS -> findViewById(ViewIds.bottom_bar_my_bets)
                else -> findViewById(ViewIds.bottom_bar_our_products)
            }
        clearSelection()
        viewSelected.isSelected = true
    }

    /**
     * Works only while the top drawable is the one set by setAllBetsIcon; if there is no top
     * drawable the cast gives null and the count is skipped.
     */
    fun setAllBetsBadge(largest: Int) {
        val allBetsTab = findViewById<TextView>(ViewIds.bottom_bar_all_bets)
        // index 1 holds the top compound drawable
        val badgeDrawable = allBetsTab.compoundDrawables[1] as DateBadgeDrawable?
        if (badgeDrawable != null) {
            badgeDrawable.setCount(largest)
        }
    }

    fun clearClickListeners() {
        children.forEach { child -> com.appdynamics.eumagent.runtime.c.a(child, null) }
    }

    private fun updateMyBetsTab(enabled: Boolean) {
        @StringRes val stringResId: Int
        @DrawableRes val drawableResId: Int
        if (enabled) {
            stringResId = StringIds.tab_missions
            drawableResId = Drawables.ic_missions_selector_24dp
        } else {
            stringResId = StringIds.tab_MyBets
            drawableResId = Drawables.ic_my_bets_selector_24dp
        }
        findViewById<TextView>(ViewIds.bottom_bar_my_bets).setText(stringResId)
        findViewById<TextView>(ViewIds.bottom_bar_my_bets).setCompoundDrawablesWithIntrinsicBounds(
            0,
            drawableResId,
            0,
            0
        )
    }

    private fun handleTabClick(v: View) {
        // Navigation needs an Activity; if the view's context is any other Context, such as a
        // wrapper around one, every click is ignored.
        val activity = context as? Activity
        if (activity != null) {
            // Only navigation and tracking happen here; the highlight changes only when
            // observeTabSelection emits.
            when (v.id) {
                ViewIds.bottom_bar_sports -> {
                    navigator.goToSports(activity)
                    viewModel.trackTab(Tab.SPORT)
                }

                ViewIds.bottom_bar_all_bets -> {
                    navigator.goToAllBets(activity)
                    viewModel.trackTab(Tab.ALL_BETS)
                }

                ViewIds.bottom_bar_top_bets -> {
                    navigator.goToPopularBets(activity)
                    viewModel.trackTab(Tab.POPULAR_BETS)
                }

                ViewIds.bottom_bar_my_bets -> {
                    // The flag is read at click time and chooses the same way as the label set by
                    // updateMyBetsTab.
                    if (viewModel.isMissionsEnabled()) {
                        navigator.goToMissions(activity)
                    } else {
                        navigator.goToMyBets(activity, 1)
                    }
                    viewModel.trackTab(Tab.MY_BETS)
                }

                else -> {
                    // Any other child id, in practice the our-products tab, opens promotions and
                    // is reported as CROSS_SELL.
                    navigator.goToPromotions(activity)
                    viewModel.trackTab(Tab.CROSS_SELL)
                }
            }
        }
    }
}
