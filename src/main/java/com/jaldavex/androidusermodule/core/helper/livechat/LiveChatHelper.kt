/*
 * Opens a live chat. openLiveChat builds a chat configuration from the subclass's app id and
 * pre-chat builder, then creates a client. When the client result arrives, it adds listeners and
 * starts the session. Submitting the pre-chat form fires analytics, and a session that ends with
 * no agent available calls back to the caller. The companion holds the org, deployment and
 * per-market button ids.
 */
package com.jaldavex.androidusermodule.core.helper.livechat

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidsportmodule.R

import app.analytics.AnalyticsTracker
import app.chat.sdk.live.api.ChatConfig
import app.chat.api.SessionListener
import app.chat.sdk.live.api.model.ChatEntity
import app.chat.api.model.ChatErrorType
import app.chat.sdk.live.api.model.ChatField
import app.chat.api.model.SessionState
import app.chat.sdk.live.ui.ChatSdk
import app.chat.sdk.live.ui.ChatSdkConfig
import app.chat.prechat.PreChatUIListener

import java.util.Locale

/**
 * Subclasses supply the app id and pre-chat builder; openLiveChat combines them with the shared
 * org and deployment constants and the live-agent host (pod) of the app's settings.
 */
internal abstract class LiveChatHelper {

    /**
     * Called once per openLiveChat call, and the result becomes the application id argument of
     * ChatConfig.
     */
    protected abstract fun getSalesforceAppId(): String

    /**
     * Called once per openLiveChat call. Both of the builder's methods run before the config is
     * built.
     */
    protected abstract fun getLivePreChatBuilder(): LivePreChatBuilder

    /**
     * onNoAgentsAvailable defaults to a no-op, so callers that pass nothing get no notice when a
     * chat ends for lack of agents.
     */
    fun openLiveChat(activity: FragmentActivity,
        analyticsManager: AnalyticsTracker,
        user: User?,
        screenName: String,
        onNoAgentsAvailable: () -> Unit = {}) {

        val applicationId = getSalesforceAppId()
        val builder = getLivePreChatBuilder()
        // The user data is built with the activity as Context, so labels resolve against the
        // activity's resources. The last argument is the pod string resource.
        val config = ChatConfig.Builder(ORG_ID, applicationId, DEPLOYMENT_ID,
                activity.getString(R.string.app_config_live_chat_pod))
            .chatUserData(builder.prepareChatUserData(activity, user))
            .chatEntities(builder.prepareChatEntities())
            .build()

        // The client is created with the application context, but the session is started with the
        // activity. Listeners are added before startChatSession so they are in place when the
        // session begins.
        ChatSdk.configure(ChatSdkConfig.Builder().chatConfiguration(config).build())
            .createClient(activity.applicationContext)
            .onResult { result, chatUIClient ->

                chatUIClient.addPreChatUIListener(object : PreChatUIListener {
                    override fun onPreChatSubmitted() {
                        // Submitting the form is tracked twice: as opening the chat screen, and as
                        // one chat contact tagged with the caller's screenName.
                        analyticsManager.trackOpenScreen("LiveChat/Chat")
                        analyticsManager.trackCustomerService(AnalyticsTracker.CustomerServiceType.CHAT,
                            screenName)
                    }

                    override fun onPreChatCancelled() {
                    }
                })

                chatUIClient.addSessionStateListener(object : SessionListener {
                    override fun onSessionStateChange(chatSessionState: SessionState) {}
                    // Only NoAgentsAvailable reaches the caller. Every other end reason is
                    // ignored.
                    override fun onSessionEnded(chatEndReason: ChatErrorType) {
                        if (chatEndReason == ChatErrorType.NoAgentsAvailable)
                            onNoAgentsAvailable()
                    }
                })

                chatUIClient.startChatSession(activity)
            }

        // This runs at the end of openLiveChat, whether or not the onResult callback has fired
        // yet.
        analyticsManager.trackOpenScreen("LiveChat/PreForm")
    }

    /**
     * Implementations must use the same field names in both methods so that each value lines up
     * with an entity field.
     */
    interface LivePreChatBuilder {
        fun prepareChatEntities(): List<ChatEntity>
        fun prepareChatUserData(context: Context, user: User?): List<ChatField>
    }

    /**
     * The current locale is read on every access, so a locale change is picked up without
     * recreating the helper.
     */
    protected val languageCode: String
        get() = LocalizationHelper.getCurrentLocale().language.lowercase(Locale.getDefault())

    companion object {

        // ORG_ID and DEPLOYMENT_ID go into every ChatConfig built by openLiveChat.
        const val ORG_ID = "YOUR_ORG_ID"
        private const val DEBUG_ORG_ID = "YOUR_DEBUG_ORG_ID" // Test Salesforce

        /**
         * The following buttons are separated by country
         */
        const val DEPLOYMENT_ID = "YOUR_DEPLOYMENT_ID"

        // Button ids are grouped by site, and each trailing comment names a market or language.
        // openLiveChat itself reads none of them.
        const val BUTTON_ID_FR_FR = "YOUR_BUTTON_ID_FR_FR" // France

        const val BUTTON_ID_IT_IT = "YOUR_BUTTON_ID_IT_IT" // Italy

        const val BUTTON_ID_COM_FR = "YOUR_BUTTON_ID_COM_FR" // French
        const val BUTTON_ID_COM_EN = "YOUR_BUTTON_ID_COM_EN" // English
        const val BUTTON_ID_COM_ES = "YOUR_BUTTON_ID_COM_ES" // Spanish
        const val BUTTON_ID_COM_PL = "YOUR_BUTTON_ID_COM_PL" // Poland
        const val BUTTON_ID_COM_BR = "YOUR_BUTTON_ID_COM_BR" // Brazil
        const val BUTTON_ID_COM_DE = "YOUR_BUTTON_ID_COM_DE" // Germany
        const val BUTTON_ID_COM_HU = "YOUR_BUTTON_ID_COM_HU" // Hungarian
        const val BUTTON_ID_COM_SE = "YOUR_BUTTON_ID_COM_SE" // Sweden
        const val BUTTON_ID_COM_CZ = "YOUR_BUTTON_ID_COM_CZ" // Czech
        const val BUTTON_ID_COM_NL = "YOUR_BUTTON_ID_COM_NL" // Netherlands

        const val BUTTON_ID_EXPEKT_EN = "YOUR_BUTTON_ID_EXPEKT_EN" // English
        const val BUTTON_ID_EXPEKT_SE = "YOUR_BUTTON_ID_EXPEKT_SE" // Sweden
        const val BUTTON_ID_EXPEKT_DE = "YOUR_BUTTON_ID_EXPEKT_DE" // German
        const val BUTTON_ID_EXPEKT_FI = "YOUR_BUTTON_ID_EXPEKT_FI" // Finnish
        const val BUTTON_ID_EXPEKT_CZ = "YOUR_BUTTON_ID_EXPEKT_CZ" // Czech
        const val BUTTON_ID_EXPEKT_PL = "YOUR_BUTTON_ID_EXPEKT_PL" // Polish
        const val BUTTON_ID_EXPEKT_NO = "YOUR_BUTTON_ID_EXPEKT_NO" // Norwegian
        const val BUTTON_ID_EXPEKT_NL = "YOUR_BUTTON_ID_EXPEKT_NL" // Netherlands
        const val BUTTON_ID_PT_PT = "YOUR_BUTTON_ID_PT_PT" // Portuguese
        const val BUTTON_ID_EXPEKT_SE_SE = "YOUR_BUTTON_ID_EXPEKT_SE_SE" // Swedish
    }
}
