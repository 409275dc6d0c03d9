/*
 * Keeps a single persistent flag that records whether a login has ever happened. Nothing here
 * clears it once set, and it reads as false until saveLoginAction first runs.
 */
package com.jaldavex.androidusermodule.core.helper

import app.prefs2.PreferenceStore
import javax.inject.Inject

class RegisterHelper
@Inject constructor(
    private val sharedPreferences: PreferenceStore,
) {

    fun saveLoginAction() {
        sharedPreferences.putBoolean(KEY_PREFERENCES_REGISTER, true)
    }

    fun userNeverBeenLoggedIn(): Boolean = !userLoggedAtLeastOneTime()

    fun userLoggedAtLeastOneTime(): Boolean = sharedPreferences.getBoolean(KEY_PREFERENCES_REGISTER, false)

    companion object {
        const val KEY_PREFERENCES_REGISTER = "alreadyLogged"
    }
}
