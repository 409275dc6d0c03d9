package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Outcome of one selection of a settled bet: the winning selection and a result code (see EndedBetDetailInfo.BetDetailResult).
 */
data class EndedBetDetailInfoDto(
    val winningSelectionResources: WinningSelectionResourcesDto? = null,
    val result: Int? = null
)
