/*
 * Pairs the events and outrights responses from one fetch and exposes the events side's
 * competition.
 */
package com.jaldavex.androidsportmodule.domain.competition

import com.jaldavex.androidsportmodule.domain.models.Competition

data class CompetitionResponseWrapper(
    val competitionEventResponse: CompetitionResponse,
    val competitionOutrightResponse: CompetitionResponse
) {
    val competition: Competition = competitionEventResponse.competition
}
