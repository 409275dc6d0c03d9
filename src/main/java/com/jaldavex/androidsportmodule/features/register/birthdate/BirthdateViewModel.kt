/*
 * Returns the configured birthdate format stored under its key, or an empty string when the key is
 * absent.
 */
package com.jaldavex.androidsportmodule.features.register.birthdate

import app.environment.AppConfiguration
import javax.inject.Inject

class BirthdateViewModel @Inject constructor(private val configuration: AppConfiguration) {

    fun getBirthdateFormat() = configuration.getConfigValues()["birthdate_format_key"] ?: ""

}
