/*
 * Picks which ScoreboardView subclass to build for an event. Events that are not live get a
 * prelive view or a bet-style view, depending on showFullScoreboard. Live events are grouped by
 * sport, and each group builds its full variant when the market has multiple contestants and its
 * light variant otherwise. Both the event and landing entry points pass showFullScoreboard as
 * false, so through them an event that is not live always gets PreliveScoreboardView.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import android.content.Context
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.landing.model.LiveLandingInfoUi

object ScoreboardViewFactory {

    @JvmStatic
    fun createScoreboard(ctx: Context, sportEnum: SportEnum?, live: Boolean, isMultipleContestantMarket: Boolean, showFullScoreboard: Boolean): ScoreboardView {
        return when {
            // This check has to come before the plain !live branch. Only an event that is not live
            // with showFullScoreboard true reaches MyBetScoreboardView.
            !live && !showFullScoreboard -> PreliveScoreboardView(ctx)
            !live -> MyBetScoreboardView(ctx)
            else -> when(sportEnum) {
                SportEnum.FOOTBALL,
                SportEnum.FOOTBALLSPECIALS,
                SportEnum.FUTSAL,
                SportEnum.HANDBALL,
                SportEnum.FIELDHOCKEY,
                SportEnum.WATERPOLO,
                SportEnum.RINKHOCKEY,
                SportEnum.BANDY,
                SportEnum.RUGBY_UNION_SPECIALS,
                SportEnum.RUGBYLEAGUE,
                SportEnum.RUGBYUNION ->
                    if (isMultipleContestantMarket) FootballScoreboardFullView(ctx) else FootballScoreboardLightView(ctx)

                SportEnum.BASKETBALL,
                SportEnum.BASEBALL,
                SportEnum.BEACHSOCCER,
                SportEnum.AUSTRALIANRULES,
                SportEnum.NETBALL,
                SportEnum.FLOORBALL,
                SportEnum.BASKETBALL_SPECIALS,
                SportEnum.AMERICANFOOTBALL,
                SportEnum.AMERICAN_FOOTBALL_SPECIALS,
                SportEnum.ICEHOCKEY,
                SportEnum.ICE_HOCKEY_SPECIALS,
                SportEnum.SOFTBALL ->
                    if (isMultipleContestantMarket) BasketBallFullScoreboardView(ctx) else BasketBallLightScoreboardView(ctx)

                SportEnum.VOLLEYBALL,
                SportEnum.BADMINTON,
                SportEnum.TENNIS,
                SportEnum.TABLETENNIS,
                SportEnum.BEACHVOLLEY,
                SportEnum.SQUASH ->
                    if (isMultipleContestantMarket) TennisFullScoreBoardView(ctx) else TennisLightScoreboardView(ctx)

                SportEnum.CRICKET,
                SportEnum.DARTS,
                SportEnum.SNOOKER,
                SportEnum.CURLING,
                SportEnum.BOWLS,
                SportEnum.POOL ->
                    if (isMultipleContestantMarket) GenericWithScoreFullScoreboardView(ctx) else GenericWithScoreLightScoreboardView(ctx)

                else ->
                    if (isMultipleContestantMarket) GenericWithoutScoreFullScoreboardView(ctx) else GenericWithoutScoreLightScoreboardView(ctx)
            }
        }
    }

    @JvmStatic
    fun createScoreboardForEvent(ctx: Context, event: UiSportEvent, isMultipleContestantMarket: Boolean): ScoreboardView {
        // The sport and liveness come straight from the event, and the full-scoreboard flag is
        // always false.
        return createScoreboard(ctx, event.sportEnumId, event.isLive, isMultipleContestantMarket, false)
    }

    /**
     * Liveness is decided by the runtime type of landingInfo, and the multiple-contestant flag is
     * fixed at false. A live landing therefore always gets a light variant; a live basketball
     * landing, for example, gets BasketBallLightScoreboardView.
     */
    fun createScoreboardForLanding(context: Context, landingInfo: LandingInfoUi): ScoreboardView {
        return createScoreboard(
                context,
                SportEnum.getSportForId(landingInfo.sport.id),
                landingInfo is LiveLandingInfoUi,
                false,
                false
        )
    }
}
