/*
 * Supplies the account status web page address: it passes the user manager, configuration and URL
 * helper to BaseWebContextProvider and resolves the ACCOUNTSTATUS entry through that same helper.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class AccountStatusViewModel @Inject internal constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper) {
    override fun getPageUrl(): String
        = urlHelper.getWebviewUrl(WebViewUrlEnum.ACCOUNTSTATUS)
}
