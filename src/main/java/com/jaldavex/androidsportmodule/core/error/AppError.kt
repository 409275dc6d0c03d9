/*
 * Pairs an ErrorType with an optional TransientAppMessage, and @JvmOverloads lets Java callers
 * leave out the message.
 */
package com.jaldavex.androidsportmodule.core.error

import com.jaldavex.sdk.message.TransientAppMessage

data class AppError @JvmOverloads constructor(
    val type: ErrorType,
    val appMessage: TransientAppMessage? = null
)
