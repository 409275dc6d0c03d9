/*
 * Supplies the transactions page URL to the web activity. The user manager, configuration and URL
 * helper are passed up to BaseWebContextProvider, and the URL helper is also kept for the lookup
 * below.
 */
package com.jaldavex.androidsportmodule.features.transactions

import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import app.environment.AppConfiguration
import javax.inject.Inject

/**
 * Provides the transactions page URL for the [TransactionsActivity]
 */
class TransactionsViewModel @Inject constructor(
        userManager: AppUserManager,
        configuration: AppConfiguration,
        private val urlHelper: WebViewUrlHelper)
    : BaseWebContextProvider(userManager, configuration, urlHelper) {

    /**
     * Asks the helper for the TRANSACTIONS entry on each call; nothing is cached here.
     */
    override fun getPageUrl(): String = urlHelper.getWebviewUrl(WebViewUrlEnum.TRANSACTIONS)
}
