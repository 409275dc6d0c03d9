/*
 * Shows the no-network error screen, whose retry starts the loading animation and then re-runs the
 * restriction check when the device reports a connection, or reports the load as failed at once
 * when it does not. The image, title and text come from the base screen's hooks. The same
 * serverErrorButton view serves as both the retry button and the loading button.
 */
package com.jaldavex.androidsportmodule.features.servererrors.noconnection

import android.content.Context
import android.content.Intent
import app.prefs2.PreferenceStore
import app.res.dimen.Drawables
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.getDrawableCompat
import app.util2.isNetworkConnected
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.servererrors.JaldavexServerErrorActivity
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject

class ServerNoConnectionActivity : JaldavexServerErrorActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ServerNoConnectionActivity::class.java)
        }
    }

    @Inject
    lateinit var preferences: PreferenceStore

    override fun setupContent() {
        sportInjector.inject(this)
    }

    override fun showLandingPage(landingInfoUi: LandingInfoUi) {
        // Instead of showing landing content, hands off to the navigator's deeplink handling with
        // the fixed value 30.
        navigator.handleIntentDeeplink(this, 30)
    }

    override fun fetchLandingPage() = this.getDrawableCompat(Drawables.ic_server_no_connection)

    override fun getErrorText(): String = getString(StringIds.compliance_noNetwork_description)

    override fun onRetry() {
        showLoading()
        if (isNetworkConnected) checkRestrictions()
        else onLoadingFailed()
    }

    override fun getErrorTitle(): String = getString(StringIds.compliance_noNetwork_title)

    /**
     * Returns the retry button, so showLoading and onLoadingFailed animate the control the user
     * just pressed.
     */
    override fun getLoadingButton() = findViewById<AnimatedLoadingButton>(
        ViewIds.serverErrorButton
    )
}
