/*
 * Gives the bottom bar its inputs and reports tab clicks to analytics. Tab selection comes
 * straight from the navigator's tabSubject and the missions flag from the feature-flip manager,
 * both as streams. Casino and missions state are also offered as one-off reads. trackTab maps each
 * Tab to an analytics tab and splits CROSS_SELL on the casino setting.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.bottombar

import app.environment.AppConfiguration
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView.Tab
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import io.reactivex.Observable
import javax.inject.Inject

class BottomTabBarViewModel @Inject constructor(
    private val featureFlipManager: FeatureFlipManager,
    private val analyticsManager: AppAnalyticsTracker,
    private val navigator: AbstractNavigator,
    private val configuration: AppConfiguration
) {
    fun observeTabSelection(): Observable<Tab> {
        return navigator.tabSubject
    }

    fun isCasinoEnabled(): Boolean {
        return configuration.isCasinoEnabled()
    }

    fun observeMissionsEnabled(): Observable<Boolean> {
        return featureFlipManager.missionsEnableObservable
    }

    fun isMissionsEnabled(): Boolean {
        return featureFlipManager.isMissionsEnabled
    }

    /**
     * The view calls this after navigating on each click. CROSS_SELL reads the casino setting at
     * call time, so it reports Casino or MoreGames to match the label the view chose, as long as
     * the setting has not changed since the view was built.
     */
    fun trackTab(tab: Tab) {
        when (tab) {
            Tab.SPORT -> analyticsManager.trackBottomBarTab(AppAnalyticsTracker.BottomBarTab.Sports)
            Tab.ALL_BETS -> analyticsManager.trackBottomBarTab(AppAnalyticsTracker.BottomBarTab.Now)
            Tab.POPULAR_BETS -> analyticsManager.trackBottomBarTab(AppAnalyticsTracker.BottomBarTab.TopBets)
            Tab.MY_BETS ->
                analyticsManager.trackBottomBarTab(
                    if (featureFlipManager.isMissionsEnabled) {
                        AppAnalyticsTracker.BottomBarTab.MyJaldavex
                    } else {
                        AppAnalyticsTracker.BottomBarTab.MyJaldavex
                    }
                )

            Tab.CROSS_SELL -> {
                if (configuration.isCasinoEnabled()) {
                    analyticsManager.trackBottomBarTab(AppAnalyticsTracker.BottomBarTab.Casino)
                } else {
                    analyticsManager.trackBottomBarTab(AppAnalyticsTracker.BottomBarTab.MoreGames)
                }
            }
        }
    }
}
