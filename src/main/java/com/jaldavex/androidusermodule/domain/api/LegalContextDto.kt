/*
 * Holds regulator settings from the API, including display flags, a reality-check setting and age
 * limits, and looks up the RegulatorType that matches the regulator id.
 */
package com.jaldavex.androidusermodule.domain.api

import com.jaldavex.androidusermodule.domain.RegulatorType
import com.jaldavex.androidusermodule.domain.realitycheck.api.RealityCheckLegalSettingDto

data class LegalContextDto(
    val regulatorId: Int? = null,
    val shouldDisplayRegulationPage: Boolean = false,
    val shouldDisplayAddressLookUp: Boolean = false,
    val shouldDisplayTimer: Boolean = false,
    val shouldDisplayAgeBanner: Boolean = false,
    val shouldDisplayWageringLimits: Boolean = false,
    val userRealityCheckLegalSetting: RealityCheckLegalSettingDto? = null,

    // Age management data
    val ageOfMajority: Int = 0,
    val ageOfMajorityForCasino: Int = 0,
    val maxAgeForRegistration: Int = 0,
) {
    /**
     * A null regulatorId, or one that matches no RegulatorType value, falls back to FORBIDDEN.
     */
    fun toRegulatorType(): RegulatorType = enumValues<RegulatorType>().firstOrNull {
        regulatorId != null && regulatorId == it.value
    } ?: RegulatorType.FORBIDDEN
}
