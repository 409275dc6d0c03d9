/*
 * Shows a web page chosen by a WebViewUrlEnum passed in the starting intent, on top of the shared
 * web activity base. setupContent injects the activity and hands the enum to the view model, which
 * the base receives as its context provider and which turns the enum into the page URL. A
 * JavaScript bridge opens live chat and passes it a callback that publishes a one-button message.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage

import android.content.Context
import android.content.Intent
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.sdk.message.TransientAppMessage
import javax.inject.Inject

class PublicWebPageActivity: SportBaseWebActivity(), ToolbarProvider {

    /**
     * Injection must come first because publicWebPageViewModel is lateinit; reading urlSuffix here
     * also runs its lazy lookup, which throws if the "urlSuffix" extra is missing or not a
     * WebViewUrlEnum.
     */
    override fun setupContent() {
        createActivityComponent().inject(this)
        publicWebPageViewModel.setUrlSuffix(urlSuffix)
    }

    override fun shouldOverrideUrlLoading(): Boolean {
        return overrideUrlLoading
    }

    override fun getToolbar(): JaldavexToolbar {
        return findViewById(ViewIds.toolbar)
    }

    @Inject
    lateinit var publicWebPageViewModel: PublicWebPageViewModel

    private val overrideUrlLoading = true

    /**
     * Lazy, so publicWebPageViewModel is read on first access rather than at construction, when
     * the lateinit field is still unset.
     */
    private val viewModel: BaseWebContextProvider by lazy { publicWebPageViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel

    override fun createJsBridge(): JsBridge = jsInterface
    /**
     * Built once on first use; liveChatAction passes the activity, analytics, current user and the
     * enum's name to the live chat helper.
     */
    private val jsInterface: JsBridge by lazy {
        JsBridge().apply {
            liveChatAction = {
                configuration.getLiveChatHelper()
                    .openLiveChat(
                        this@PublicWebPageActivity,
                        analyticsManager,
                        userManager.getUser(),
                        urlSuffix.name
                    ) {
                        messageDisplayer.publish(
                            TransientAppMessage.createSimple(
                                getString(StringIds.livechat_noagent_popup_title),
                                getString(StringIds.livechat_noagent_popup_body),
                                getString(StringIds.ok)
                            )
                        )
                    }
            }
        }
    }

    /**
     * Defaults to true when the extra is absent.
     */
    val displayHeader: Boolean by lazy { intent.getBooleanExtra("displayHeader", true) }

    private val urlSuffix: WebViewUrlEnum by lazy {
        intent.getSerializableExtra("urlSuffix") as WebViewUrlEnum
    }

    companion object {
        /**
         * urlTitle is put only when non-null, while displayHeader is always put; the enum travels
         * as a Serializable extra that urlSuffix reads back.
         */
        fun createIntent(
            context: Context,
            urlSuffix: WebViewUrlEnum,
            urlTitle: String? = null,
            displayHeader: Boolean? = true
        ): Intent {
            return Intent(context, PublicWebPageActivity::class.java).apply {
                putExtra("urlSuffix", urlSuffix)
                urlTitle?.let { putExtra("urlTitle", urlTitle) }
                putExtra("displayHeader", displayHeader)
            }
        }
    }
}
