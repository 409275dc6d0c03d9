/*
 * Callback the confirmation dialog's close button calls instead of dismissing itself.
 */
package com.jaldavex.androidsportmodule.features.deposit

interface ConfirmationListener {
    fun close()
}
