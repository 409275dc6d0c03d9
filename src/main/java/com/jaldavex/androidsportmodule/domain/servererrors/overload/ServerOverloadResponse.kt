/*
 * Holds a platform availability flag and an integer deploy state.
 */
package com.jaldavex.androidsportmodule.domain.servererrors.overload

data class ServerOverloadResponse(val platformAvailable: Boolean, val deployState: Int)
