/*
 * Converts generic Event objects into snake_case named RoxEvent records by copying selected source
 * parameters under new keys. Every factory builds a fresh HashMap, so a RoxEvent made here always
 * has non-null params, and when event.params is null that map is simply empty. A source key that
 * is absent is still written with a null value, because the assignments run unconditionally once
 * params exist. Only registered takes extra input, merging caller-supplied attributes into its
 * map.
 */
package analytics.rox

import app.analytics.Event

/**
 * params is null only when a RoxEvent is built directly; the factory methods below always pass a
 * map.
 */
class RoxEvent(val name: String, val params: Map<String, Any?>? = null) {

    /**
     * Renders, for example, RoxEvent{name='deposit', params={amount=10}}, using the map's own
     * toString for params.
     */
    override fun toString(): String {
        return "RoxEvent{" +
            "name='" + name + '\'' +
            ", params=" + params +
            '}'
    }

    companion object RoxEventFactory {

        fun registerCta(event: Event) = RoxEvent("register_cta", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["source"] = it["source"]
            }
        })

        fun withdrawal(event: Event) = RoxEvent("withdrawal", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["amount"] = it["amount"]
                // The source key currency is renamed currency_code, the same mapping deposit uses.
                this["currency_code"] = it["currency"]
            }
        })

        fun customerServiceUsed(event: Event) = RoxEvent("customer_service_used", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["service_type"] = it["customerServiceType"]
                this["screen_name"] = it["screenName"]
            }
        })

        fun deposit(event: Event) = RoxEvent("deposit", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["amount"] = it["amount"]
                this["currency_code"] = it["currency"]
                this["is_first_deposit"] = it["isFirstDeposit"]
                this["source"] = it["source"]
            }
        })

        fun sentDocument(event: Event) = RoxEvent("sent_document", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["document_type"] = it["documentType"]
            }
        })

        fun activationCodeEntered(event: Event) = RoxEvent("activation_code_entered", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["path"] = it["screenPath"]
            }
        })

        fun loggedIn(event: Event) = RoxEvent("logged_in", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["user_id"] = it["userId"]
                this["is_first_login"] = it["isFirstLogin"]
            }
        })

        fun ratingPopupDisplayed(event: Event) = RoxEvent("rating_popup_displayed", hashMapOf<String, Any?>().apply {
            event.params?.let {
                // The source key rating feeds review here, while in launcherRatingPopupCta it
                // feeds action_name.
                this["review"] = it["rating"]
                this["diplay_number"] = it["displayNumber"]
            }
        })

        fun launcherRatingPopupCta(event: Event) = RoxEvent("launcher_rating_popup_cta", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["action_name"] = it["rating"]
                // The numeric rating comes from ratingValue, not from rating.
                this["rating"] = it["ratingValue"]
                this["comment"] = it["ratingComment"]
            }
        })

        fun launcherRatingPopup(event: Event) = RoxEvent("launcher_rating_popup", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["display_number"] = it["displayNumber"]
            }
        })

        fun registered(event: Event, psAdapterAttributes: Map<String, String>?) = RoxEvent("registered", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["user_id"] = it["userId"]
                // Attributes are merged only when event.params is non-null, and after user_id is
                // set, so an attribute named user_id replaces it; with params null the result is
                // empty even if attributes exist.
                psAdapterAttributes?.let { attributes -> putAll(attributes) }
            }
        })

        fun openScreen(event: Event) = RoxEvent("open_screen", hashMapOf<String, Any?>().apply {
            event.params?.let {
                this["screen_name"] = it["screenName"]
                // screenPath is stored under path, as in activationCodeEntered.
                this["path"] = it["screenPath"]
            }
        })
    }
}
