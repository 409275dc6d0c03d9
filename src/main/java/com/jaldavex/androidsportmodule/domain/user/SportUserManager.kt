/*
 * Propagates user-session events received through IUserManager to the bet settings, reality-check,
 * analytics, error and betting-slip managers. Login and registration share handleAuthentication,
 * which records the login, refreshes the push token, reloads settings and starts the reality
 * check. Logout reverses this and clears the tracked user and reality-check settings.
 */
package com.jaldavex.androidsportmodule.domain.user

import app.environment.AppConfiguration
import app.push.PushTokenUpdater
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.domain.error.LegalContext
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager
import com.jaldavex.androidusermodule.domain.user.IUserManager
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper
import com.jaldavex.androidusermodule.domain.user.model.User
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportUserManager @Inject constructor(
    private val betsSettingsManager: BetsSettingsManager,
    private val analyticsManager: AppAnalyticsTracker,
    private val appManager: AppErrorManager,
    private val bettingSlipManager: BettingSlipManager,
    private val realityCheckManager: RealityCheckManager,
    private val configuration: AppConfiguration,
    private val registerHelper: RegisterHelper,
    private val notificationBannerHelper: DocumentNotificationBannerHelper
) : IUserManager {

    /**
     * Called by doAfterLogin and doAfterUserRegistered; registration passes no context, so the
     * current reality-check settings stay as they are before the check starts.
     */
    private fun handleAuthentication(
            user: User,
            context: LegalContext? = null
    ) {
        registerHelper.saveLoginAction()
        PushTokenUpdater.updateFirebaseToken(
                user,
                configuration.appId
        )

        // The check uses true here and false in doAfterLogout to tell the two session states
        // apart; subscribing starts the fetch, and nothing here waits for its result.
        betsSettingsManager.fetchSettings(true).subscribe()

        context?.apply {
            // The settings are assigned before startRealityCheck, so the check starts with the
            // legal context's values.
            realityCheckManager.realityCheckSettings = userRealityCheckLegalSetting
        }
        realityCheckManager.startRealityCheck()
    }

    override fun doAfterLogin(
            user: User,
            data: AnalyticsData?,
            context: LegalContext?
    ) {
        handleAuthentication(user, context)
        analyticsManager.trackUser(user)
        analyticsManager.trackCustomerLoggedIn(user, data)

        if (user.isActivationCodeValid) notificationBannerHelper.saveCodeEnteredAction()

        // These steps run after the common login steps: a restricted account is notified, any
        // pending error is cleared and all betting-slip selections are dropped.
        if (user.isRestrictedAccess) {
            appManager.notifyRestrictedUser()
            appManager.clearError()
            bettingSlipManager.resetAllBettingSlipSelection()
        }
    }

    override fun doBeforeLogin(loggingIn: Boolean) {}

    override fun doAfterLogout() {
        betsSettingsManager.fetchSettings(false).subscribe()
        realityCheckManager.stopRealityCheck()
        // Clearing the settings means a later login without a context starts the check with null
        // settings, not the previous user's.
        realityCheckManager.realityCheckSettings = null
        analyticsManager.trackCustomerLoggedOut()

        analyticsManager.trackUser(null)

        notificationBannerHelper.saveDocumentBannerAlreadyShowed(false)
    }

    override fun doAfterSessionExpired() {
        appManager.notifyUserLoggedOut()
    }

    override fun doAfterUpdateUserInfo(user: User?) {
        analyticsManager.trackUser(user)
    }

    override fun doAfterUserRegistered(user: User) {
        handleAuthentication(user)
        analyticsManager.trackUser(user)
        // A null userId is reported as an empty string.
        analyticsManager.trackCustomerRegistered(user.userId?.toString() ?: "")
    }
}
