/*
 * Holds the featured event payload returned by the landing endpoint, including an optional
 * scoreboard and selections.
 */
package com.jaldavex.androidsportmodule.domain.landing

import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.models.Sport

import java.util.Date

data class LandingInfoDto(

        val selections: List<MarketSelection>? = emptyList(),

        val sport: Sport,

        val competitionName: String,

        val eventName: String,

        val pictureHardLanding: String,

        val title: String,

        val date: Date,

        val articleType: String,

        val scoreboard: Scoreboard?
)
