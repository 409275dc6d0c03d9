package com.jaldavex.androidusermodule.domain.error

import com.jaldavex.androidusermodule.domain.RegulatorType
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckLegalSetting

/**
 * The user's regulator and reality-check setting, as the legal context gives them.
 */
data class LegalContext(
    val regulatorId: RegulatorType,
    val userRealityCheckLegalSetting: RealityCheckLegalSetting?,
)
