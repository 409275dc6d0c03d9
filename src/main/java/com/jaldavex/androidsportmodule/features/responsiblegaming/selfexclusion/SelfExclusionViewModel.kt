/*
 * Supplies the self-exclusion page address to the shared web context base, which receives the user
 * manager, configuration and URL helper unchanged.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class SelfExclusionViewModel @Inject constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(
    userManager,
    configuration,
    urlHelper
) {
    /**
     * Computed on every call, not cached, by looking up the self-exclusion key in the URL helper.
     */
    override fun getPageUrl(): String
        = urlHelper.getWebviewUrl(WebViewUrlEnum.RESPONSIBLE_GAMING_SELF_EXCLUSION)
}
