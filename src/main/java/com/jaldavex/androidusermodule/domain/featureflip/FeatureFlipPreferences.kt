/*
 * Persists the missions and popup-rating flags in a PreferenceStore under fixed local keys. Each
 * property reads and writes the store directly with no caching, and a key that was never written
 * reads as false.
 */
package com.jaldavex.androidusermodule.domain.featureflip

import app.prefs2.PreferenceStore

import javax.inject.Inject

internal class FeatureFlipPreferences @Inject constructor(private val preferences: PreferenceStore) {

    var enableMissions: Boolean
        get() = preferences.getBoolean(KEY_ENABLE_MISSION_PREFS, false)
        set(value) = preferences.putBoolean(KEY_ENABLE_MISSION_PREFS, value)

    var enablePopupRating: Boolean
        get() = preferences.getBoolean(KEY_ENABLE_POPUP_RATING_PREFS, false)
        set(value) = preferences.putBoolean(KEY_ENABLE_POPUP_RATING_PREFS, value)

    companion object {
        private const val KEY_ENABLE_MISSION_PREFS = "enableMissionPrefs"
        private const val KEY_ENABLE_POPUP_RATING_PREFS = "enableRatingPrefs"
    }
}
