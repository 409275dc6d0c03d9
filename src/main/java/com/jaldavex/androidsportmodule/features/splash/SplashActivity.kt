/*
 * Adds launch-time setup to the splash flow: it records the first launch date, refreshes four
 * feature flips, reports deeplinks from new intents and tracks the screen view. The class stays
 * abstract, so a subclass still supplies the loading button and the landing page.
 */
package com.jaldavex.androidsportmodule.features.splash

import android.content.Intent
import android.os.Bundle
import app.environment.AppConfiguration
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import javax.inject.Inject

abstract class SplashActivity : BaseSplashActivity() {

    @Inject
    lateinit var configuration: AppConfiguration

    @Inject
    lateinit var featureFlipManager: FeatureFlipManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A date is written only on the first launch; see SplashViewModel.initRatingDate.
        viewModel.initRatingDate()
        featureFlipManager.headerCacheFeatureFlip().refresh()
        featureFlipManager.missionsFeatureFlip().refresh()
        featureFlipManager.popupRatingEnabledFeatureFlip().refresh()
        featureFlipManager.ocrFeatureFlip().refresh()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs when an existing instance receives a new intent, so the deeplink that intent
        // carries is reported here.
        com.emarsys.mobileengage.MobileEngage.trackDeepLink(this, intent)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackOpenScreen("Splashscreen")
    }

}
