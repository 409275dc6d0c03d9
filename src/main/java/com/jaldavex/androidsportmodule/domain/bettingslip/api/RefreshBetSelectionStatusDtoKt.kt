/*
 * Converts the nullable refresh payload into the domain status, using 0, 0.0 or false for missing
 * fields and taking the status from toBetStatus.
 */
@file:JvmName("RefreshBetSelectionStatusDtoKt")

package com.jaldavex.androidsportmodule.domain.bettingslip.api

import com.jaldavex.androidsportmodule.domain.bettingslip.models.RefreshBetSelectionStatus

fun RefreshBetSelectionStatusDto.toDomain() = RefreshBetSelectionStatus(
    id = identifier?.id ?: 0L,
    odds = odds ?: 0.0,
    handicap = handicap ?: 0.0,
    status = toBetStatus(),
    isBoostedOdd = isBoostedOdd ?: false
)
