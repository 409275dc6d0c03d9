package com.jaldavex.androidusermodule.core.helper.livechat

/**
 * The app's live chat: the app id of its settings, and the default pre-chat form built for it.
 */
internal class DefaultLiveChatHelper(private val applicationId: String) : LiveChatHelper() {

    override fun getSalesforceAppId(): String = applicationId

    override fun getLivePreChatBuilder(): LivePreChatBuilder = DefaultLivePreChatBuilder(applicationId)
}
