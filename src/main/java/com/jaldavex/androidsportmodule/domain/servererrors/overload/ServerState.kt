/*
 * Carries the availability flag and deploy state that the state request emits.
 */
package com.jaldavex.androidsportmodule.domain.servererrors.overload

data class ServerState(val platformAvailable: Boolean, val deployState: Int)
