/*
 * Filters the analytics stream down to the events Rox handles and rebuilds each one as a RoxEvent.
 * Plain Event objects and DataEvent objects take separate paths. Each path has an accept method
 * that picks names and a transform method that maps those same names to a RoxEventFactory.instance
 * builder. Any name outside these lists goes to RoxTracker unchanged, so the base class keeps
 * handling whatever it already supports.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import android.content.Context
import app.analytics.DataEvent
import app.analytics.Event
import analytics.rox.AppsFlyerDataProvider
import analytics.rox.RoxEvent
import analytics.rox.RoxTracker

/**
 * Takes the same Context and AppsFlyerDataProvider as RoxTracker and passes both straight to it;
 * the subclass keeps no state of its own.
 */
class RoxAnalyticsTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider
) : RoxTracker(context, appsflyerDataProvider) {

    /**
     * Returns true for the Event names that transformEvent maps and asks RoxTracker about every
     * other name. A name added here without a matching branch in transformEvent would fall through
     * to super.transformEvent.
     */
    override fun acceptEvent(event: Event): Boolean =
        when (event.name) {
            "matchPageMarketLogos", "filter",
            "betRemoved", "depositSuccess",
            "limitsConfirmation", "missionClaim",
            "hardlandingCta", "tooltipMarketTypeOpened",
            "matchPageAction", "inAppMessageCta",
            "matchPageFilter", "openScreen",
            "limitsSkipped", "cashout",
            "lowBalanceLaterBannerCta", "matchPage",
            "myAccountReferralShareInviteCta", "sportListItemCta",
            "ibanSkipped", "limitsTooltip",
            "ibanSuccess", "firstDepositBannerCta",
            "documentBoxOk", "ibanError",
            "competitionPage", "freebetInfoTooltip",
            "betAdded", "sportItemCta" -> true
            else -> super.acceptEvent(event)
        }

    /**
     * Chooses the factory builder by event name, and the outgoing names often differ from the
     * incoming ones: "competitionPage" becomes sportBetsScreen and "betAdded" becomes
     * sportBetSelected. Builders called without arguments, such as limitSkip, ibanSkip and
     * tooltipFreebet, ignore the event's contents, so Rox only learns that the event happened.
     */
    override fun transformEvent(event: Event): RoxEvent =
        when (event.name) {
            "matchPageMarketLogos" ->
                RoxEventFactory.instance.matchPageMarketLogos(event)
            "filter" ->
                RoxEventFactory.instance.allBetFilter(event)
            "betRemoved" ->
                RoxEventFactory.instance.sportBetUnselected(event)
            "depositSuccess" ->
                RoxEventFactory.instance.sportBetSelectedMessage(event)
            "limitsConfirmation" ->
                RoxEventFactory.instance.setLimits(event)
            "missionClaim" ->
                RoxEventFactory.instance.missionClaim(event)
            "hardlandingCta" ->
                RoxEventFactory.instance.hardlandingCta(event)
            "tooltipMarketTypeOpened" ->
                RoxEventFactory.instance.tooltipMarketType(event)
            "matchPageAction" ->
                RoxEventFactory.instance.matchPageAction(event)
            "inAppMessageCta" ->
                RoxEventFactory.instance.inAppMessageCta(event)
            "matchPageFilter" ->
                RoxEventFactory.instance.matchPageFilter(event)
            "openScreen" ->
                RoxEventFactory.instance.hardlandingInAppMessageCta(event)
            "limitsSkipped" ->
                RoxEventFactory.instance.limitSkip()
            "cashout" ->
                RoxEventFactory.instance.cashout(event)
            "lowBalanceLaterBannerCta" ->
                RoxEventFactory.instance.lowBalanceDepositCta(event)
            "matchPage" ->
                RoxEventFactory.instance.matchPageDisplayed(event)
            "myAccountReferralShareInviteCta" ->
                RoxEventFactory.instance.shareInviteCta()
            "sportListItemCta" ->
                RoxEventFactory.instance.sportsListItemCta(event)
            "ibanSkipped" ->
                RoxEventFactory.instance.ibanSkip()
            "limitsTooltip" ->
                RoxEventFactory.instance.limitTooltip(event)
            "ibanSuccess" ->
                RoxEventFactory.instance.setBankInfo()
            "firstDepositBannerCta" ->
                RoxEventFactory.instance.firstDepositBannerCta()
            "documentBoxOk" ->
                RoxEventFactory.instance.documentBox(event)
            "ibanError" ->
                RoxEventFactory.instance.ibanError()
            "competitionPage" ->
                RoxEventFactory.instance.sportBetsScreen(event)
            "freebetInfoTooltip" ->
                RoxEventFactory.instance.tooltipFreebet()
            "betAdded" ->
                RoxEventFactory.instance.sportBetSelected(event)
            "sportItemCta" ->
                RoxEventFactory.instance.sportItemCta(event)
            //unknown event
            else ->
                super.transformEvent(event)
        }

    /**
     * Accepts the five bet and re-offer data events that transformDataEvent maps and defers every
     * other name to RoxTracker.
     */
    override fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        return when (dataEvent.name) {
            "reOfferShowed",
            "tryPlaceBet",
            "reOfferAccepted",
            "betAccepted",
            "reOfferRefused" -> {
                true
            }
            else -> super.acceptDataEvent(dataEvent)
        }
    }

    /**
     * Keep these names in step with acceptDataEvent.
     */
    override fun transformDataEvent(dataEvent: DataEvent): RoxEvent {
        // Each branch passes the whole DataEvent to its builder, and unmatched names go to
        // super.transformDataEvent.
        return when (dataEvent.name) {
            "reOfferShowed" -> RoxEventFactory.instance.reOfferPresented(dataEvent)
            "tryPlaceBet" -> RoxEventFactory.instance.trySportBet(dataEvent)
            "reOfferAccepted" -> RoxEventFactory.instance.reOfferAccepted(dataEvent)
            "betAccepted" -> RoxEventFactory.instance.acceptedSportBet(dataEvent)
            "reOfferRefused" -> RoxEventFactory.instance.reOfferRefused(dataEvent)
            else -> super.transformDataEvent(dataEvent)
        }
    }
}
