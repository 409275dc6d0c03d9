/*
 * Extends the shared AppsFlyer tracker so that stake and freebet stake events are accepted and
 * converted through AppsFlyerEventMapper. Every other name falls through to the base class, both
 * for the accept check and for the transform.
 */
package com.jaldavex.androidsportmodule.core.analytics.appsflyer.mapper

import android.content.Context
import app.analytics.Event
import analytics.core.event.UnknownEventException
import analytics.core.event.appsflyer.AppsFlyerEvent
import analytics.core.event.appsflyer.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib

class AppsFlyerStakeEventTracker(context: Context, appsFlyerLib: AppsFlyerLib)
    : AppsFlyerTracker(context, appsFlyerLib) {

    /**
     * Returning true here routes the event on to transformEvent, and names not listed here follow
     * the base rules.
     */
    override fun acceptEvent(event: Event) = when (event.name) {
        "stake",
        "freebetStake" -> true

        else -> super.acceptEvent(event)
    }

    /**
     * Must cover the same names that acceptEvent claims; any other name goes to the base
     * transform, which may throw UnknownEventException.
     */
    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event): AppsFlyerEvent = when (event.name) {

        "stake" -> AppsFlyerEventMapper.mapStake(event)
        "freebetStake" -> AppsFlyerEventMapper.mapFreebetStake(event)

        else -> super.transformEvent(event)
    }

    companion object {

    }
}
