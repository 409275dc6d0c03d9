/*
 * Stores and reads the time when the low-balance banner was last postponed, using one preference
 * key.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import app.prefs2.PreferenceStore

import java.util.Date

import javax.inject.Inject

class LowBalanceBannerHelper @Inject constructor(private val preferences: PreferenceStore) {

    /**
     * Returns Date(0) when nothing has been saved yet.
     */
    fun lowBalanceLaterDate() = Date(preferences.getLong("lowBalanceLaterDate", 0))

    fun saveLowBalanceLater() {
        preferences.putLong("lowBalanceLaterDate", System.currentTimeMillis())
    }
}
