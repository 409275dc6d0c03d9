/*
 * AccountReactivationDialog calls this, passing itself, when its confirmation button is clicked.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation

interface AccountReactivationListener {
    fun onConfirm(dialog: AccountReactivationDialog)
}
