/*
 * Converts user actions and screen views in the sports app into named analytics events and passes
 * them to the AnalyticsTracker parent, which receives the injected EventTracker set. Most public
 * methods build a map of string parameters from domain objects such as missions, sport events,
 * betting-slip selections, cashout details, limits and document status, then call the inherited
 * trackEvent or trackOpenScreen. Bet-placement and re-offer flows instead send DataEvents that
 * carry the raw objects. Each re-offer flow also sends a plain Event under the same name. Two
 * overrides add fields from the latest displayable in-app message to deposit and screen
 * parameters. They read InAppCommunicationManager's shared map at call time, and bet and cashout
 * events likewise read the parent's screenHistory.
 */
package com.jaldavex.androidsportmodule.core.tracking

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInApp
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInAppCta
import com.jaldavex.androidsportmodule.domain.limits.LimitsProfile
import com.jaldavex.androidsportmodule.domain.limits.model.Limits
import com.jaldavex.androidsportmodule.domain.limits.toProfile
import com.jaldavex.androidsportmodule.domain.match.MarketLogo
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.StakeSelection
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData
import com.jaldavex.androidsportmodule.features.bettingslip.BetType
import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemAllSports
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemSportFilter
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.model.User
import app.analytics.AnalyticsTracker
import app.analytics.DataEvent
import app.analytics.Event
import analytics.core.event.EventTracker
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Apart from the parent's screenHistory, the global currency lookup and the in-app message lookup,
 * no method reads state set by another method here, so the track calls have no required order.
 */
@Suppress("TooManyFunctions")
class AppAnalyticsTracker(
    trackers: Set<EventTracker<*>>
) : AnalyticsTracker(trackers) {

    /**
     * Sends the mission id under the same key the in-app message CTA and screen events use, so
     * claims can be matched with those events.
     */
    fun trackMissionClaim(mission: Mission) {
        trackEvent(
            Event(
                eventName = "missionClaim",
                parameters = mapOf("inAppMessageConcreteMissionId" to mission.concreteMissionIdentifier)
            )
        )
    }

    /**
     * Takes the mission id and the template name from the message and hands them to
     * trackInAppMessageCta, which sends isAction as "true" or "false".
     */
    fun trackInAppMessageAction(inAppMessage: InAppMessage, isAction: Boolean) =
        trackInAppMessageCta(inAppMessage.concreteMissionId, inAppMessage.template.name, isAction)

    /**
     * A null concreteMissionId stays in the map as a null value under its key rather than being
     * dropped. What is done with nulls is left to the parent's trackEvent.
     */
    fun trackInAppMessageCta(concreteMissionId: String?, templateName: String, isAction: Boolean) {
        trackEvent(
            Event(
                eventName = "inAppMessageCta",
                parameters = mapOf(
                    "inAppMessageConcreteMissionId" to concreteMissionId,
                    "inAppMessageTemplateName" to templateName,
                    "inAppMessageAction" to isAction.toString()
                )
            )
        )
    }

    /**
     * Goes through trackOpenScreen rather than trackEvent, so the mission id and template name are
     * added as extra parameters on top of the parent's screen parameters.
     */
    fun trackInAppMessageScreen(screenName: String, inAppMessage: InAppMessage) =
        trackOpenScreen(
            screenName = screenName,
            extra = buildMap {
                put("inAppMessageConcreteMissionId", inAppMessage.concreteMissionId)
                put("inAppMessageTemplateName", inAppMessage.template.name)
            }
        )

    /**
     * Numbers are sent as decimal strings: for example, marketType 12L and sportId 3 become "12"
     * and "3".
     */
    fun trackTooltipMarketTypeOpened(marketName: String, marketType: Long, sportId: Int) = trackEvent(
        Event(
            eventName = "tooltipMarketTypeOpened",
            parameters = mapOf(
                "marketName" to marketName,
                "marketType" to marketType.toString(),
                "sportId" to sportId.toString()
            )
        )
    )

    /**
     * The when covers every MarketLogo constant with no else branch, so adding a constant stops
     * this from compiling until a label is chosen for it.
     */
    fun trackMatchPageMarketLogos(marketLogo: MarketLogo) = trackEvent(
        Event(
            eventName = "matchPageMarketLogos",
            parameters = mapOf(
                "LogoKind" to when (marketLogo) {
                    MarketLogo.CASHOUT -> "cashout"
                    MarketLogo.MULTIPLUS -> "multiplus"
                    MarketLogo.BOSTED_ODDS -> "boostedodds"
                }
            )
        )
    )

    /**
     * Differs from trackSportListItemCta only in the event name, and both build their parameters
     * in sendSportCategoryEvent.
     */
    fun trackSportItemCta(category: SportCategory, sportId: Int, competitionId: Int?, pinnedCompetitionId: Int?) =
        sendSportCategoryEvent("sportItemCta", category, sportId, competitionId, pinnedCompetitionId)

    fun trackSportListItemCta(category: SportCategory, sportId: Int, competitionId: Int?, pinnedCompetitionId: Int?) =
        sendSportCategoryEvent("sportListItemCta", category, sportId, competitionId, pinnedCompetitionId)

    /**
     * A null competitionId or pinnedCompetitionId becomes a null value for that key, not a missing
     * key.
     */
    fun trackCompetitionPage(sportId: Int, competitionId: Int?, pinnedCompetitionId: Int?) {
        trackEvent(
            Event(
                eventName = "competitionPage",
                parameters = mapOf(
                    "sportId" to sportId.toString(),
                    "competitionId" to competitionId?.toString(),
                    "pinnedCompetitionId" to pinnedCompetitionId?.toString()
                )
            )
        )
    }

    /**
     * Sends the tab's display label, not the constant name; for example, TopBets is sent as "Top
     * Bets" and MyJaldavex as "My Jaldavex".
     */
    fun trackBottomBarTab(target: BottomBarTab) {
        trackEvent(
            Event(
                eventName = "bottomBarClicked",
                parameters = mapOf("bottomBarTab" to target.getTargetName())
            )
        )
    }

    /**
     * Shared builder for the two sport-category events. The category is sent as its snake-case
     * value, for example PINNED_COMPETITIONS as "pinned_competitions", and null ids stay as null
     * values.
     */
    private fun sendSportCategoryEvent(
        eventName: String,
        category: SportCategory,
        sportId: Int,
        competitionId: Int?,
        pinnedCompetitionId: Int?
    ) {
        trackEvent(
            Event(
                eventName = eventName,
                parameters = mapOf(
                    "category" to category.getValue(),
                    "sportId" to sportId.toString(),
                    "competitionId" to competitionId?.toString(),
                    "pinnedCompetitionId" to pinnedCompetitionId?.toString()
                )
            )
        )
    }

    /**
     * Routes through trackBannerAction, so the action reaches the event as "later" or "now".
     */
    fun trackLowBalanceLaterBannerCta(action: BannerAction) =
        trackBannerAction("lowBalanceLaterBannerCta", action)

    /**
     * The bannerAction key is always present. When action is left at its default null, as
     * trackFirstDepositBannerCta does, the key holds a null value.
     */
    private fun trackBannerAction(eventName: String, action: BannerAction? = null) {
        trackEvent(Event(eventName = eventName, parameters = mapOf("bannerAction" to action?.getValue())))
    }

    /**
     * This event and the other name-only events below pass just an eventName and rely on Event's
     * defaults for everything else.
     */
    fun trackDepositPopupInsufficientBalanceDeposit() {
        trackEvent(Event(eventName = "depositPopupInsufficientBalanceDeposit"))
    }

    fun trackDepositPopupInsufficientBalanceLater() {
        trackEvent(Event(eventName = "depositPopupInsufficientBalanceLater"))
    }

    fun trackForgotPasswordNewPasswordBack() {
        trackEvent(Event(eventName = "forgotPasswordNewPasswordBack"))
    }

    fun trackForgotPasswordNewPasswordConfirm() {
        trackEvent(Event(eventName = "forgotPasswordNewPasswordConfirm"))
    }

    fun trackForgotPasswordRequestPasswordBack() {
        trackEvent(Event(eventName = "forgotPasswordRequestPasswordBack"))
    }

    fun trackForgotPasswordRequestPasswordConfirm() {
        trackEvent(Event(eventName = "forgotPasswordRequestPasswordConfirm"))
    }

    fun trackIbanError() {
        trackEvent(Event(eventName = "ibanError"))
    }

    fun trackIbanLater() {
        trackEvent(Event(eventName = "ibanLater"))
    }

    fun trackIbanSkipped() {
        trackEvent(Event(eventName = "ibanSkipped"))
    }

    fun trackIbanSuccess() {
        trackEvent(Event(eventName = "ibanSuccess"))
    }

    fun trackMyAccountReferralShareInviteCta() {
        trackEvent(Event(eventName = "myAccountReferralShareInviteCta"))
    }

    fun trackMyAccountReferralTooltip() {
        trackEvent(Event(eventName = "myAccountReferralTooltip"))
    }

    /**
     * All parameters come from buildSportFilterParams, which also records the live flag.
     */
    fun trackSportFilter(sportFilter: FilterData) {
        trackEvent(Event(eventName = "filter", parameters = buildSportFilterParams(sportFilter)))
    }

    /**
     * Builds comma-joined sport names and ids in selection order, with no spaces. An empty
     * selection sends "all" for both keys, and an ItemAllSports entry adds "others" to both. For
     * example, [ItemSportFilter(name "Football", id 1), ItemAllSports] gives filterSportName
     * "Football,others" and filterSportId "1,others".
     */
    private fun buildSportFilterParams(sportFilter: FilterData): Map<String, String> {
        return buildMap {
            if (sportFilter.selectedSportFilters.isEmpty()) {
                put("filterSportName", "all")
                put("filterSportId", "all")
            } else {
                val sportNames: MutableList<String> = ArrayList()
                val sportIds: MutableList<String> = ArrayList()
                for (filter in sportFilter.selectedSportFilters) {
                    // Items that are neither ItemAllSports nor ItemSportFilter add nothing to
                    // either list, so the two lists always stay the same length.
                    if (filter is ItemAllSports) {
                        sportNames.add("others")
                        sportIds.add("others")
                    } else if (filter is ItemSportFilter) {
                        sportNames.add(filter.sportName)
                        sportIds.add(filter.sportId.toString())
                    }
                }
                put("filterSportName", sportNames.joinToString(separator = ","))
                put("filterSportId", sportIds.joinToString(separator = ","))
            }
            // Added after the if/else, so filterLive is present whether or not any sport was
            // selected.
            put("filterLive", sportFilter.live.toString())
        }
    }

    /**
     * Each tab's label is private and read only through getTargetName, whose value
     * trackBottomBarTab sends.
     */
    enum class BottomBarTab(private val targetName: String) {
        Sports("Sports"),
        Now("Now"),
        TopBets("Top Bets"),
        MyJaldavex("My Jaldavex"),
        MoreGames("More Games"),
        Casino("Casino");

        fun getTargetName() = targetName
    }

    /**
     * The lowercase value is what trackHardlandingCta sends as hardlandingType.
     */
    enum class HardlandingType(private val value: String) {
        REGISTER("register"),
        LOGIN("login");

        fun getValue() = value
    }

    /**
     * Each constant carries the camelCase string that trackMatchPageAction sends. fromValue turns
     * that string back into a constant.
     */
    enum class MatchPageAction(private val value: String) {
        LIVE_SCOREBOARD("liveScoreboard"),
        STREAMING("streaming"),
        COMMENTS("comments"),
        LINEUP("lineup"),
        STATISTICS("statistics");

        fun getValue() = value

        companion object {
            /**
             * Scans values() in declaration order for an exact, case-sensitive match. A null or
             * unknown string returns null; for example, "lineup" gives LINEUP but "Lineup" gives
             * null.
             */
            fun fromValue(value: String?): MatchPageAction? {
                for (action in values()) {
                    if (action.getValue() == value) {
                        return action
                    }
                }
                return null
            }
        }
    }

    /**
     * The value is what trackBannerAction puts under bannerAction.
     */
    enum class BannerAction(private val value: String) {
        LATER("later"),
        NOW("now");

        fun getValue() = value
    }

    /**
     * The value is what sendSportCategoryEvent puts under category.
     */
    enum class SportCategory(private val value: String) {
        PINNED_COMPETITIONS("pinned_competitions"),
        TOP_COMPETITIONS("top_competitions"),
        COMPETITIONS("competitions"),
        SPORTS("sports"),
        ALL("all");

        fun getValue() = value
    }

    /**
     * A null sport on the competition makes both sport and sportId null values. "isLive" and
     * "scoreboard" are both filled from event.isLive. Each null flag among comment, composition
     * and statistics is sent as a null value rather than "false".
     */
    fun trackMatchPage(event: SportEvent, comment: Boolean?, composition: Boolean?, statistics: Boolean?) {
        trackEvent(
            Event(
                eventName = "matchPage",
                parameters = mapOf(
                    "competition" to event.competition.name,
                    "competitionId" to event.competition.id.toString(),
                    "sport" to event.competition.sport?.name,
                    "sportId" to event.competition.sport?.id?.toString(),
                    "event" to event.eventName,
                    "eventId" to event.id.toString(),
                    "streaming" to event.hasLiveStreaming().toString(),
                    "isLive" to event.isLive.toString(),
                    "scoreboard" to event.isLive.toString(),
                    "comment" to comment?.toString(),
                    "composition" to composition?.toString(),
                    "statistics" to statistics?.toString()
                )
            )
        )
    }

    /**
     * A null category code is reported as "All", so the parameter is never null.
     */
    fun trackMatchPageFilter(categoryCode: String?) {
        trackEvent(Event("matchPageFilter", mapOf("categoryCode" to (categoryCode ?: "All"))))
    }

    fun trackMatchPageAction(matchPageAction: MatchPageAction) {
        trackEvent(
            Event(
                eventName = "matchPageAction",
                parameters = mapOf("matchPageAction" to matchPageAction.getValue())
            )
        )
    }

    @JvmOverloads
    @Suppress("LongParameterList")
    fun trackBetAddedOrRemoved(
        isAdded: Boolean,
        user: User?,
        isLive: Boolean,
        isEligibleMultiplus: Boolean,
        competitionName: String,
        sportId: Int,
        sportName: String,
        eventId: Long,
        event: String?,
        eventDate: Date,
        marketName: String,
        odds: Double,
        selectionId: Long?,
        isWatchingStreaming: Boolean = false
    ) {
        // screenName is the last entry of the parent's screenHistory at call time. daysUntilResult
        // comes from daysUntilEvent, which never goes below 0. Both balances become null values
        // when user is null. The currency code is read from CurrencyHelper on each call.
        with(
            mutableMapOf(
                "screenName" to screenHistory.peekLast(),
                "isLive" to isLive.toString(),
                "isEligibleMultiplus" to isEligibleMultiplus.toString(),
                "competition" to competitionName,
                "sport" to sportName,
                "sportId" to sportId.toString(),
                "event" to event,
                "eventId" to eventId.toString(),
                "daysUntilResult" to daysUntilEvent(eventDate).toString(),
                "market" to marketName,
                "odds" to odds.toString(),
                "selectionId" to selectionId?.toString(),
                "userBalance" to user?.balance?.toString(),
                "freebetBalance" to user?.freebetBalance?.toString(),
                "currency" to CurrencyHelper.getCurrentCurrency().currencyCode
            )
        ) {
            // Only betAdded carries the streaming flag; betRemoved events have no such key.
            if (isAdded)
                put("is_watching_streaming", isWatchingStreaming.toString())

            // Inside with, this is the mutable map built above, so the event receives every key
            // including the optional streaming flag.
            trackEvent(Event(if (isAdded) "betAdded" else "betRemoved", this))
        }
    }

    fun trackEntryPoint(entryPoint: String) = trackEvent(Event("registerEntryPoint", mapOf("entryPoint" to entryPoint)))

    fun trackAccountBlockedReactive() = trackEvent(Event("accountBlockedReactive"))

    fun trackAccountBlockedCancel() = trackEvent(Event("accountBlockedCancel"))

    fun trackAccountReactivationConfirm() = trackEvent(Event("accountReactivationConfirm"))

    /**
     * buildMap keeps insertion order, and the sport is sent by its name property.
     */
    fun trackCashoutSelection(
        sport: Sport,
        competitionName: String,
        marketName: String,
        eventName: String
    ) {
        trackEvent(
            Event(
                eventName = "cashoutSelection",
                parameters = buildMap {
                    put("sport", sport.name)
                    put("competition", competitionName)
                    put("market", marketName)
                    put("event", eventName)
                }
            )
        )
    }

    /**
     * Returns the sport shared by every bet, or null when the list is empty or two bets differ.
     * For example, [Football, Football] gives Football, and [Football, Tennis] returns null at the
     * second bet. Because forEach is inline, the return inside it leaves findCommonSport directly.
     */
    private fun findCommonSport(bets: List<CashoutBetDetails>): Sport? {
        var sport: Sport? = null
        bets.forEach {
            val eventSport = it.selectionResources.sport

            if (sport == null) {
                sport = eventSport
            } else if (sport != eventSport) {
                return null
            }
        }

        return sport
    }

    fun trackCashout(
        isPartialCashout: Boolean,
        stake: Double,
        cashout: Double,
        odds: Double,
        isLive: Boolean,
        betId: Long,
        selectionsCount: Int,
        bets: List<CashoutBetDetails>
    ) {
        // isFull is the negation of isPartialCashout, so a full cashout sends "true".
        with(mutableMapOf<String, String>()) {
            put("isFull", (!isPartialCashout).toString())
            put("stake", stake.toString())
            // String.format uses the default locale, so "%.2f" on 12.3 gives "12.30" in an English
            // locale and "12,30" in a French one. The other numbers use plain toString.
            put(
                "cashout",
                String.format("%.2f", cashout)
            )
            put("odds", odds.toString())
            put("isLive", isLive.toString())
            put("betId", betId.toString())
            // A selectionsCount of 1 or less reports "Single"; for example, 3 reports "Multiple".
            put("betType", if (selectionsCount > 1) "Multiple" else "Single")
            put("selectionsCount", selectionsCount.toString())
            put("currency", CurrencyHelper.getCurrentCurrency().currencyCode)
            put("screenName", screenHistory.peekLast())

            // The sport key is added only when findCommonSport finds one sport shared by all bets.
            // Mixed or empty bet lists leave the key out.
            val sport = findCommonSport(bets)
            sport?.let {
                put("sport", it.name)
            }

            trackEvent(Event("cashout", this))
        }
    }

    /**
     * The same three parameters are sent for both kinds of stake; only the event name changes with
     * isFreebet.
     */
    fun trackStake(user: User, amount: Double, isFreebet: Boolean) {
        with(mutableMapOf<String, String>()) {
            put("userId", user.userId.toString())
            put("amount", amount.toString())
            put("currency", CurrencyHelper.getCurrentCurrency().currencyCode)

            trackEvent(
                Event(eventName = if (isFreebet) "freebetStake" else "stake", parameters = this)
            )
        }
    }

    fun trackCompletedBettingSlip(
        isLiveBoth: Int,
        betType: BetType,
        selectionsCount: Int,
        stake: Double,
        odds: Double,
        isCashoutEligible: Boolean,
        sport: String?,
        isEligibleMultiplus: Boolean,
        systemType: String?,
        isFreebet: Boolean
    ) {
        with(mutableMapOf<String, String>()) {
            put("isLiveBoth", isLiveBoth.toString())
            put("selectionsCount", selectionsCount.toString())
            put("stake", stake.toString())
            put("odds", odds.toString())
            put("isCashoutEligible", isCashoutEligible.toString())
            put("isEligibleMultiplus", isEligibleMultiplus.toString())
            put("isFreebet", isFreebet.toString())

            // SINGLE and SINGLES both report "Single". SYSTEM also adds systemType, with "error"
            // when it is null. Any other bet type adds no betType key.
            when (betType) {
                BetType.SINGLE, BetType.SINGLES -> put("betType", "Single")
                BetType.MULTIPLE -> put("betType", "Multiple")
                BetType.SYSTEM -> {
                    put("betType", "System")
                    put("systemType", systemType ?: "error")
                }
                else -> {
                    // unhandled bet type
                }
            }

            // The sport key is left out entirely when sport is null.
            sport?.let { put("sport", sport) }

            trackEvent(Event("completedBettingSlip", this))
        }
    }

    /**
     * Sends through sendBetEvent with the accepted bet ids and no stake selection, so
     * stakeSelection is null in the data.
     */
    fun trackBetAccepted(
        bets: List<BettingSlipSelection>,
        betIds: List<Long>?,
        betType: BetType,
        user: User,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stake: Double?
    ) {
        sendBetEvent(
            "betAccepted",
            bets,
            betIds,
            betType,
            user,
            stake,
            isEligibleMultiplus,
            isFreebet,
            systemType
        )
    }

    /**
     * Passes null for betIds and forwards the stake selection, so tryPlaceBet and betAccepted
     * share one parameter layout.
     */
    fun trackTryPlaceBet(
        bets: List<BettingSlipSelection>,
        betType: BetType,
        user: User,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stakeSelection: StakeSelection,
        stake: Double?
    ) {
        sendBetEvent(
            "tryPlaceBet",
            bets,
            null,
            betType,
            user,
            stake,
            isEligibleMultiplus,
            isFreebet,
            systemType,
            stakeSelection
        )
    }

    /**
     * The parameters are raw objects (lists, enums, Doubles, Booleans and nulls) wrapped in a
     * DataEvent rather than strings. Any consumer must read these keys with those types. The
     * currency code is read from CurrencyHelper at call time.
     */
    private fun sendBetEvent(
        eventName: String,
        bets: List<BettingSlipSelection>,
        betIds: List<Long>?,
        betType: BetType,
        user: User,
        stake: Double?,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        selection: StakeSelection? = null
    ) {
        val dataEventParameters = mutableMapOf<String, Any?>(
            "bets" to bets,
            "betId" to betIds,
            "betType" to betType,
            "isFreebet" to isFreebet,
            "isEligibleMultiplus" to isEligibleMultiplus,
            "systemType" to systemType,
            "userBalance" to user.balance,
            "freebetBalance" to user.freebetBalance,
            "currency" to CurrencyHelper.getCurrentCurrency().currencyCode,
            "stakeSelection" to selection,
            "stake" to stake
        )
        trackDataEvent(
            DataEvent(eventName, dataEventParameters)
        )
    }

    /**
     * The selection list itself is the DataEvent's parameters, not a keyed map.
     */
    fun trackBettingSlipSelections(bettingSlipSelections: List<BettingSlipSelection>) {
        trackDataEvent(DataEvent("bettingSlipSelections", bettingSlipSelections))
    }

    /**
     * The market key is left out when the selection has no market. HashMap does not keep insertion
     * order.
     */
    fun trackBettingSlipSelection(selection: BettingSlipSelection) {
        with(HashMap<String, String>()) {
            put("sport", selection.sportName)
            put("competition", selection.competitionName)
            selection.market?.let { put("market", it.name) }
            put("event", selection.eventName)

            trackEvent(Event("bettingSlipSelection", this))
        }
    }

    /**
     * Type codes 0, 1 and 2 map to the single, multiple and system slip screens. Any other code
     * falls back to "BettingSlip/Single".
     */
    fun trackBettingSlipScreen(type: Int) {
        val screen = when (type) {
            0 -> "BettingSlip/Single"
            1 -> "BettingSlip/Multiple"
            2 -> "BettingSlip/System"
            else -> "BettingSlip/Single"
        }

        trackOpenScreen(screen)
    }

    /**
     * A null id reports "MyJaldavex/Logout". Both 0 and any unknown id report
     * "MyJaldavex/Cashout".
     */
    fun trackMyJaldavexScreen(selectedScreenId: Int?) {
        val screen = when (selectedScreenId) {
            1 -> "MyJaldavex/Active"
            2 -> "MyJaldavex/Ended"
            0 -> "MyJaldavex/Cashout"
            null -> "MyJaldavex/Logout"
            else -> "MyJaldavex/Cashout"
        }

        trackOpenScreen(screen)
    }

    fun trackReOfferShowed(reOfferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {
        // The reason comes from the error code of selectionInError: ODDS_CHANGED gives "Odd
        // Change", SUSPENDED gives "Bet suspended" and ENDED gives "Bet ended". Any other code
        // logs an error through Timber and gives an empty reason.
        val typeErrorStatus: String = with(reOfferData.selectionInError) {
            when (betSelectionErrorCode) {
                BetSelectionErrorCodeApi.ODDS_CHANGED.code -> "Odd Change"
                BetSelectionErrorCodeApi.SUSPENDED.code -> "Bet suspended"
                BetSelectionErrorCodeApi.ENDED.code -> "Bet ended"
                else -> {
                    timber.log.Timber.e("Reoffer type not found")
                    ""
                }
            }
        }

        // bettingSlipSelectionInError may be null, which sends null sport and market values. The
        // plain event goes out first and the DataEvent second.
        reOfferData.bettingSlipSelectionInError.let {
            trackEvent(
                Event(
                    eventName = "reOfferShowed",
                    parameters = mapOf(
                        "sport" to it?.sportName,
                        "reason" to typeErrorStatus,
                        "market" to it?.market?.name
                    )
                )
            )
        }
        trackDataEvent(
            DataEvent(
                name = "reOfferShowed",
                parameters = buildReOfferParams(reOfferData, betType, userBalance, freebetBalance)
            )
        )
    }

    /**
     * Sends an empty plain event under the same name, followed by a DataEvent with the full
     * re-offer parameters.
     */
    fun trackReOfferAccepted(reofferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {
        trackEvent(Event("reOfferAccepted", emptyMap()))
        trackDataEvent(
            DataEvent(
                name = "reOfferAccepted",
                parameters = buildReOfferParams(reofferData, betType, userBalance, freebetBalance), )
        )
    }

    /**
     * Follows the same two-step pattern as trackReOfferAccepted, differing only in the event name.
     */
    fun trackReOfferRefused(reofferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {
        trackEvent(Event("reOfferRefused", emptyMap()))
        trackDataEvent(
            DataEvent(
                name = "reOfferRefused",
                parameters = buildReOfferParams(reofferData, betType, userBalance, freebetBalance)
            )
        )
    }

    /**
     * Shared by the three re-offer events. The raw ReOfferData and BetType objects are passed
     * through as they are, and the currency code is read at call time.
     */
    private fun buildReOfferParams(
        reOfferData: ReOfferData,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double
    ): Map<String, Any?> {
        return mapOf(
            "reOfferData" to reOfferData,
            "betType" to betType,
            "userBalance" to userBalance,
            "freebetBalance" to freebetBalance,
            "currency" to CurrencyHelper.getCurrentCurrency().currencyCode
        )
    }

    fun trackHardlandingCta(type: HardlandingType) {
        trackEvent(
            Event(
                eventName = "hardlandingCta",
                parameters = mapOf("hardlandingType" to type.getValue())
            )
        )
    }

    /**
     * Counts whole days from now until date; TimeUnit.toDays truncates toward zero, and max clamps
     * past dates to 0. For example, an event 36 hours ahead gives 1, and one 3 days ago gives -3,
     * which is clamped to 0. The millisecond difference does not depend on the time zone.
     */
    private fun daysUntilEvent(date: Date): Long {
        val currentCal = Calendar.getInstance()
        val eventCal = Calendar.getInstance()
        eventCal.time = date
        return max(0L, TimeUnit.MILLISECONDS.toDays(eventCal.timeInMillis - currentCal.timeInMillis))
    }

    /**
     * The label comes from documentStatusLabel, so STATUS_UNDEFINED sends a null
     * documentBoxStatus.
     */
    fun trackDocumentBoxOk(status: DocumentNotificationStatus) =
        trackEvent(
            Event(
                eventName = "documentBoxOk",
                parameters = mapOf("documentBoxStatus" to documentStatusLabel(status))
            ))

    /**
     * The when has no else branch and covers every DocumentNotificationStatus constant, so a new
     * status must be given a label or null here.
     */
    private fun documentStatusLabel(status: DocumentNotificationStatus): String? {
        return when (status) {
            DocumentNotificationStatus.STATUS_1 -> "upload docs"
            DocumentNotificationStatus.STATUS_2 -> "upload docs warning"
            DocumentNotificationStatus.STATUS_3 -> "docs refused"
            DocumentNotificationStatus.STATUS_4 -> "docs refused warning"
            DocumentNotificationStatus.STATUS_5 -> "docs validated"
            DocumentNotificationStatus.STATUS_6 -> "activation code"
            DocumentNotificationStatus.STATUS_7 -> "activation code warning"
            DocumentNotificationStatus.STATUS_8 -> "account validated"
            DocumentNotificationStatus.STATUS_UNDEFINED -> null
        }
    }

    @Suppress("LongParameterList")
    fun trackEventView(
        screenName: String,
        sportName: String,
        competitionName: String,
        eventId: Long,
        event: String?,
        daysBeforeEvent: Long
    ) {
        // userIdNeeded is always "true". The map is passed as extra to trackOpenScreen, so these
        // keys sit alongside the parent's screen parameters.
        val extra = hashMapOf(
            "sport" to sportName,
            "competition" to competitionName,
            "eventId" to eventId.toString(),
            "userIdNeeded" to true.toString(),
            "daysBeforeEvent" to daysBeforeEvent.toString()
        )
        // The event name is added only when it is non-null, so a null event leaves the key out.
        event?.let { extra["event"] = it }
        trackOpenScreen(screenName, extra)
    }

    fun trackTutorialFinishRegisterCta() {
        trackEvent(Event(eventName = "tutorialFinishRegisterCta"))
    }

    fun trackTutorialFinishLaterCta() {
        trackEvent(Event(eventName = "tutorialFinishLaterCta"))
    }

    fun trackTutorialFinishTopBetsCta() {
        trackEvent(Event(eventName = "tutorialFinishTopBetsCta"))
    }

    fun trackLimitsSkipped() {
        trackEvent(Event(eventName = "limitsSkipped"))
    }

    /**
     * The four limit setters share the "limitsChanged" event and differ only in limitsType. For
     * example, trackWeeklyMaxBet(50) sends limitsType "weeklyMaxBet" and limitsValue "50".
     */
    fun trackAmountToKeep(value: Int) =
        trackLimitsChangedInt("amountToKeep", value)

    fun trackWeeklyMaxBet(value: Int) =
        trackLimitsChangedInt("weeklyMaxBet", value)

    fun trackWeeklyMaxDeposit(value: Int) =
        trackLimitsChangedInt("weeklyMaxDeposit", value)

    fun trackWithdraw(value: Int) =
        trackLimitsChangedInt("withdraw", value)

    /**
     * Also used by trackLimitsProfileChanged with the type "profile" and the profile's enum name
     * as the value.
     */
    private fun trackLimitsChanged(limitsType: String, limitsValue: String) {
        trackEvent(
            Event(
                eventName = "limitsChanged",
                parameters = mapOf("limitsType" to limitsType, "limitsValue" to limitsValue)
            )
        )
    }

    private fun trackLimitsChangedInt(limitsType: String, value: Int) =
        trackLimitsChanged(limitsType, value.toString())

    fun trackLimitsTooltip(type: String) {
        trackEvent(
            Event(
                eventName = "limitsTooltip",
                parameters = mapOf("limitsType" to type)
            )
        )
    }

    /**
     * The four error variants share the "limitsError" event, pairing the limit type with the
     * message text passed in.
     */
    fun trackAmountToKeepError(enMsg: String) =
        trackLimitsError("amountToKeep", enMsg)

    fun trackWeeklyMaxBetError(enMsg: String) =
        trackLimitsError("weeklyMaxBet", enMsg)

    fun trackWeeklyMaxDepositError(enMsg: String) =
        trackLimitsError("weeklyMaxDeposit", enMsg)

    fun trackWithdrawError(enMsg: String) =
        trackLimitsError("withdraw", enMsg)

    private fun trackLimitsError(limitsType: String, errorEnMsg: String) {
        trackEvent(
            Event(
                eventName = "limitsError",
                parameters = mapOf("limitsType" to limitsType, "limitsErrorEnMsg" to errorEnMsg)
            )
        )
    }

    fun trackLimitsProfileChanged(profile: LimitsProfile) =
        trackLimitsChanged("profile", profile.name)

    /**
     * The profile is empty when toProfile returns null. The four limit fields are converted with
     * toString.
     */
    fun trackLimitsConfirmation(limits: Limits) {
        val profile = limits.toProfile()?.name.orEmpty()

        trackEvent(
            Event(
                eventName = "limitsConfirmation",
                parameters = mapOf(
                    "limitsWeeklyMaxBet" to limits.weeklyMaxBet.toString(),
                    "limitsWithdraw" to limits.withdrawThreshold.toString(),
                    "limitsAmountToKeep" to limits.amountToKeep.toString(),
                    "limitsWeeklyMaxDeposit" to limits.weeklyMaxDeposit.toString(),
                    "limitsProfile" to profile
                )
            )
        )
    }

    fun trackFreebetInfoTooltip() {
        trackEvent(Event(eventName = "freebetInfoTooltip"))
    }

    /**
     * No action is passed, so the event carries the bannerAction key with a null value.
     */
    fun trackFirstDepositBannerCta() =
        trackBannerAction("firstDepositBannerCta")

    fun trackCustomerLoggedIn(user: User, data: AnalyticsData?) {
        // Starts from the parent's buildUserParams. When data is non-null, a mutable copy gets
        // three extra keys; otherwise the parent's map is sent unchanged.
        with(buildUserParams(user, data)) {
            (data?.let {
                this.toMutableMap().apply {
                    put("winningBetCount", data.winningBetCount.toString())
                    put("winningBetCashoutCount", data.winningBetCashoutCount.toString())
                    put("isLimitsEntered", data.isLimitsEntered.toString())
                }
            } ?: this).let {
                trackEvent(Event(eventName = "customerLoggedIn", parameters = it))
            }
        }
    }
    override fun buildDepositParams(amount: String, flag: Boolean, info: String?, extra: String?): Map<String, String?> {
        // The parent's deposit parameters are extended with the latest displayable Deposit message
        // that uses a GenericBannerInApp template. When there is no such message, both keys are
        // still added with null values.
        val latestMessagesWithDepositScreen = InAppCommunicationManager.latestMessagesDisplayableByScreen["Deposit"]
        // find returns the first message in the stored list whose template is a
        // GenericBannerInApp. A missing "Deposit" entry or no match leaves latestMessage null.
        val latestMessage = latestMessagesWithDepositScreen?.find { it.template is GenericBannerInApp }
        return super.buildDepositParams(amount, flag, info, extra).toMutableMap().apply {
            put("inAppMessageConcreteMissionId", latestMessage?.concreteMissionId)
            put("inAppMessageTemplateName", latestMessage?.template?.name)
        }
    }

    override fun withScreenParams(position: Map<String, String?>?, screenName: String): MutableMap<String, String?> {
        // The parent's map is built first and then extended in place for two screen names. Every
        // other screen gets it back unchanged.
        val mapWithComponent = super.withScreenParams(position, screenName)
        // The Deposit screen takes the first message with a GenericBannerInApp template, which is
        // the same lookup buildDepositParams uses.
        return if (screenName == "Deposit") {
            val latestMessagesWithDepositScreen = InAppCommunicationManager.latestMessagesDisplayableByScreen[screenName]
            val latestMessage = latestMessagesWithDepositScreen?.find { it.template is GenericBannerInApp }
            mapWithComponent.apply {
                put("inAppMessageConcreteMissionId", latestMessage?.concreteMissionId)
                put("inAppMessageTemplateName", latestMessage?.template?.name)
            }
        } else if (screenName == "Homepage/PopularBets") {
            val latestMessagesWithDepositScreen = InAppCommunicationManager.latestMessagesDisplayableByScreen[screenName]
            val latestMessage = latestMessagesWithDepositScreen?.find { it.template is GenericBannerInAppCta }
            mapWithComponent.apply {
                put("inAppMessageConcreteMissionId", latestMessage?.concreteMissionId)
                put("inAppMessageTemplateName", latestMessage?.template?.name)
            }
        } else {
            mapWithComponent
        }
    }

    /**
     * The tabs of the event detail (match) page.
     */
    enum class EventDetailTab {
        /**
         * These are the same five names as MatchPageAction but carry no string value, and nothing
         * in this class converts between the two enums.
         */
        LIVE_SCOREBOARD,
        STREAMING,
        COMMENTS,
        LINEUP,
        STATISTICS
    }

    companion object
}
