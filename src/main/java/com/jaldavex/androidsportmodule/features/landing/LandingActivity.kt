/*
 * Abstract landing screen activity that reports a "Hardlanding" screen-open event on every resume,
 * after the superclass resume runs. It overrides the banner, snackbar, confirmation and
 * session-expired callbacks with empty bodies.
 */
package com.jaldavex.androidsportmodule.features.landing

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.sdk.message.TransientAppMessage

abstract class LandingActivity : JaldavexSportActivity() {
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackOpenScreen("Hardlanding")
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {}

    override fun dismissSnackbar() {
    }

    override fun onConfirm(appMessage: TransientAppMessage) {
    }

    override fun handleSessionExpired() {
    }
}
