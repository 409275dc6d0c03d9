/*
 * Handles in-app messages whose template is GenericFullscreen by sending them through the injected
 * navigator to the top loyal spender screen, and reports whether it did so.
 */
package com.jaldavex.androidsportmodule.features.ralrezo

import android.app.Activity
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericFullscreen
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppFullscreenExecutor
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import javax.inject.Inject

class GenericFullscreenExecutor @Inject constructor(
        private val navigator: AbstractNavigator
) : InAppFullscreenExecutor {
    /*
     * @return true if the message was handled. False otherwise
     */
    override fun displayInAppMessage(activity: Activity?, inAppMessage: InAppMessage): Boolean {
        return if (activity != null && inAppMessage.template is GenericFullscreen) {
            navigator.goToTopLoyalSpender(activity, inAppMessage)
            true
        } else {
            // A null activity or any other template type returns false, leaving the message
            // unhandled here.
            false
        }
    }
}
