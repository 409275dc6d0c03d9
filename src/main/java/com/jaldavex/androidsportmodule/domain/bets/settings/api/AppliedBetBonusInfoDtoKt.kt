/*
 * Converts the bonus DTO to the domain model, replacing each null with a default. For example, a
 * DTO with only minOdds 1.5 set yields id 0, minOdds 1.5, the class's default selection bounds,
 * empty percentages, false and 0.0.
 */
@file:JvmName("AppliedBetBonusInfoDtoKt")

package com.jaldavex.androidsportmodule.domain.bets.settings.api

import com.jaldavex.androidsportmodule.domain.bets.settings.models.AppliedBetBonusInfo

fun AppliedBetBonusInfoDto.toDomain() =
	AppliedBetBonusInfo(
		multipleBoostId ?: 0,
		minOdds ?: AppliedBetBonusInfo.BONUS_MINIMUM_ODDS,
		minNbSelection ?: AppliedBetBonusInfo.BONUS_MINIMUM_SELECTION,
		maxNbSelection ?: AppliedBetBonusInfo.BONUS_MAXIMUM_SELECTION,
		percentages?.map { it.toDomain() } ?: emptyList(),
		isGrossWinnings ?: false,
		maxBoostAmount ?: 0.0
	)
