package com.jaldavex.androidsportmodule.domain.bets.settings.api

import java.util.Date

data class AppliedBetBonusInfoDto(
	val multipleBoostId: Long? = null,
	val minOdds: Double? = null,
	val minNbSelection: Int? = null,
	val maxNbSelection: Int? = null,
	val percentages: List<PercentageDto>? = null,
	val status: Int? = null,
	val creationDate: Date? = null,
	val startDate: Date? = null,
	val endDate: Date? = null,
	val suspendDate: Date? = null,
	val countryCode: String? = null,
	val isGrossWinnings: Boolean? = null,
	val isBonusPercentLadder: Boolean? = null,
	val maxBoostAmount: Double? = null,
	val maxBoostAmountCurrencyCode: String? = null,
	val notEligibleSelectionNullifiesAllBoost: Boolean? = null
)
