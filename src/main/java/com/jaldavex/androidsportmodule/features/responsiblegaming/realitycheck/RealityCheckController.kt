/*
 * Forwards logout to the user manager and lets callers stop, mark the popup shown and restart the
 * reality check in one call.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck

import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

/**
 * Gives an API to log the user out and to control the reality check
 */
class RealityCheckController @Inject constructor(
    private var userManager: AppUserManager,
    private val realityCheckManager: RealityCheckManager
) {
    fun logout() {
        userManager.logout()
    }

    /**
     * Stops first, so the restart begins from a stopped state with the shown date already
     * recorded.
     */
    fun resetRealityCheck() {
        realityCheckManager.stopRealityCheck()
        realityCheckManager.setLastDatePopupWasShown()
        startRealityCheck()
    }

    fun startRealityCheck() {
        realityCheckManager.startRealityCheck()
    }
}
