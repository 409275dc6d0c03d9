/*
 * Shows the activity_localization_restricted layout inside the BaseSplashActivity flow and offers
 * a retry button. Tapping the button starts the button's loader and reruns the base class's
 * next-screen step. When that step delivers landing data, this activity passes control to the
 * navigator's intent deeplink handling instead of showing a landing page.
 */
package com.jaldavex.androidsportmodule.core.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.splash.BaseSplashActivity
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import kotlinx.android.synthetic.main.activity_localization_restricted.*

class LocalizationRestrictedActivity : BaseSplashActivity() {

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun getLoadingButton(): AnimatedLoadingButton = loc_restricted_btn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_localization_restricted)

        // Loading is shown before proceedToNextScreen, so the button is already busy when the
        // retry begins.
        loc_restricted_btn.setOnClickListener {
            closeLocalization()
            retryLanding()
        }
    }

    override fun showLandingPage(landingInfoUi: LandingInfoUi) {
        navigator.handleIntentDeeplink(this, 30)
    }

    // The button shows its loader while the landing is fetched again.
    private fun closeLocalization() = showLoading()

    private fun retryLanding() = proceedToNextScreen()

    companion object {
        fun createIntent(context: Context) =
            Intent(context, LocalizationRestrictedActivity::class.java)
    }
}
