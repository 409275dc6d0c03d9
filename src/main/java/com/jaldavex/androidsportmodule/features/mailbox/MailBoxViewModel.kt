/*
 * Supplies the mailbox web page. The base provider receives the user manager, configuration and
 * URL helper, and the page URL is the MESSAGES entry resolved by WebViewUrlHelper.
 */
package com.jaldavex.androidsportmodule.features.mailbox

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class MailBoxViewModel @Inject constructor(
	userManager: AppUserManager,
	configuration: AppConfiguration,
	private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper) {
	override fun getPageUrl(): String {
		return urlHelper.getWebviewUrl(WebViewUrlEnum.MESSAGES)
	}
}
