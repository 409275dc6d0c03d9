/*
 * Maps the ended-bet transport object to EndedBetDetailInfo. A missing selection becomes an
 * all-null dto, and an unknown result code becomes NONE.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import com.jaldavex.androidsportmodule.domain.models.toDomain
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetDetailInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.WinningSelectionResourcesDto

/**
 * Map BetDetailResultDto value to BetDetailResult
 *
 * @param value dto value
 */
fun toBetDetailResult(value: Int?): EndedBetDetailInfo.BetDetailResult {
    // Searches the constants in order: 2 gives LOSE, while null or an unmatched code such as 7
    // falls through to NONE.
    return EndedBetDetailInfo.BetDetailResult.values()
        .find { value != null && value == it.dtoValue }
        ?: EndedBetDetailInfo.BetDetailResult.NONE
}

/**
 * Map dto to domain model
 */
fun EndedBetDetailInfoDto.toDomain(): EndedBetDetailInfo {
    return EndedBetDetailInfo(
        winningSelectionResources = (winningSelectionResources ?: WinningSelectionResourcesDto()).toDomain(),
        result = toBetDetailResult(result)
    )
}
