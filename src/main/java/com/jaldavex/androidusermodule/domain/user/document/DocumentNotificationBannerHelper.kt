package com.jaldavex.androidusermodule.domain.user.document

import app.prefs2.PreferenceStore
import javax.inject.Inject

/**
 * All state lives in PreferenceStore under the keys below, and every flag reads false until it is
 * written.
 */
class DocumentNotificationBannerHelper @Inject constructor(private val preferences: PreferenceStore){

    companion object {
        /**
         * These strings are the stored key names; renaming one loses any value already saved under
         * it.
         */
        private const val KEY_PREFERENCES_DOCUMENTS_VALIDATED = "docsValidated"
        private const val KEY_PREFERENCES_DOCUMENT_CODE_VALIDATION_ENTERED = "documentsCodeValidationEntered"
        private const val KEY_PREFERENCES_DOCUMENT_BANNER_SHOW_NEVER = "documentNotificationBannerShowNever"
        private const val KEY_PREFERENCES_DOCUMENT_BANNER_ALREADY_SHOWED = "documentNotificationBannerAlreadyShowed"
    }

    /**
     * Tells us if support has validated the user's documents
     *
     * @return True if the user documents were validated
     */
    val areDocumentsValidated: Boolean get() = preferences.getBoolean(KEY_PREFERENCES_DOCUMENTS_VALIDATED, false)

    /**
     * Tells us if the notification banner should be displayed or not
     *
     * @return True if the banner has to be displayed
     */
    val displayDocumentNotificationBanner: Boolean get() = !isDocumentBannerNoLongerShow() && !isDocumentBannerAlreadyShown()
    /**
     * Tells us if the user entered his code in the right text box
     */
    val isCodeValidationEntered: Boolean get() = preferences.getBoolean(
        KEY_PREFERENCES_DOCUMENT_CODE_VALIDATION_ENTERED,
        false
    )

    /**
     * Saves that the user's documents were validated by support
     */
     fun saveDocumentsValidated() {
        preferences.putBoolean(
            KEY_PREFERENCES_DOCUMENTS_VALIDATED,
            true
        )
    }

    /**
     * Saves that the user entered his code in the right text box
     */
     fun saveCodeEnteredAction() {
        preferences.putBoolean(
            KEY_PREFERENCES_DOCUMENT_CODE_VALIDATION_ENTERED,
            true
        )
    }

    /**
     * Saves the 'never show again' action, after having read the documents banner
     */
    fun saveDocumentBannerOkAction() {
        preferences.putBoolean(
            KEY_PREFERENCES_DOCUMENT_BANNER_SHOW_NEVER,
            true
        )
    }


    /**
     * Saves whether the documents banner has already been shown
     */
    fun saveDocumentBannerAlreadyShowed(alreadyShowed : Boolean) {
        preferences.putBoolean(
            KEY_PREFERENCES_DOCUMENT_BANNER_ALREADY_SHOWED,
            alreadyShowed
        )
    }


    /**
     * Tells if the documents banner should no longer be displayed
     */
    private fun isDocumentBannerNoLongerShow(): Boolean {
        return preferences.getBoolean(
            KEY_PREFERENCES_DOCUMENT_BANNER_SHOW_NEVER,
            false
        )
    }


    /**
     * Defines if the documents banner has already been shown
     */
    private fun isDocumentBannerAlreadyShown(): Boolean {
        return preferences.getBoolean(
            KEY_PREFERENCES_DOCUMENT_BANNER_ALREADY_SHOWED,
            false
        )
    }
}
