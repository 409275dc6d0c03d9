/*
 * Decides which toolbar items are shown or usable, and exposes the streams that feed the toolbar.
 * Most predicates combine an item's ToolbarItemState with whether the user manager currently holds
 * a user. Several also read the missions feature flag. Nothing is cached, so each call reflects
 * the login state and flag at that moment. The three observe methods supply the notification
 * count, the balances, missions availability and the bets count as streams. displayMode picks the
 * compact layout on phones when missions are on.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import app.environment.AppConfiguration
import app.ui.isGreater
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.DISABLED
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.ENABLED
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.GONE
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.SELECTED
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidusermodule.domain.user.model.UserInfos
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ToolbarVisibilityPolicy @Inject constructor(
    private val userManager: UserManager,
    private val userBalanceInfoViewModel: UserBalanceInfoViewModel,
    private val betsSettingsManager: BetsSettingsManager,
    private val myBetsCountManager: MyBetsCountManager,
    private val featureFlipManager: FeatureFlipManager,
    private val registerHelper: RegisterHelper,
    private val configuration: AppConfiguration
) {

    enum class DisplayMode { FULL, MINI }

    /**
     * Read from userManager on every access, so each check below sees the login state at call time
     * rather than at construction.
     */
    private val currentUser: User?
        get() = userManager.user


    /**
     * MINI only on a non-tablet with missions enabled; a phone with the flag off still gets FULL.
     */
    val displayMode: DisplayMode
        get() = if (!configuration.isTablet() && isMissionsEnabled) DisplayMode.MINI else DisplayMode.FULL

    /**
     * Emits an empty UI (0 notifications, null balances) when there is no user or the user's infos
     * equal a default-constructed UserInfos. Otherwise it takes the count from the source and
     * reads the balances from userBalanceInfoViewModel at emission time. distinctUntilChanged
     * relies on data class equality to drop repeats.
     */
    fun observeUserToolbarUi() = userManager.userSource.map {
        if (it.user == null || it.user?.userInfos == UserInfos()) {
            UserToolbarUi(0, null, null)
        } else {
            UserToolbarUi(
                it.nbNotif,
                userBalanceInfoViewModel.sportBalanceWithBonus,
                userBalanceInfoViewModel.freebetBalance
            )
        }
    }.distinctUntilChanged()

    /**
     * Emits true only while logged in and missions are enabled. combineLatest waits until both
     * sources have emitted once, then re-evaluates on every emission from either.
     */
    fun observeMissionsAvailability() = Observable.combineLatest(
        userManager.loggedObservable,
        featureFlipManager.missionsEnableObservable, MissionsAvailabilityCombiner
    )

    fun observeMyBetsCount() = myBetsCountManager.myBetsCountObservable

    /**
     * Neither DISABLED nor SELECTED, with a user present; ENABLED and GONE both pass the state
     * check.
     */
    fun isActionable(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state != DISABLED && state != SELECTED && currentUser != null
    }

    /**
     * With missions on this is always true; otherwise it needs amount ≥ base + 2 ×
     * thresholdMultiplier, e.g. base 10 and multiplier 3 require at least 16.
     */
    fun isAmountAboveThreshold(amount: Int, base: Int, thresholdMultiplier: Int): Boolean {
        return isMissionsEnabled || amount >= base + 2 * thresholdMultiplier
    }

    fun isEnabledAndLoggedIn(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state == ToolbarItemState.ENABLED && currentUser != null
    }

    /**
     * Same check as isEnabledAndLoggedIn.
     */
    fun isEnabledWithUser(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state == ENABLED && currentUser != null
    }

    /**
     * Needs three conditions: freebets enabled in the bet settings, the item not GONE with a user
     * present, and either missions on or a freebet balance that isGreater than 0.0. With a null
     * user the let yields null, so the last term is false.
     */
    fun isFreebetVisible(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return betsSettingsManager.getSettings().isFreebetEnabled &&
            isVisibleWithUser(state)
            &&
            (isMissionsEnabled || currentUser?.let { isGreater(it.freebetBalance, 0.0) } == true)
    }


    /**
     * Login shows only for a signed-out user whose state is anything but GONE.
     */
    fun isLoginVisible(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state != GONE && currentUser == null
    }

    fun isLogoCenter(icon: JaldavexToolbar.IconMode): Boolean {
        return icon == JaldavexToolbar.IconMode.LOGO_CENTER
    }

    /**
     * Unlike freebet, where missions are an alternative, my-bets requires missions to be on.
     */
    fun isMyBetsVisible(myBetsState: JaldavexToolbar.ToolbarItemState): Boolean {
        return isMissionsEnabled && isShownWithUser(myBetsState)
    }

    fun isNotLogo(icon: JaldavexToolbar.IconMode) = icon != JaldavexToolbar.IconMode.LOGO

    /**
     * Same as login visibility, plus registerHelper must report that the user has never been
     * logged in.
     */
    fun isRegisterVisible(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state != GONE && currentUser == null
            &&
            registerHelper.userNeverBeenLoggedIn()
    }

    fun isSelectedWithUser(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state == SELECTED && currentUser != null
    }

    fun isShownWithUser(state: JaldavexToolbar.ToolbarItemState): Boolean {
        return state != GONE && currentUser != null
    }

    fun isVisibleWithUser(state: JaldavexToolbar.ToolbarItemState) = state != GONE && currentUser != null

    /**
     * Read on each access, so a flag change shows on the next check.
     */
    private val isMissionsEnabled get() = featureFlipManager.isMissionsEnabled

    /**
     * A data class, so distinctUntilChanged in observeUserToolbarUi compares by value.
     */
    data class UserToolbarUi(val nbNotif: Int, val balance: Double?, val freebetBalance: Double?)

    /**
     * Combiner for combineLatest: logical AND of the logged-in and missions flags.
     */
    private object MissionsAvailabilityCombiner :
        BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(isUserLogged: Boolean, isMissionsEnabled: Boolean): Boolean =
            isUserLogged && isMissionsEnabled
    }
}
