/*
 * A footer view with four legal and info links plus a version label. It inflates its layout,
 * injects its dependencies, then fills and wires each link so that a tap records analytics and
 * opens the matching public web page. Tapping the version label repeatedly opens the admin screen.
 */
package com.jaldavex.androidusermodule.android.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.environment.AppConfiguration
import app.di.userInjector
import app.ui.backtotop.WebNavigator
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import javax.inject.Inject

class FooterLinksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var configuration: AppConfiguration

    @Inject
    lateinit var adminAccessHelper: TapCounter

    @Inject
    lateinit var navigator: WebNavigator

    @Inject
    lateinit var viewModel: FooterAnalytics

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_footer_links, this, true)
        userInjector.inject(this)
        val responsibleGamingText = context.getString(StringResources.footer_responsible_gaming_text)
        val termsAndConditionsText = context.getString(StringResources.footer_terms_conditions_text)
        val privacyPolicyText = context.getString(StringResources.footer_privacy_policy_text)
        // The about link's wording depends on whether the configuration reports the alternate
        // brand.
        val aboutText =
            context.getString(
                if (configuration.isAlternateBrand())
                    StringResources.footer_aboutExpekt
                else
                    StringResources.footer_about_jaldavex_text
            )

        findViewById<TextView>(ViewIds.footer_links1).setText(responsibleGamingText)
        findViewById<TextView>(ViewIds.footer_links1).setOnClickListener {
            openWebView(responsibleGamingText, WebViewUrlEnum.RESPONSIBLEGAMING)
        }
        // Links two to four are prefixed with a bullet separator so they read as one row. The
        // click handlers pass the plain text as the page title.
        findViewById<TextView>(ViewIds.footer_links2).setText(" \u2022 $termsAndConditionsText")
        findViewById<TextView>(ViewIds.footer_links2).setOnClickListener {
            openWebView(termsAndConditionsText, WebViewUrlEnum.TERMANDCONDITIONS)
        }
        findViewById<TextView>(ViewIds.footer_links3).setText(" • $privacyPolicyText")
        findViewById<TextView>(ViewIds.footer_links3).setOnClickListener {
            openWebView(privacyPolicyText, WebViewUrlEnum.PRIVACYPOLICY)
        }
        findViewById<TextView>(ViewIds.footer_links4).setText(" • $aboutText")
        findViewById<TextView>(ViewIds.footer_links4).setOnClickListener {
            openWebView(aboutText, WebViewUrlEnum.ABOUT)
        }


        // The label shows the version name followed by the build number in parentheses.
        findViewById<TextView>(ViewIds.footer_version).text =
            "${configuration.versionName()} (${configuration.buildNumber()})"

        findViewById<TextView>(ViewIds.footer_version)
            .setOnClickListener {
                // Each tap increments the counter. Once the limit check passes, the counter is
                // reset before opening the admin screen, so a later opening needs the full tap
                // count again.
                if (adminAccessHelper.incrementAndCheckLimit()) {
                    adminAccessHelper.reset()
                    navigator.goToAdmin(it.context)
                }
            }
    }

    /**
     * The click is tracked with the page's enum value before navigating, and the enum also selects
     * which public page opens under the given title.
     */
    private fun openWebView(title: String, wvue: WebViewUrlEnum) {
        viewModel.trackFooterClick(wvue)
        navigator.goToPublicWebPage(context, title, wvue)
    }
}
