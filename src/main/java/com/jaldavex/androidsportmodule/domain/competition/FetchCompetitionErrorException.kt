/*
 * Error that CompetitionManager emits when a fetch fails with NoSuchElementException, carrying a
 * fixed message.
 */
package com.jaldavex.androidsportmodule.domain.competition

class FetchCompetitionErrorException : Exception(MESSAGE_COMPETITION_ENDED) {

    companion object {
        private const val MESSAGE_COMPETITION_ENDED = "error parsing JSON !?"
    }
}
