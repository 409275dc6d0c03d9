/*
 * Holds a sport together with its top competitions and its countries as one immutable value.
 */
package app.sport.competitionlist

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Country
import com.jaldavex.androidsportmodule.domain.models.Sport

data class SportDetailsModel(
    val topCompetitions: List<Competition>,
    val sport: Sport,
    val countries: List<Country>
)
