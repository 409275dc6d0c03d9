/*
 * Gives the more-game screen its page URL by passing the configured more-game address through the
 * web view URL helper.
 */
package app.sport.moregame

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class MoreGameViewModel @Inject constructor(
        userManager: AppUserManager,
        configuration: AppConfiguration,
        private val urlHelper: WebViewUrlHelper) : BaseWebContextProvider(
        userManager,
        configuration,
        urlHelper) {

    override fun getPageUrl(): String {
        // configuration here is the base class's property, since the constructor parameter is only
        // forwarded to it.
        return urlHelper.getWebviewUrl(configuration.moreGameUrl)
    }
}
