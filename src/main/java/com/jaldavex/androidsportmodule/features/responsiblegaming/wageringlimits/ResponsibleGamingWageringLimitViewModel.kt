/*
 * Supplies the wagering-limit web page by passing the user manager, configuration and URL helper
 * to BaseWebContextProvider, while getPageUrl asks the helper for the URL tied to the
 * RESPONSIBLE_GAMING_WAGERING_LIMIT entry.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits

import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import app.environment.AppConfiguration
import javax.inject.Inject

class ResponsibleGamingWageringLimitViewModel @Inject constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper) {
    /**
     * Uses the helper held by this constructor's private property.
     */
    override fun getPageUrl() =
        urlHelper.getWebviewUrl(WebViewUrlEnum.RESPONSIBLE_GAMING_WAGERING_LIMIT)
}
