/*
 * One contestant, tied to a team by teamNumber, with name, position, shirt number, card and goal
 * counts and a substitute flag; every field is nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class LiveTeamContestantDto(
    val teamNumber: Int? = null,
    val firstName: String? = null,
    val name: String? = null,
    val position: Int? = null,
    val shirtNumber: Int? = null,
    val yellowCardsCount: Int? = null,
    val redCardsCount: Int? = null,
    val goalsCount: Int? = null,
    val ownGoalsCount: Int? = null,
    val isSubstitute: Boolean? = null
)
