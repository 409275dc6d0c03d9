package app.fingerprint.onboarding

/**
 * Callback interface to trigger actions on onboarding dialog.
 */
interface OnboardingCallback {
    /**
     * Notify the fact the user chose the "activate" option.
     */
    fun onActivate()

    /**
     * Notify the fact the user chose the "later" option.
     */
    fun onLater()
}
