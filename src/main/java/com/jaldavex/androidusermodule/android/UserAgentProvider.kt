/*
 * Injectable singleton that asks UserAgentBuilder for a new user-agent string on every call.
 */
package com.jaldavex.androidusermodule.android

import app.common.system.info.agent.UserAgentBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAgentProvider @Inject constructor() {

    fun getUserAgent(): String = UserAgentBuilder.build()
}
