/*
 * Builds RoxEvent analytics payloads from app Event and DataEvent objects by copying chosen
 * entries of their parameter maps under new snake_case keys into fresh hash maps. Most builders
 * read event.params, and when that map is null they return the named event with an empty map.
 * Bet-placement and re-offer builders read DataEvent.data as a map and pass it through private
 * formatters that turn BetType, LimitsProfile, StakeSelection, booleans and betting-slip
 * selections into strings or SportRox bet objects. Several formatters throw on unexpected input
 * types, so those builders fail instead of falling back. Two builders take another builder's
 * result and add message fields to its map afterwards.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import app.analytics.DataEvent
import app.analytics.Event
import analytics.rox.RoxEvent
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker.MatchPageAction
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.limits.LimitsProfile
import com.jaldavex.androidsportmodule.domain.models.StakeSelection
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData
import com.jaldavex.androidsportmodule.features.bettingslip.BetType
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.calculateCombinedOdds
import java.util.Locale

object RoxEventFactory {

    /** Callers reach the factory as RoxEventFactory.instance. */
    val instance get() = this

    /**
     * Builders like this one carry only an event name and are given no parameter map.
     */
    fun firstDepositBannerCta() = RoxEvent("first_deposit_banner_cta")

    // Hardlanding event enriched with the in-app message fields when present
    fun hardlandingInAppMessageCta(event: Event): RoxEvent {
        // hardlandingCta fills a HashMap, so the checked cast to MutableMap succeeds and the
        // message fields are added in place; if the cast failed, the plain hardlanding event would
        // be returned without them. Each message field is added only when its source value is
        // non-null.
        val roxEvent = hardlandingCta(event)
        (roxEvent.params as? MutableMap)?.let { params ->
            event.params?.let { paramsEvent ->
                paramsEvent["inAppMessageConcreteMissionId"]?.let {
                    params["message_concrete_mission_id"] = it
                }
                paramsEvent["inAppMessageTemplateName"]?.let {
                    params["message_template_name"] = it
                }
            }
        }
        return roxEvent
    }
    fun hardlandingCta(event: Event): RoxEvent = RoxEvent(
        "hardlanding_cta",
        hashMapOf<String, Any?>().apply {
            // With a null params map the choice key is left out, but with a missing
            // hardlandingType the key is still put with a null value.
            event.params?.let { params ->
                this["choice"] = params["hardlandingType"]
            }
        },
    )

    fun inAppMessageCta(event: Event): RoxEvent {
        return RoxEvent(
            "inapp_message_cta",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    params["inAppMessageConcreteMissionId"]?.let {
                        // The mission id is added only when present, while the template name and
                        // action below are always put, possibly as null.
                        this["message_concrete_mission_id"] = it
                    }
                    put("message_template_name", params["inAppMessageTemplateName"])
                    put("message_action", params["inAppMessageAction"])
                }
            },
        )
    }

    /**
     * The type key is written only when params is non-null, and its value is always one of the
     * labels produced by limitsTypeName.
     */
    fun limitTooltip(event: Event): RoxEvent {
        return RoxEvent(
            "limit_tooltip",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["type"] = params.limitsTypeName()
                }
            },
        )
    }

    private fun Map<String, Any?>.limitsTypeName(): String {
        // For example, "weeklyMaxBet" becomes "wagering_limit"; any other value, including a
        // missing or null limitsType, becomes "unknown".
        return when (this["limitsType"]) {
            "amountToKeep" -> "amount_to_keep_limit"
            "weeklyMaxBet" -> "wagering_limit"
            "weeklyMaxDeposit" -> "deposit_limit"
            "withdraw" -> "withdraw_limit"
            else -> "unknown"
        }
    }

    fun tooltipFreebet() = RoxEvent("tooltip_freebet")
    fun shareInviteCta() = RoxEvent("share_invite_cta")
    /**
     * Market type and sport id are copied unchanged, so a missing source key still produces its
     * target key with a null value.
     */
    fun tooltipMarketType(event: Event): RoxEvent {
        return RoxEvent(
            "tooltip_market_type",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["market_type_id"] = params["marketType"]
                    this["sport_id"] = params["sportId"]
                }
            },
        )
    }

    fun matchPageDisplayed(event: Event): RoxEvent {
        return RoxEvent(
            "match_page_displayed",
            hashMapOf<String, Any?>().apply {
                // All values, including the has_ flags, are copied unchanged with no type
                // conversion.
                event.params?.let { params ->
                    this["is_live"] = params["isLive"]
                    this["sport_id"] = params["sportId"]
                    this["event_id"] = params["eventId"]
                    this["has_streaming"] = params["streaming"]
                    this["has_scoreboard"] = params["scoreboard"]
                    this["has_comment"] = params["comment"]
                    this["has_composition"] = params["composition"]
                    this["has_statistics"] = params["statistics"]
                    this["competition_id"] = params["competitionId"]
                }
            },
        )
    }

    fun matchPageAction(event: Event): RoxEvent {
        return RoxEvent(
            "match_page_action",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["action_name"] = params["matchPageAction"].formatMatchPageActionName()
                }
            },
        )
    }

    private fun String?.formatMatchPageActionName(): String? {
        // The raw value is resolved through MatchPageAction.fromValue; any action without a branch
        // here gives null, so action_name is then present but null.
        return when (MatchPageAction.fromValue(this)) {
            MatchPageAction.COMMENTS -> "display_comments"
            MatchPageAction.LIVE_SCOREBOARD -> "display_live_scoreboard"
            MatchPageAction.LINEUP -> "display_lineup"
            MatchPageAction.STATISTICS -> "display_statistics"
            MatchPageAction.STREAMING -> "launch_streaming"
            else -> null
        }
    }

    fun limitSkip() = RoxEvent("limit_skip")
    fun lowBalanceDepositCta(event: Event): RoxEvent {
        return RoxEvent(
            "low_balance_deposit_cta",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["action_name"] = params["bannerAction"]
                }
            },
        )
    }

    fun ibanSkip() = RoxEvent("iban_skip")

    fun ibanError() = RoxEvent("iban_error")

    fun documentBox(event: Event): RoxEvent {
        return RoxEvent(
            "document_box",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["status"] = params["documentBoxStatus"]
                }
            },
        )
    }

    fun setLimits(event: Event): RoxEvent {
        return RoxEvent(
            "set_limits",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    val limitsProfileValue = params["limitsProfile"]
                    // The raw value is compared with each constant's name, so "EXPERT" yields
                    // EXPERT and then "expert"; a missing or unmatched value yields null, which
                    // formatLimitsProfile reports as "custom".
                    val limitsProfile = LimitsProfile.values().firstOrNull { limitsProfileValue == it.name }
                    this["profil_type"] = limitsProfile.formatLimitsProfile()
                    this["amount_to_keep_limit"] = params["limitsAmountToKeep"]
                    this["wagering_limit"] = params["limitsWeeklyMaxBet"]
                    this["deposit_limit"] = params["limitsWeeklyMaxDeposit"]
                    this["withdraw_limit"] = params["limitsWithdraw"]
                }
            },
        )
    }

    fun setBankInfo() = RoxEvent("set_bank_info")

    /**
     * This builder and sportItemCta share sportListEventData and differ only in the event name.
     */
    fun sportsListItemCta(event: Event): RoxEvent = event.sportListEventData("sports_list_item_cta")

    fun matchPageMarketLogos(event: Event): RoxEvent {
        return RoxEvent(
            "match_page_market_logos",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["logo_kind"] = params["LogoKind"]
                }
            },
        )
    }

    fun allBetFilter(event: Event): RoxEvent {
        return RoxEvent(
            "all_bet_filter",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["date"] = params["filterDate"]
                    this["option"] = params["filterOption"]
                    this["sport_id"] = params["filterSportId"]
                    this["sport_live"] = params["filterLive"]
                }
            },
        )
    }

    fun matchPageFilter(event: Event): RoxEvent {
        return RoxEvent(
            "match_page_filter",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["category_code"] = params["categoryCode"]
                }
            },
        )
    }

    fun sportItemCta(event: Event) = event.sportListEventData("sport_item_cta")

    /**
     * Same keys as sportListEventData except category, which is not sent here.
     */
    fun sportBetsScreen(event: Event): RoxEvent {
        return RoxEvent(
            "sport_bets_screen",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["sport_id"] = params["sportId"]
                    this["competition_id"] = params["competitionId"]
                    this["pinned_competition_id"] = params["pinnedCompetitionId"]
                }
            },
        )
    }

    fun missionClaim(event: Event): RoxEvent {
        return RoxEvent(
            "mission_claim",
            hashMapOf<String, Any?>().apply {
                // The key is always put when params exists, even if the mission id is null, unlike
                // the in-app message builders.
                event.params?.let { params ->
                    this["message_concrete_mission_id"] = params["inAppMessageConcreteMissionId"]
                }
            },
        )
    }

    /**
     * Selected and unselected events share sportBetEventData and differ only in the name.
     */
    fun sportBetSelected(event: Event): RoxEvent = event.sportBetEventData("sport_bet_selected")

    fun sportBetUnselected(event: Event): RoxEvent = event.sportBetEventData("sport_bet_unselected")

    // Cashout event enriched with the in-app message fields when present
    fun sportBetSelectedMessage(event: Event): RoxEvent {
        // Same enrichment as hardlandingInAppMessageCta, applied to a cashout event: each message
        // field is added only when non-null, and only if the cashout map is mutable.
        val roxEvent = cashout(event)
        (roxEvent.params as? MutableMap)?.let { params ->
            event.params?.let { paramsEvent ->
                paramsEvent["inAppMessageConcreteMissionId"]?.let {
                    params["message_concrete_mission_id"] = it
                }
                paramsEvent["inAppMessageTemplateName"]?.let {
                    params["message_template_name"] = it
                }
            }
        }
        return roxEvent
    }

    fun cashout(event: Event): RoxEvent {
        return RoxEvent(
            "cashout",
            hashMapOf<String, Any?>().apply {
                event.params?.let { params ->
                    this["cashout_type"] = params["isFull"].formatCashoutFullness()
                    this["cashout_amount"] = params["cashout"]
                    this["bet_id"] = params["betId"]
                    // The text is lowercased with the device's default locale; a missing betType
                    // leaves bet_type null.
                    this["bet_type"] = params["betType"]?.lowercase(Locale.getDefault())
                    this["currency_code"] = params["currency"]
                    this["screen_name"] = params["screenName"]
                }
            },
        )
    }

    /**
     * Try and accepted events share sportBetEvent; the try name also turns on per-selection stake
     * reporting in singlePlacedBets.
     */
    fun trySportBet(dataEvent: DataEvent): RoxEvent = dataEvent.sportBetEvent("try_place_sport_bet")

    fun acceptedSportBet(dataEvent: DataEvent): RoxEvent = dataEvent.sportBetEvent("accepted_sport_bet")

    fun reOfferPresented(dataEvent: DataEvent): RoxEvent = dataEvent.reOfferEvent("re_offer_presented")

    fun reOfferAccepted(dataEvent: DataEvent): RoxEvent = dataEvent.reOfferEvent("re_offer_accepted")

    fun reOfferRefused(dataEvent: DataEvent): RoxEvent = dataEvent.reOfferEvent("re_offer_refused")

    /**
     * The params map here is the receiver Event's own params, which shadows the outer name inside
     * let.
     */
    private fun Event.sportListEventData(eventName: String): RoxEvent {
        return RoxEvent(
            eventName,
            hashMapOf<String, Any?>().apply {
                params?.let { params ->
                    this["category"] = params["category"]
                    this["sport_id"] = params["sportId"]
                    this["competition_id"] = params["competitionId"]
                    this["pinned_competition_id"] = params["pinnedCompetitionId"]
                }
            },
        )
    }

    private fun Event.sportBetEventData(eventName: String): RoxEvent {
        return RoxEvent(
            eventName,
            hashMapOf<String, Any?>().apply {
                params?.let { params ->
                    this["is_live"] = params["isLive"]
                    this["sport_id"] = params["sportId"]
                    this["event_id"] = params["eventId"]
                    this["odds"] = params["odds"]
                    // is_eligible_combipulse is read from the isEligibleMultiplus key.
                    this["is_eligible_combipulse"] = params["isEligibleMultiplus"]
                    this["screen_name"] = params["screenName"]
                    this["user_balance"] = params["userBalance"]
                    this["freebet_balance"] = params["freebetBalance"]
                    this["currency_code"] = params["currency"]
                    // The source key is already snake_case here, unlike the camelCase keys above,
                    // so callers must use that spelling.
                    this["is_watching_streaming"] = params["is_watching_streaming"]
                }
            },
        )
    }

    /**
     * When data is not a map, the event carries an empty map. When it is, missing or wrongly typed
     * bets, betType or isFreebet entries make the formatters throw, so the whole event fails.
     */
    private fun DataEvent.sportBetEvent(eventName: String): RoxEvent {
        return RoxEvent(
            eventName,
            hashMapOf<String, Any?>().apply {
                (data as? Map<*, *>)?.let { params ->
                    this["bets"] = params["bets"].formatBets(
                        id = params["betId"],
                        betType = params["betType"],
                        selectionCount = params["systemType"],
                        isEligibleMultiplus = params["isEligibleMultiplus"],
                        stakeType = params["stakeSelection"],
                        isTry = eventName == "try_place_sport_bet",
                        stake = params["stake"],
                    )
                    // formatBetType throws unless betType holds a BetType, so an absent value
                    // fails the event.
                    this["bet_type"] = params["betType"].formatBetType()
                    // isFreebet must be a Boolean; a missing entry throws rather than defaulting.
                    this["stake_type"] = params["isFreebet"].formatMoneyType()
                    this["user_balance"] = params["userBalance"]
                    this["freebet_balance"] = params["freebetBalance"]
                    this["currency_code"] = params["currency"]
                }
            },
        )
    }

    private fun DataEvent.reOfferEvent(eventName: String): RoxEvent {
        return RoxEvent(
            eventName,
            hashMapOf<String, Any?>().apply {
                (data as? Map<*, *>)?.let { params ->
                    this["bets"] = params["reOfferData"].formatReofferBets()
                    this["bet_type"] = (params["betType"] as? BetType).formatBetType()
                    // A missing reOfferData would default the stake type to "realMoney", but
                    // formatBetType on betType and formatReofferBets on the bets key both run
                    // before this line and throw first when their inputs are missing or of the
                    // wrong type.
                    this["stake_type"] = ((params["reOfferData"] as? ReOfferData)?.isFreebet ?: false).formatMoneyType()
                    this["user_balance"] = params["userBalance"]
                    this["freebet_balance"] = params["freebetBalance"]
                    this["currency_code"] = params["currency"]
                }
            },
        )
    }

    private fun Any?.formatMoneyType(): String {
        // Only true or false map to a label; null or any non-Boolean value throws.
        return when (this as? Boolean) {
            true -> "freebet"
            false -> "realMoney"
            else -> throw IllegalArgumentException("Incompatible type while parsing formatMoneyType")
        }
    }

    private fun Any?.formatReofferBets(): List<SportRoxReofferBet> {
        // Always produces a one-element list. eligibleForMultiplus falls back to false when there
        // is no old selection, and the inner bets list holds at most the one selection in error.
        val reOffer = this as? ReOfferData ?: throw IllegalArgumentException("Incompatible ReOfferDat while parsing formatReofferBets")
        return listOf(
            SportRoxReofferBet(
                odds = reOffer.odds,
                oldOdds = reOffer.oldOdds,
                stake = reOffer.stake,
                eligibleForMultiplus = reOffer.oldSelection?.isEligibleForMultiplus ?: false,
                bets = reOffer.bettingSlipSelectionInError?.toRoxReofferBetSelection()?.let { listOf(it) } ?: emptyList(),
            ),
        )
    }

    private fun Any?.formatBetType(): String {
        // SINGLE and SINGLES both report "single"; any other value, including null, throws.
        return when (this as? BetType) {
            BetType.MULTIPLE -> "multiple"
            BetType.SINGLE, BetType.SINGLES -> "single"
            BetType.SYSTEM -> "system"
            else -> throw IllegalArgumentException("Incompatible type while parsing formatBetType")
        }
    }

    private fun LimitsProfile?.formatLimitsProfile(): String {
        // With no else branch the when must cover every LimitsProfile constant plus null, so
        // adding a constant requires a new branch here. Null, meaning no matching profile, is
        // reported as "custom".
        return when (this) {
            LimitsProfile.AMATEUR -> "amateur"
            LimitsProfile.BEGINNER -> "beginner"
            LimitsProfile.EXPERT -> "expert"
            null -> "custom"
        }
    }

    private fun String?.formatCashoutFullness(): String {
        // Only "true", in any letter case, yields "full"; null, missing or any other text yields
        // "partial".
        return if (this?.toBoolean() == true) {
            "full"
        } else {
            "partial"
        }
    }

    private fun Any?.formatBets(
        id: Any?,
        betType: Any?,
        selectionCount: Any?,
        isEligibleMultiplus: Any?,
        stakeType: Any?,
        isTry: Boolean,
        stake: Any?
    ): List<SportRoxPlacedBet> {
        // Elements that are not BettingSlipSelection are dropped silently; only a value that is
        // not a list throws.
        val bettingSlipSelections = (this as? List<*>)?.mapNotNull { it as? BettingSlipSelection }
            ?: throw IllegalArgumentException("Incompatible type while parsing formatBets")
        // A value that is not a list gives null ids, and non-Long elements are dropped, which can
        // shift the index pairing used by singlePlacedBets.
        val ids = (id as? List<*>)?.mapNotNull { it as? Long }
        return when (betType as? BetType) {
            // The single path uses only the selections, the ids and the try flag; selectionCount,
            // stake and stake type are ignored.
            BetType.SINGLE, BetType.SINGLES -> bettingSlipSelections.singlePlacedBets(ids, isTry)
            // These are hard casts, so stake must be a non-null Double and selectionCount a String
            // or null, or the call throws. The stake type, in contrast, is cast safely and becomes
            // null when it is not a StakeSelection.
            BetType.MULTIPLE, BetType.SYSTEM -> bettingSlipSelections.multiplePlacedBets(
                ids,
                selectionCount as String?,
                isEligibleMultiplus as Boolean?,
                (stakeType as? StakeSelection)?.formatStakeSelection(),
                stake as Double,
            )
            else -> throw IllegalArgumentException("Incompatible type while parsing formatBets")
        }
    }

    private fun StakeSelection.formatStakeSelection(): String {
        // For example, SELECTION_STAKE_ALL_IN reports "4"; every constant without its own branch
        // reports "custom".
        return when (this) {
            StakeSelection.SELECTION_STAKE1 -> "1"
            StakeSelection.SELECTION_STAKE2 -> "2"
            StakeSelection.SELECTION_STAKE3 -> "3"
            StakeSelection.SELECTION_STAKE_ALL_IN -> "4"
            else -> "custom"
        }
    }

    /**
     * Builds one SportRoxPlacedBet per selection, paired with ids by position; when ids is
     * non-null it needs at least as many entries as there are selections, or get throws. The stake
     * selection is reported only for try events.
     */
    private fun List<BettingSlipSelection>.singlePlacedBets(ids: List<Long>?, isTry: Boolean): List<SportRoxPlacedBet> {
        val bets = mutableListOf<SportRoxPlacedBet>()
        forEachIndexed { index, it ->
            bets.add(
                SportRoxPlacedBet(
                    id = ids?.get(index),
                    odds = it.selection.odds,
                    stake = it.stake,
                    selectionCount = null,
                    eligibleCombipulse = false,
                    betSelection = listOf(it.toRoxBetSelection()),
                    stakeSelection = if (isTry) it.stakeSelection?.formatStakeSelection() else null,
                ),
            )
        }
        return bets
    }

    private fun List<BettingSlipSelection>.multiplePlacedBets(
        ids: List<Long>?,
        selectionCount: String?,
        isEligibleMultiplus: Boolean?,
        stakeType: String?,
        stake: Double,
    ): List<SportRoxPlacedBet> {
        // Combined odds are computed only when selectionCount is null; when a selection count is
        // given, as for system bets, the odds are reported as 0.0.
        val combinedOdds = if (selectionCount == null) calculateCombinedOdds() else 0.0

        // All selections form a single placed bet whose id is the sum of ids: ids [42] gives 42,
        // an empty list gives 0 and null ids give null.
        return listOf(
            SportRoxPlacedBet(
                id = ids?.sum(),
                odds = combinedOdds,
                stake = stake,
                selectionCount = selectionCount,
                eligibleCombipulse = isEligibleMultiplus,
                betSelection = this.map { it.toRoxBetSelection() },
                stakeSelection = stakeType,
            ),
        )
    }
}
