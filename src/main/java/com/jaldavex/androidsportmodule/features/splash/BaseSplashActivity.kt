/*
 * Drives the startup flow shared by the splash screens. checkRestrictions asks the view model
 * whether access is restricted, ignoring the restriction for admins; a restricted user goes to the
 * FAQ, and anyone else continues through proceedToNextScreen. That step waits for A/B tests and
 * bet settings, then either follows the deeplink or loads landing info for a subclass to show.
 * Failures go through onLoadingFailed, which hides the loading button after a short delay.
 * Subclasses supply the loading button and the landing page display, and the empty overrides here
 * switch off snackbars, banners and session-expiry handling on this screen.
 */
package com.jaldavex.androidsportmodule.features.splash

import app.abtest.OnboardingTest
import app.model.RoxAbTest
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.sdk.message.TransientAppMessage
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

abstract class BaseSplashActivity : JaldavexSportActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var registerHelper: RegisterHelper

    protected abstract fun getLoadingButton(): AnimatedLoadingButton?

    override fun onConfirm(appMessage: TransientAppMessage) {
        //nothing to do here
    }

    override fun dismissSnackbar() {
        // Do not do anything
    }

    override fun handleSessionExpired() {
        // Do not do anything
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
        // Do not do anything
    }

    /**
     * The map only runs on success; an error skips NonAdminRestrictionFilter and arrives in the
     * BiConsumer with isRestricted null.
     */
    protected open fun checkRestrictions() {

        viewModel
            .isRestrictedByUniverse()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .map(NonAdminRestrictionFilter)

            .subscribe { isRestricted: Boolean?, error: Throwable? ->
                when (error) {
                    null -> {
                        hideLoading()
                        // Only true goes to the FAQ; false and a null value both proceed.
                        when (isRestricted) {
                            true -> navigator.goToFaq(this@BaseSplashActivity)
                            else -> proceedToNextScreen()
                        }
                    }
                    else -> onLoadingFailed()
                }
            }
    }

    protected fun proceedToNextScreen() {
        // SettingsCombiner throws both results away, so the zip only makes the next step wait
        // until both loads succeed. Loading the A/B tests also selects the onboarding experience
        // that OnboardingTest.isEnabled reads below. If either load fails, the zip fails and
        // onLoadingFailed runs.
        Single.zip(
            viewModel.fetchRoxAbTests(),
            viewModel.loadSettings(),
            SettingsCombiner
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                // Branches are tried in order: with onboarding enabled, or for a user who has
                // logged in before, navigation follows the intent's deeplink; only a first-time
                // user without onboarding has the landing page fetched.
                when {
                    OnboardingTest.isEnabled -> navigator
                        .handleIntentDeeplink(this@BaseSplashActivity, 30)
                    registerHelper.userLoggedAtLeastOneTime() -> navigator
                        .handleIntentDeeplink(this@BaseSplashActivity, 30)
                    else -> fetchLandingPage()
                }
            },
                {
                    onLoadingFailed()
                }
            )
    }

    private fun fetchLandingPage() {
        viewModel.fetchLandingInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(::showLandingPage) { onLoadingFailed() }
    }

    private object SettingsCombiner : BiFunction<List<RoxAbTest>, Settings, Unit> {

        override fun apply(abTests: List<RoxAbTest>, settings: Settings) = Unit
    }

    protected abstract fun showLandingPage(landingInfoUi: LandingInfoUi)

    private object NonAdminRestrictionFilter : Function<Boolean, Boolean> {
        override fun apply(restricted: Boolean): Boolean {
            // E.g. restricted true for an admin gives false, so the admin proceeds, while a
            // non-admin gets true and is sent to the FAQ.
            return restricted && !UserManager.isAdmin
        }
    }

    /**
     * Waits for the one-second errorDelay before hiding the loading button and navigates nowhere,
     * leaving the user on this screen.
     */
    protected open fun onLoadingFailed() {
        viewModel
            .errorDelay()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Any>())
            .subscribe {
                hideLoading()
            }
    }

    protected open fun openNextScreen() {
        navigator.goToNoConnection(this)
    }

    /**
     * Both loading helpers do nothing when the subclass returns no button.
     */
    protected fun showLoading() {
        getLoadingButton()?.showLoading()
    }

    protected fun hideLoading() {
        getLoadingButton()?.hideLoading()
    }
}
