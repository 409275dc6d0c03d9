/*
 * Builds the contact field id and value for the tracker from the app configuration.
 */
package com.jaldavex.androidusermodule.core.helper

import app.environment.AppConfiguration
import app.environment.Environment
import javax.inject.Inject

class EmarsysTrackerHelper @Inject constructor(private val configuration: AppConfiguration) {

    companion object {
        const val JALDAVEX_CONTACT_FIELD_ID = 4835
        const val EXPEKT_CONTACT_FIELD_ID = 4837
    }

    fun contactFieldValue(userId: String, noPrefix: Boolean): String {
        val productConfigId = configuration.configurationId()
        // The prefix is always the STAGE2 value with its first letter uppercased, whatever
        // environment is running. Example: noPrefix = true, configuration id "a" and user "42"
        // give "a#42".
        val environment = if (noPrefix) {
            ""
        } else {
            "${Environment.STAGE2.value.capitalize()}_"
        }

        return "$environment$productConfigId#$userId"
    }

    fun contactFieldId(): Int {
        // Expekt configurations use 4837, and every other configuration uses 4835.
        return if (configuration.isExpekt()) {
            EXPEKT_CONTACT_FIELD_ID
        } else {
            JALDAVEX_CONTACT_FIELD_ID
        }
    }

}
