/*
 * Builds fixed tutorial data for a first-bet walkthrough: six sport events with localized names
 * and set odds, one settled placed bet, a betting slip recap and formatted stake amounts.
 * Localized text is read lazily from the injected Context, and event dates come from a companion
 * that is initialized once. createEvents sends each event's values through createSportEvent and
 * collects the wrapped results. secondEvent, createPlacedBet, createBettingSlipRecap and the
 * currency strings all describe one single bet of 10.0 on the second event's first selection at
 * odds 2.0, which pays 20.0, so these numbers must be changed together.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet

import android.content.Context
import app.res.dimen.StringIds
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetSelectionInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetSelectionDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.toDomain
import com.jaldavex.androidsportmodule.features.bettingslip.BetType
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.DateHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Every string it returns is looked up through the injected context, so an instance needs a
 * Context that can resolve the StringIds resources.
 */
class FirstBetMockData @Inject constructor(val context: Context) {

    /**
     * These values are computed once, when the companion is initialized, and never recomputed. The
     * first two events are placed relative to that moment, so in a long-running process their
     * dates can drift into the past, while events three to six always use fixed dates.
     */
    companion object DateFactory {
        private val eventOneSportId = SportEnum.FOOTBALL.id
        private val eventOneDate = buildDate(0, 17, 0)

        private val eventTwoSportId = SportEnum.FOOTBALL.id
        private val eventTwoDate = buildDate(1, 18, 0)

        private val eventThreeSportId = SportEnum.TENNIS.id
        private val eventThreeDate: Date = DateHelper.getDateFor(2019, 0, 27, 8, 45, 0)

        private val eventFourSportId = SportEnum.BASKETBALL.id
        private val eventFourDate: Date = DateHelper.getDateFor(2018, 10, 16, 2, 0, 0)

        private val eventFiveSportId = SportEnum.FOOTBALL.id
        private val eventFiveDate: Date = DateHelper.getDateFor(2019, 2, 2, 19, 45, 0)

        private val eventSixSportId = SportEnum.FOOTBALL.id
        private val eventSixDate: Date = DateHelper.getDateFor(2019, 2, 17, 21, 0, 0)

        /**
         * Starts from the current time, moves it by dayOffset days through Calendar.add, which
         * rolls over month and year ends, and then sets the hour and minute. Seconds and
         * milliseconds keep their current values, so at 09:12:34 the call buildDate(1, 18, 0)
         * gives tomorrow at 18:00:34.
         */
        private fun buildDate(dayOffset: Int, hour: Int, minutes: Int): Date {
            return Calendar.getInstance().apply {
                time = Date()
                add(Calendar.DATE, dayOffset)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minutes)
            }.time
        }
    }

    /**
     * Each lazy name is read from resources on first access and then cached for the life of this
     * instance, so a later change of configuration is not reflected in it.
     */
    private val footballName: String by lazy { context.getString(StringIds.tutorial_mock_sport_football) }
    private val tennisName: String by lazy { context.getString(StringIds.tutorial_mock_sport_tennis) }
    private val basketballName: String by lazy { context.getString(StringIds.tutorial_mock_sport_basketball) }
    private val worldCupCompetitionName: String by lazy { context.getString(StringIds.tutorial_bet_card_worldcup) }
    private val openAustraliaCompetitionName: String by lazy { context.getString(StringIds.tutorial_bet_card_openaustralia) }
    private val nbaCompetitionName: String by lazy { context.getString(StringIds.tutorial_mock_sport_nba) }
    private val ligaCompetitionName: String by lazy { context.getString(StringIds.tutorial_mock_sport_liga) }
    private val ligueCompetitionName: String by lazy { context.getString(StringIds.tutorial_mock_sport_ligue) }
    private val oddNameDraw: String by lazy { context.getString(StringIds.tutorial_bet_card_draw) }
    private val eventName1: String by lazy { context.getString(StringIds.tutorial_bet_card_teams1) }
    private val oddName11: String by lazy { context.getString(StringIds.tutorial_bet_card_belgium) }
    private val oddName12: String by lazy { context.getString(StringIds.tutorial_bet_card_england) }
    private val eventName2: String by lazy { context.getString(StringIds.tutorial_bet_card_teams2) }
    /**
     * This is the only public selection name, because expectedSelectionName returns it and
     * createPlacedBet labels the settled bet with it.
     */
    val oddName21: String by lazy { context.getString(StringIds.tutorial_bet_card_france) }
    private val oddName22: String by lazy { context.getString(StringIds.tutorial_bet_card_croatia) }
    private val eventName3: String by lazy { context.getString(StringIds.tutorial_bet_card_tennis1) }
    private val oddName31: String by lazy { context.getString(StringIds.tutorial_bet_card_djoko) }
    private val oddName32: String by lazy { context.getString(StringIds.tutorial_bet_card_nadal) }
    private val eventName4: String by lazy { context.getString(StringIds.tutorial_bet_card_teams3) }
    private val oddName41: String by lazy { context.getString(StringIds.tutorial_mock_sport_rockets) }
    private val oddName42: String by lazy { context.getString(StringIds.tutorial_mock_sport_states) }
    private val eventName5: String by lazy { context.getString(StringIds.tutorial_mock_sport_teams4) }
    private val oddName51: String by lazy { context.getString(StringIds.tutorial_mock_sport_realmadrid) }
    private val oddName52: String by lazy { context.getString(StringIds.tutorial_mock_sport_barca) }
    private val eventName6: String by lazy { context.getString(StringIds.tutorial_mock_sport_teams5) }
    private val oddName61: String by lazy { context.getString(StringIds.tutorial_mock_sport_paris) }
    private val oddName62: String by lazy { context.getString(StringIds.tutorial_mock_sport_om) }
    private val matchResultText: String by lazy {
        context.getString(
            StringIds.tutorial_mock_label_match_result
        )
    }

    /**
     * Builds a new list of new event objects on every call. The order of the list matters, because
     * secondEvent reads index 1. Selection ids run from 1 to 16 without repeating across all six
     * events.
     */
    fun createEvents(): MutableList<AdapterItem> {
        val events = mutableListOf<AdapterItem>()
        events.add(
            createSportEvent(
                eventOneSportId,
                footballName,
                worldCupCompetitionName,
                eventName1,
                197,
                eventOneDate,
                oddName11,
                oddNameDraw,
                oddName12,
                1,
                2,
                3,
                1.75,
                3.8,
                4.8
            )
        )
        events.add(
            createSportEvent(
                eventTwoSportId,
                footballName,
                worldCupCompetitionName,
                eventName2,
                201,
                eventTwoDate,
                oddName21,
                oddNameDraw,
                oddName22,
                4,
                5,
                6,
                2.0,
                4.0,
                5.2
            )
        )
        // For two-way sports such as this tennis event and the basketball event after it, the
        // third name, id and odds are passed as null, so the market ends up with only two
        // selections.
        events.add(
            createSportEvent(
                eventThreeSportId,
                tennisName,
                openAustraliaCompetitionName,
                eventName3,
                45,
                eventThreeDate,
                oddName31,
                oddName32,
                null,
                7,
                8,
                null,
                1.75,
                2.2,
                null
            )
        )
        events.add(
            createSportEvent(
                eventFourSportId,
                basketballName,
                nbaCompetitionName,
                eventName4,
                48,
                eventFourDate,
                oddName41,
                oddName42,
                null,
                9,
                10,
                null,
                1.6,
                2.41,
                null
            )
        )
        events.add(
            createSportEvent(
                eventFiveSportId,
                footballName,
                ligaCompetitionName,
                eventName5,
                180,
                eventFiveDate,
                oddName51,
                oddNameDraw,
                oddName52,
                11,
                12,
                13,
                2.7,
                3.75,
                2.35
            )
        )
        events.add(
            createSportEvent(
                eventSixSportId,
                footballName,
                ligueCompetitionName,
                eventName6,
                187,
                eventSixDate,
                oddName61,
                oddNameDraw,
                oddName62,
                14,
                15,
                16,
                1.25,
                6.7,
                10.00
            )
        )

        return events
    }

    fun createPlacedBet(): PlacedBet {
        // Describes one selection on the second event, with an ended status, an event date of now
        // and a result of 1. Its label upper-cases the first character of oddName21 in the default
        // locale, so a name like "france" becomes "France".
        val listDto: MutableList<PlacedBetSelectionDto> = mutableListOf(
            PlacedBetSelectionDto(
                selectionInfo = SelectionInfoDto(
                    sportId = eventTwoSportId,
                    eventDate = Date(),
                    competitionLabel = worldCupCompetitionName,
                    eventLabel = eventName2,
                    eventStatus = SelectionInfoDto.EventStatus.ENDED.status,
                    marketLabel = matchResultText,
                    selectionLabel = oddName21.substring(0, 1).toUpperCase() + oddName21.substring(1)
                ),
                odds = 2.0,
                endedBetSelectionInfo = EndedBetSelectionInfoDto(result = 1)
            )
        )

        // Both amounts equal the stake of 10.0 times the odds of 2.0, which is 20.0.
        val endedBetInfoDto = EndedBetInfoDto(
            winnings = 20.0,
            totalWinnings = 20.0
        )

        return PlacedBetDto(
            betSelections = listDto,
            odds = 2.0,
            amount = 10.0,
            endedBetInfo = endedBetInfoDto
        ).toDomain()
    }

    /**
     * Each read rebuilds all six events and casts the one at index 1, so two reads return
     * different objects with equal content.
     */
    val secondEvent: UiSportEvent
        get() {
            return createEvents()[1] as UiSportEvent
        }

    /**
     * The 20.0 matches the potential gain that createBettingSlipRecap reports for a stake of 10.0
     * at odds 2.0.
     */
    val potentialWinnings: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(20.0)
        }

    /**
     * The four predefined stakes are 1.0, 5.0, 10.0 and 100.0. The third one has the same amount
     * as stake.
     */
    val predefinedStake1: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(1.0)
        }

    val predefinedStake2: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(5.0)
        }

    val predefinedStake3: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(10.0)
        }

    val predefinedStake4: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(100.0)
        }

    val stake: String
        get() {
            return CurrencyHelper.formatDefaultFixedDecimal(10.0)
        }

    /**
     * Only betList is passed through. The count, odds, stake, gain and sport name are fixed
     * values, so they do not follow the contents of betList: 10.0 at 2.0 always gives a gain of
     * 20.0, labelled as football.
     */
    fun createBettingSlipRecap(betList: List<BettingSlipSelection>): BettingSlipRecap {
        return BettingSlipRecap(
            betType = BetType.SINGLE,
            betCount = 1,
            totalOdd = 2.0,
            totalStake = 10.0,
            potentialGain = 20.0,
            sportName = footballName,
            betList = betList
        )
    }

    /**
     * Builds a Sport, puts it in a Competition and attaches that to a SportEvent that holds one
     * match-result market. The parameters are positional, and many share a type, so swapping two
     * names, ids or odds at a call site still compiles.
     */
    @Suppress("LongParameterList")
    private fun createSportEvent(
        sportId: Int,
        sportName: String,
        competitionName: String,
        eventName: String,
        openMarketCount: Int,
        date: Date,
        selection1Name: String,
        selection2Name: String,
        selection3Name: String?,
        selection1Id: Long,
        selection2Id: Long,
        selection3Id: Long?,
        odds1: Double,
        odds2: Double,
        odds3: Double?
    ): UiSportEvent {
        val sport = Sport()
        sport.id = sportId
        sport.name = sportName
        val competition = Competition()
        competition.sport = sport
        competition.name = competitionName
        val selection1 = MarketSelection()
        selection1.id = selection1Id
        selection1.odds = odds1
        selection1.name = selection1Name
        val selection2 = MarketSelection()
        selection2.id = selection2Id
        selection2.odds = odds2
        selection2.name = selection2Name
        val market = Market()
        market.name = matchResultText
        // A mutable list is needed here because the optional third selection is appended to this
        // same list below.
        market.selections = mutableListOf(selection1, selection2)
        market.categories = mutableListOf("Match")
        // The third selection is only added when its name, odds and id are all given
        if (selection3Name != null && odds3 != null && selection3Id != null) {
            val selection3 = MarketSelection()
            selection3.id = selection3Id
            selection3.odds = odds3
            selection3.name = selection3Name
            market.selections.add(selection3)
        }
        val sportEvent = SportEvent()
        sportEvent.setName(eventName)
        sportEvent.competition = competition
        sportEvent.date = date
        sportEvent.openMarketCount = openMarketCount
        sportEvent.markets = mutableListOf(market)

        // The wrapper is returned as a UiSportEvent, which is what lets createEvents store it in
        // its list of AdapterItem.
        return UiSportEvent(sportEvent)
    }

    /**
     * The getter returns the constant 10.0 each time it is read.
     */
    val margin: Double get() = 10.0

    /** The name of the one selection the tutorial accepts: the first of the second event, at odds 2.0. */
    fun expectedSelectionName(): String = oddName21
}
