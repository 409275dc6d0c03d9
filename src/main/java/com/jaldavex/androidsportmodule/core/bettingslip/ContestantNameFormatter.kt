/*
 * Produces the two contestant names shown for an event. It uses the contestant records when there
 * are at least two, and otherwise splits the match name; missing names become "?". It also passes
 * scoreboard visibility checks through to SportFeatures.
 */
package com.jaldavex.androidsportmodule.core.bettingslip

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.domain.models.Contestant
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import java.util.Arrays
import javax.inject.Inject

class ContestantNameFormatter @Inject constructor(
    private val regulationBehavior: SportFeatures
) {
    fun isScoreboardAllowed(scoreboard: Scoreboard): Boolean {
        return regulationBehavior.isScoreboardVisible(scoreboard)
    }

    fun formatContestantNames(
        contestants: List<Contestant>?,
        longNames: Boolean,
        matchName: String?
    ): List<String> {
        // Only the first two contestants are used; a list with fewer than two falls back to the
        // match name.
        return if (contestants != null && contestants.size > 1) {
            val contestant1: String = if (longNames) contestants[0].name else contestants[0].shortName
            val contestant2: String = if (longNames) contestants[1].name else contestants[1].shortName
            Arrays.asList(contestant1, contestant2)
        } else {
            splitTeamNames(matchName)
        }
    }

    /**
     * Splits on " - " and trims each part: "Home - Away" gives [Home, Away], "Home" gives [Home,
     * ?] and null gives [?, ?]. Parts after the second are dropped.
     */
    fun splitTeamNames(matchName: String?): List<String> {
        return matchName?.let {
            val teamsContestant = it.split(TEAM_NAME_SEPARATOR).map { it.trim() }
            listOf(
                if (teamsContestant[0].isNotEmpty()) teamsContestant[0] else DEFAULT_TEAM_NAME,
                if (teamsContestant.size > 1 && teamsContestant[1].isNotEmpty()) {
                    teamsContestant[1]
                } else {
                    DEFAULT_TEAM_NAME
                }
            )
        } ?: listOf(DEFAULT_TEAM_NAME, DEFAULT_TEAM_NAME)
    }

    companion object {
        private const val DEFAULT_TEAM_NAME = "?"
        private const val TEAM_NAME_SEPARATOR = " - "
    }
}
