package com.jaldavex.androidsportmodule.core.ui.listener

/**
 * Listener receiving a string result
 */
interface StringListener {
    /**
     * Receives a non-null string, since the parameter type is not nullable.
     */
    fun onResult(result: String)
}
