/*
 * Decides whether the reality check option is offered. It returns true only when the settings
 * exist, are enabled and their type is not FORCED, and missing settings count as disabled.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckType
import javax.inject.Inject

class ResponsibleGamingViewModel @Inject constructor(private val realityCheckManager: RealityCheckManager) {

    fun isRealityCheckEnabled(): Boolean {
        val settings = realityCheckManager.realityCheckSettings
        return settings != null && settings.isEnabled && settings.realityCheckType != RealityCheckType.FORCED
    }

}
