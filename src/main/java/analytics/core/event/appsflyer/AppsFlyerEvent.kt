/*
 * Builds AppsFlyer events from app Events. Each factory in the companion picks a fixed event name
 * and copies selected entries of the source event's params under AppsFlyer keys. The tracker then
 * sends the resulting name and map.
 */
package analytics.core.event.appsflyer

import app.analytics.Event
import com.jaldavex.androidusermodule.domain.user.model.User

/**
 * Represents an Apps Flyer event
 *
 * @param name name of the event
 * @param params a map of parameters of the event
 */
open class AppsFlyerEvent(val name: String, val params: Map<String, Any?>?) {

    companion object Factory {
        fun createLoginEvent(
            event: Event
        ): AppsFlyerEvent {
            return AppsFlyerEvent(
                "af_login",
                HashMap<String, Any?>(1).apply {
                    // When the source event has no params, the map stays empty rather than null;
                    // when params exist but the userId key is missing, the entry is still put with
                    // a null value.
                    event.params?.let {
                        put("af_customer_user_id", it["userId"])
                    }
                })
        }

        fun createRegistrationEvent(
            event: Event
        ): AppsFlyerEvent {
            return AppsFlyerEvent(
                "af_complete_registration",
                HashMap<String, Any?>(1).apply {
                    event.params?.let {
                        put("af_customer_user_id", it["userId"])
                    }
                })
        }

        fun createWithdrawalEvent(
            event: Event
        ): AppsFlyerEvent {
            return AppsFlyerEvent(
                "af_withdrawal",
                HashMap<String, Any?>(3).apply {
                    event.params?.let {
                        put("af_customer_user_id", it["userId"])
                        put("af_price", it["amount"])
                        put("af_currency", it["currency"])
                    }
                })
        }

        /**
         * The user is optional; without it, the customer id and currency entries are left out of
         * the map.
         */
        fun createPurchaseEvent(event: Event, user: User? = null): AppsFlyerEvent {
            return AppsFlyerEvent(
                "af_purchase",
                HashMap<String, Any?>(3).apply {
                    user?.let {
                        put("af_customer_user_id", it.userId)
                        put("af_currency", it.currencyCode?.toUpperCase())
                    }
                    // When params are present, the lambda returns from the whole function, and
                    // isFirstDeposit, read as text, picks the name: the string "true" or Boolean
                    // true gives af_1stpurchase, and anything else gives af_purchase. Without
                    // params, the map holds only the user entries.
                    event.params?.let {
                        put("af_revenue", it["amount"])
                        return AppsFlyerEvent(
                            if (it["isFirstDeposit"]?.toString()?.toBoolean() == true)
                                "af_1stpurchase"
                            else
                                "af_purchase",
                            this)
                    }
                })
        }
    }

    override fun toString(): String {
        return "AppsFlyerEvent{name='$name', params=$params}"
    }
}
