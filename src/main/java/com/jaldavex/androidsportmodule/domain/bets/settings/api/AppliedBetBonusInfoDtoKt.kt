@file:JvmName("AppliedBetBonusInfoDtoKt")

package com.jaldavex.androidsportmodule.domain.bets.settings.api

import com.jaldavex.androidsportmodule.domain.bets.settings.models.AppliedBetBonusInfo

/**
 * Each null gets a default. For example, a missing minNbSelection becomes 2 and missing
 * percentages become an empty list.
 */
fun AppliedBetBonusInfoDto.toDomain() =
	AppliedBetBonusInfo(
		multipleBoostId ?: 0,
		minOdds ?: 1.1,
		minNbSelection ?: 2,
		maxNbSelection ?: 20,
		percentages?.map { it.toDomain() } ?: emptyList(),
		isGrossWinnings ?: false,
		maxBoostAmount ?: 0.0
	)
