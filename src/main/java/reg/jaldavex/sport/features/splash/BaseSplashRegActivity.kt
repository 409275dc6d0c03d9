/*
 * Shared splash logic that lays out the logo, starts monitoring in production and then decides
 * what the splash does next. When a network connection exists, the subclass's checkRestrictions
 * runs; offline, openNextScreen runs directly. Load failures show a non-cancelable dialog whose
 * only button reruns checkRestrictions. A result with request code 30 routes to popular bets or
 * account reactivation and closes the splash. The landing page is opened with a shared-element
 * transition on the logo.
 */
package reg.jaldavex.sport.features.splash

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.environment.Environment
import app.util2.isNetworkConnected
import app.util2.statusBarHeight
import com.appdynamics.eumagent.runtime.Instrumentation
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.splash.SplashActivity
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

abstract class BaseSplashRegActivity : SplashActivity() {

    @Inject
    lateinit var appConfig: SportFeatures

    private var loadingButton: AnimatedLoadingButton? = null
    // At most one dialog is held here; it is replaced on each failure and dropped in onStop.
    private var alertDialog: AlertDialog? = null

    override fun showLandingPage(landingInfoUi: LandingInfoUi) {
        val logo = splash_logo as View

        // Pairing the logo with the shared transition name lets the landing screen animate the
        // same logo instead of redrawing it.
        val options = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create<View, String>(logo, getString(com.jaldavex.androidsportmodule.R.string.transition_splash_logo))).toBundle()
        navigator.goToLanding(this, options, landingInfoUi)
        window.exitTransition = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.jaldavex.androidsportmodule.R.layout.activity_splash)
        // The AppDynamics agent starts only for the production environment, so other builds send
        // no monitoring data.
        if (Environment.PROD.matchesConfiguration(configuration)) {
            Instrumentation.start("YOUR_APPDYNAMICS_APP_KEY", applicationContext)
        }

        val layoutParams = (splash_logo.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The status bar height is subtracted from the dimension, e.g. a 120px margin with a
            // 24px status bar gives 96px, so the logo sits the same distance from the screen top.
            topMargin = resources.getDimensionPixelSize(com.jaldavex.androidsportmodule.R.dimen.splashLogoMargin) - statusBarHeight
        }

        splash_logo.layoutParams = layoutParams

        if (isNetworkConnected) {
            checkRestrictions()
        } else {
            // Offline, no restriction check runs; the subclass decides what openNextScreen shows.
            openNextScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancel leads to popular bets, anything else to reactivation. Either way the splash
        // screen finishes.
        if (requestCode == 30) {
            if(resultCode == Activity.RESULT_CANCELED){
                navigator.goToPopularBets(this)
            }
            else {
                navigator.goToAccountReactivationForResult(this, 30)
            }
            finish()
        }
    }

    override fun onStop() {
        // Dismissing on stop keeps the dialog from outliving the visible activity; clearing the
        // field lets the next failure build a fresh one.
        alertDialog?.dismiss()
        alertDialog = null
        super.onStop()
    }

    override fun getThemeResId(): Int = com.jaldavex.androidsportmodule.R.style.SplashTheme

    override fun getLoadingButton(): AnimatedLoadingButton? = this.loadingButton

    override fun onLoadingFailed() {
        // The previous dialog is closed first so repeated failures never stack dialogs.
        alertDialog?.dismiss()

        alertDialog = AlertDialog.Builder(this, com.jaldavex.androidsportmodule.R.style.AppAlertDialog).apply {
            setTitle(com.jaldavex.androidsportmodule.R.string.compliance_noNetwork_title)
            setMessage(com.jaldavex.androidsportmodule.R.string.compliance_noNetwork_description)
            setPositiveButton(com.jaldavex.androidsportmodule.R.string.retry) { _, _ -> checkRestrictions() }
            // Because the dialog cannot be cancelled, Retry is the only way out, and it reruns the
            // whole restriction check.
            setCancelable(false)
        }.show()
    }

}
