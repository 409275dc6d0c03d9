/*
 * Callback contract with a single no-argument finish notification.
 */
package com.jaldavex.androidsportmodule.features.deposit

interface DepositListener {
    fun onFinished()
}
