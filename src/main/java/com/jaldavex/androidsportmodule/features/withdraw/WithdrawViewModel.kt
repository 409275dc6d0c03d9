/*
 * Supplies the withdrawal page's address to the shared web context base. The address comes from
 * the user manager's withdrawUrl Single, not from a fixed string.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import app.environment.AppConfiguration
import javax.inject.Inject
import io.reactivex.Single

class WithdrawViewModel @Inject constructor(
    private val userManager: AppUserManager,
    configuration: AppConfiguration,
    urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper)  {

    /**
     * Throws whenever it is called; the page address is supplied by observeUrl instead.
     */
    override fun getPageUrl(): String
        = throw IllegalStateException("This shouldn't be necessary as we override getUrlSingle()")

    override fun observeUrl(): Single<String> {
        return userManager.withdrawUrl
    }

}
