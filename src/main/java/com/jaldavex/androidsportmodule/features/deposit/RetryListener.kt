/*
 * Callback the error dialog calls when the user taps retry.
 */
package com.jaldavex.androidsportmodule.features.deposit

fun interface RetryListener {
    fun retry()
}
