/*
 * RecapLoginPresenter holds the state of one recap-login session and turns its recap items into UI
 * rows, totals and the final login request. startRecapLogin must run first: it stores the recap,
 * credentials and remember flag and resets the analytics data. Before that call, the builders
 * return empty lists, nulls or 0.0. buildRecapItems and getLimitItem also write into that
 * analytics data and the rating preferences. onLoginConfirmed ends the flow by saving credentials
 * if the user asked for that, and by tracking the screen.
 */
package com.jaldavex.androidsportmodule.features.recaplogin

import app.environment.AppConfiguration
import app.errors.safeThrow
import app.rating2.RatingAppPreferences
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.user.recaplogin.BetRecapItem
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBalanceUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBetsUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapHeaderUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapItem
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapStaticUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapTnCUI
import com.jaldavex.androidusermodule.android.UserAgentProvider
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.model.toDomain
import com.jaldavex.androidusermodule.domain.user.model.toRequest
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.LoginRecapValidateActivationItem
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.LoginRecapValidateItems
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginRequest
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.BalanceRecapItem
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.DocumentRecapItem
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.LimitRecapItem
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.TnCRecapItem
import io.reactivex.subjects.PublishSubject

abstract class RecapLoginPresenter(
    private val userManager: AppUserManager,
    private val secureStorage: LoginSecureStorage,
    private val configuration: AppConfiguration,
    private val ratingAppPreferences: RatingAppPreferences,
    private val analyticsManager: AppAnalyticsTracker,
    private val deviceIdentifier: UserAgentProvider
) {
    /**
     * Handed out through getEvents; the presenter itself only exposes it.
     */
    private val events = PublishSubject.create<Unit>()
    /**
     * Null until startRecapLogin or setRecap; most getters read it through getRecap.
     */
    private var recap: RecapLogin? = null
    private var credentials: UserCredentials? = null
    private var rememberCredentials: Boolean = false

    /**
     * Only BetRecapItem entries produce rows, so the result is empty when there are none. Example:
     * two SPORT singles, one cashed out, give rows of type 2, 3 and 3, with winningBetCount 1 and
     * winningBetCashoutCount 1.
     */
    fun buildRecapItems(): List<RecapItem> {
        val data = mutableListOf<RecapItem>()
        var winningBetCount = 0
        var winningBetCashoutCount = 0
        getRecap()?.let { recap ->
            recap.recapItems?.let { items ->
                items.filterIsInstance<BetRecapItem>().map {
                    // The type 2 header is added once, before the first bet row.
                    if (data.isEmpty()) {
                        // header row
                        data.add(RecapStaticUI(2))
                    }
                    it.placedBet?.let { item ->
                        when (it.betRecapType) {
                            BetRecapItem.BetRecapItemType.SPORT, BetRecapItem.BetRecapItemType.SPORT_VOID -> {
                                // Multiple and system bets use the type 4 layout; singles use type
                                // 3.
                                val type = if (item.isMultiple || item.isSystem) 4 else 3
                                data.add(createPlacedBetItem(type, item))
                                // Every SPORT or SPORT_VOID placed bet is counted, split by
                                // whether any cashout was done.
                                if (item.isAnyCashoutDone) {
                                    winningBetCashoutCount++
                                } else {
                                    winningBetCount++
                                }
                            }
                            else -> data.add(createBetRecapItem(it))
                        }
                    } ?: data.add(createBetRecapItem(it))
                }
            }
        }

        // Each call adds to the stored wonBets total; cashed-out bets never count toward it.
        if (winningBetCount > 0) {
            ratingAppPreferences.wonBets = ratingAppPreferences.wonBets + winningBetCount
            ratingAppPreferences.isReady = true
        }

        // The counts land on the AnalyticsData that startRecapLogin attached.
        recap?.let {
            it.analyticsData.winningBetCount = winningBetCount
            it.analyticsData.winningBetCashoutCount = winningBetCashoutCount
        }

        return data
    }

    /**
     * Type 5 row for bet items that have no placed-bet layout.
     */
    fun createBetRecapItem(betItem: BetRecapItem) = RecapBalanceUI(
        type = 5,
        betType = betItem.betRecapType,
        amount = betItem.amount,
        name = betItem.name,
        date = betItem.stringDate
    )

    /**
     * Type 7 row; the amount is converted to Double to fit RecapBalanceUI.
     */
    fun createBalanceRecapItem(betItem: BalanceRecapItem) = RecapBalanceUI(
        type = 7,
        betType = betItem.type,
        amount = betItem.amount.toDouble(),
        name = betItem.name,
        date = betItem.stringDate
    )

    fun createPlacedBetItem(type: Int, placedBet: PlacedBet) = RecapBetsUI(type, placedBet)

    /**
     * Sums the amounts of SPORT and SPORT_VOID items and ignores other types. Example: 10.0 and
     * 2.5 give 12.5; with no recap the result is 0.0.
     */
    fun getTotalBetAmount(): Double {
        var betsAmount = 0.0
        getRecap()?.let { recap ->
            recap.recapItems?.let { items ->
                items.filterIsInstance<BetRecapItem>().map {
                    when (it.betRecapType) {
                        BetRecapItem.BetRecapItemType.SPORT_VOID -> betsAmount += it.amount
                        BetRecapItem.BetRecapItemType.SPORT -> betsAmount += it.amount
                    }
                }
            }
        }
        return betsAmount
    }

    fun getTnCItem(): TnCRecapItem? {
        return getRecap()?.recapItems?.firstOrNull { it is TnCRecapItem } as? TnCRecapItem
    }

    fun getLimitItem(): LimitRecapItem? {
        // As a side effect, records in analytics whether a limit item was present.
        val limitItem = getRecap()?.recapItems?.firstOrNull { it is LimitRecapItem? } as? LimitRecapItem
        recap?.analyticsData?.isLimitsEntered = limitItem != null
        return limitItem
    }

    fun getDocumentItem(): DocumentRecapItem? {
        return getRecap()?.recapItems?.firstOrNull { it is DocumentRecapItem } as? DocumentRecapItem
    }

    /**
     * Returns an empty list when there is no recap or no items.
     */
    fun getBalanceItems(): List<BalanceRecapItem> {
        return recap?.let { recap ->
            recap.recapItems?.let { items ->
                items.filterIsInstance<BalanceRecapItem>()
            }
        } ?: listOf()
    }

    fun buildLoginHeader(): RecapHeaderUI {
        val login = credentials?.login ?: ""
        // A missing login and an empty login are treated the same way; if safeThrow returns, the
        // header still shows an empty username.
        if (login.isEmpty()) {
            safeThrow(IllegalStateException("The credentials mustn't be empty"))
        }
        return RecapHeaderUI(
            type = 0,
            username = login,
            winnings = getTotalBetAmount()
        )
    }

    /**
     * Returns null until credentials are set; the request carries the device's user agent.
     */
    fun buildLoginRequest(dataValidations: List<RecapLoginDataValidation>, activationCode: String?): RecapLoginRequest? {
        return credentials?.let {
            RecapLoginRequest(
                LoginRecapValidateActivationItem(activationCode),
                LoginRecapValidateItems(dataValidations),
                it.toRequest(deviceIdentifier.getUserAgent())
            )
        }
    }

    fun startRecapLogin(recapLogin: RecapLogin, credentials: UserCredentials, rememberMe: Boolean) {
        // A fresh AnalyticsData keeps counts and flags from an earlier recap out of this session.
        recapLogin.analyticsData = AnalyticsData()
        recap = recapLogin
        this.credentials = credentials
        this.rememberCredentials = rememberMe
    }

    fun updateAnalyticsData(recap: RecapLogin, activationCode: String?): AnalyticsData {
        // Mutates the recap's own analytics object and returns that same instance; a blank code
        // counts as not activated.
        return recap.analyticsData.apply { isCodeActivated = !activationCode.isNullOrBlank() }
    }

    fun onLoginConfirmed(
        recapLoginRequest: RecapLoginRequest,
        activationCode: String
    ) {
        // Credentials come from the request, not from the stored field, and are saved only when
        // the user asked to be remembered.
        if (rememberCredentials) {
            try {
                val cred = recapLoginRequest.credentials.toDomain()
                secureStorage.setSecuredValue("login", cred.login)
                secureStorage.setSecuredValue("password", cred.password)
            } catch (error: Throwable) {
                // A storage failure is logged and swallowed, so tracking below still runs.
                timber.log.Timber.e(error, "Cannot remember user credentials.")
            }
        }

        // The screen is tracked only when an activation code was entered.
        if (activationCode.isNotEmpty()) {
            analyticsManager.trackOpenScreen("Login/RecapLogin")
        }
    }

    fun getUserManager(): AppUserManager = userManager

    fun getEvents(): PublishSubject<Unit> = events

    fun getRecap(): RecapLogin? = recap

    fun getConfiguration(): AppConfiguration = configuration

    /**
     * Type 1 row; the listener receives the user's accept or decline.
     */
    fun createTnCItem(newTnCDetails: String, tnCListener: TnCListener) =
        RecapTnCUI(
            type = 1,
            newTnCDetails = newTnCDetails,
            tncListener = tnCListener
        )

    /**
     * Replaces only the recap; credentials, the remember flag and analytics data are left as they
     * are.
     */
    fun setRecap(recapLogin: RecapLogin) {
        recap = recapLogin
    }
}
