/*
 * Opens the privacy policy or the terms and conditions as a public web page, and logs a
 * screen-open event with the analytics tracker before each navigation.
 */
package com.jaldavex.androidsportmodule.features.register.optin

import android.content.Context
import app.res.dimen.StringIds
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import javax.inject.Inject

class TermsAndConditionsViewModel @Inject constructor(
    private val analyticsManager: AppAnalyticsTracker,
    private val navigator: AbstractNavigator
) {

    fun openPrivacyPolicy(context: Context) {
        analyticsManager.trackOpenScreen("Footer/PrivacyPolicy")
        // Both methods pass the same footer_terms_and_conditions string and false. Only the
        // WebViewUrlEnum value and the tracked screen name differ.
        navigator.goToPublicWebPage(
            context, context.getString(StringIds.footer_terms_and_conditions), WebViewUrlEnum.PRIVACYPOLICY, false
        )
    }

    fun openTermsAndConditions(context: Context) {
        analyticsManager.trackOpenScreen("Footer/TandC")
        navigator.goToPublicWebPage(
            context, context.getString(StringIds.footer_terms_and_conditions), WebViewUrlEnum.TERMANDCONDITIONS, false
        )
    }
}
