/*
 * Builds the domain RealityCheckLegalSetting from the DTO, turning missing flags into false, a
 * missing cooldown into 20 and the raw type code into its enum.
 */
@file:JvmName("RealityCheckLegalSettingDtoKt")

package com.jaldavex.androidusermodule.domain.realitycheck.api

import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckLegalSetting

fun RealityCheckLegalSettingDto.toDomain(): RealityCheckLegalSetting
{
    // RealityCheckManager's timer treats this value as minutes.
    val defaultCoolDownTime = 20L
    return RealityCheckLegalSetting(
        this.isEnabled ?: false,
        this.showPopup ?: false,
        this.lastLoginDate,
        this.cooldownTime ?: defaultCoolDownTime,
        this.toRealityCheckType()
    )
}
