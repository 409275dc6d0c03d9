/*
 * Supplies the bonus screen's page URL to the shared web context and handles deposit bookkeeping
 * for the bridge callback in BonusActivity.
 */
package com.jaldavex.androidsportmodule.features.bonus

import app.analytics.AnalyticsTracker
import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class BonusViewModel @Inject constructor(
        private val userManager: AppUserManager,
        configuration: AppConfiguration,
        private val urlHelper: WebViewUrlHelper,
        private val analyticsManager: AppAnalyticsTracker
) : BaseWebContextProvider(userManager, configuration, urlHelper) {

    fun onDepositAmountChanged(amount: Double, isFirstDeposit: Boolean) {
        // Forces a user refresh before tracking, so user data is reloaded after each deposit
        // result. The amount is tracked as its toString text, so 25.0 becomes "25.0".
        userManager.forceRefresh()
        analyticsManager.trackDepositSuccess(amount.toString(), isFirstDeposit)
    }

    override fun getPageUrl(): String {
        return urlHelper.getWebviewUrl(WebViewUrlEnum.MYAVAILABLEBONUSES)
    }

}
