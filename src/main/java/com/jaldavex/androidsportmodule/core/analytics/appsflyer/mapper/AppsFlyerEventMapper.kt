/*
 * Turns generic stake analytics events into AppsFlyer events: both mappers copy the same three
 * params (user id, amount, currency) under AppsFlyer's standard keys and differ only in the event
 * name.
 */
package com.jaldavex.androidsportmodule.core.analytics.appsflyer.mapper

import app.analytics.Event
import analytics.core.event.appsflyer.AppsFlyerEvent

object AppsFlyerEventMapper {

    fun mapStake(event: Event): AppsFlyerEvent {
        val params = HashMap<String, Any?>(3)

        // With no params the event is still built, with an empty map.
        event.params?.let {
            params["af_customer_user_id"] = it["userId"]
            params["af_price"] = it["amount"]
            params["af_currency"] = it["currency"]
        }

        return AppsFlyerEvent("af_stake", params)
    }

    fun mapFreebetStake(event: Event): AppsFlyerEvent {
        val params = HashMap<String, Any?>(3)

        event.params?.let {
            params["af_customer_user_id"] = it["userId"]
            params["af_price"] = it["amount"]
            params["af_currency"] = it["currency"]
        }

        return AppsFlyerEvent("af_stake_freebet", params)
    }

}
