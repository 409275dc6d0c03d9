/*
 * Drives the login screen. It decides when to show fingerprint onboarding, reports whether
 * fingerprint login is possible, and logs in with typed or stored credentials through the base
 * presenter. Fingerprint readiness is read from PreferenceStore keys, and the same check is passed
 * to AppUserManager when credentials are saved. The onboarding flag lives in the companion object,
 * so every instance in the process shares it.
 */
package com.jaldavex.androidsportmodule.features.login

import app.errors.ErrorLogger
import app.prefs2.PreferenceStore
import app.environment.AppConfiguration
import app.fingerprint.FingerprintAvailabilityChecker
import app.rating2.RatingAppPreferences
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import io.reactivex.Single
import javax.inject.Inject

class LoginViewModel @Inject constructor(
        userManager: AppUserManager,
        regulationBehavior: SportFeatures,
        configuration: AppConfiguration,
        ratingAppPreferences: RatingAppPreferences,
        private val preferences: PreferenceStore,
        private val fingerprintHelper: FingerprintAvailabilityChecker,
        exceptionLogger: ErrorLogger
) : BaseLoginPresenter(userManager, regulationBehavior, ratingAppPreferences, configuration, exceptionLogger) {

    /**
     * Birthdate is required only when sportFeatures.isRecapEnabled; login, password and the activation
     * flag are always required.
     */
    private val isFingerprintLoginReady: Boolean
        get() = with(preferences) {
            getBoolean("isFingerprintAuthActivated", false)
                    && getString("login") != null
                    && getString("password") != null
                    && !(sportFeatures.isRecapEnabled && getString("birthdate") == null)
        }

    private val isFingerprintAvailable: Boolean
        get() = fingerprintHelper.isAvailable()

    /**
     * Can return true at most once per process, because canShow is read before the first call sets
     * onboardingShown. The counter still grows when fingerprint is unavailable. Example: a stored
     * count of 7 becomes 8, and 7 is a step, so onboarding shows if fingerprint is available but
     * not set up. A stored count of 5 becomes 6 and nothing shows.
     */
    fun shouldShowOnboarding(): Boolean {
        val canShow = isFingerprintAvailable && !isFingerprintLoginReady && !onboardingShown
        val onboardingCount = preferences.getLong("onboardingKey", 0L)
        // The counter is increased only once per process
        if (!onboardingShown) {
            preferences.putLong("onboardingKey", onboardingCount + 1L)
            onboardingShown = true
        }
        return canShow && onboardingCount.isOnboardingStep()
    }

    /**
     * Login and password are kept, so hasSavedCredentials can stay true while
     * canLoginWithFingerprint turns false.
     */
    fun clearFingerprintSettings() {
        preferences.remove("isFingerprintAuthActivated")
        preferences.remove("birthdate")
    }

    fun canLoginWithFingerprint() = isFingerprintAvailable && isFingerprintLoginReady

    fun hasSavedCredentials(): Boolean = preferences.getString("login") !== null
            && preferences.getString("password") !== null

    fun getStoredCredentials(): UserCredentials? = userManager.getStoredCredentials()

    fun loginWithCredentials(login: String, password: String, birthdate: String?, rememberMe: Boolean) {
        super.login(login, password, birthdate, rememberMe, false)
    }

    fun loginWithStoredCredentials(rememberMe: Boolean): Single<UserSession> {
        val loginSingle = userManager.getStoredCredentials()?.let { credentials ->
            setCredentials(credentials.login, credentials.password, credentials.birthdate)
            // On success the base onLoginSuccess is called directly, so the save-or-delete step of
            // this class's override does not run on this path.
            userManager.login(credentials, rememberMe).doOnSuccess {
                super.onLoginSuccess(it)
            }
        }

        // With no stored credentials the caller gets an error Single instead of null.
        return loginSingle ?: Single.error(CredentialsUnavailableException())
    }

    override fun onLoginSuccess(userSession: UserSession) {
        super.onLoginSuccess(userSession)
        // The current fingerprint readiness is stored along with the saved credentials.
        if (rememberMe) {
            userManager.saveCredentials(credentials, isFingerprintLoginReady)
        } else {
            userManager.deleteCredentials()
        }
    }

    /**
     * binarySearch returns a negative insertion point for absent values, so only exact members
     * match. onboardingSteps must stay in ascending order for the search to be valid.
     */
    private fun Long.isOnboardingStep() = onboardingSteps.binarySearch(element = this).let { it > -1 }

    class CredentialsUnavailableException : Exception("Could not retrieve stored credentials")

    companion object {
        private val onboardingSteps = longArrayOf(0L, 1L, 2L, 7L, 12L)
        private var onboardingShown = false
    }
}
