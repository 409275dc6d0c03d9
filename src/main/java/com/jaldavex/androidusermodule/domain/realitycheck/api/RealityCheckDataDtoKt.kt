/*
 * Converts a RealityCheckDataDto into RealityCheckData, passing the same settings and transactions
 * objects through.
 */
@file:JvmName("RealityCheckDataDtoKt")

package com.jaldavex.androidusermodule.domain.realitycheck.api

import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData

fun RealityCheckDataDto.toDomain(): RealityCheckData
{
    return RealityCheckData(this.settings, this.transactions)
}
