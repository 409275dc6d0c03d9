/*
 * Pairs an event name with nullable string parameters for the Emarsys tracker, and builds the two
 * customer event shapes from a generic app event by copying selected keys under new names.
 */
package analytics.tracker.emarsys

import app.analytics.Event
import java.util.HashMap

class EmarsysEvent(val name: String, val params: HashMap<String, String?>?) {

    companion object {
        fun createLoggedInEvent(event: Event): EmarsysEvent {
            val params = hashMapOf<String, String?>()
            // If the source event has no params, the result still carries an empty map rather than
            // null.
            event.params?.apply {
                params["user_id"] = get("userId")
                params["is_first_login"] = get("isFirstLogin")
            }
            return EmarsysEvent("customerLoggedIn", params)
        }

        fun createRegisteredEvent(event: Event): EmarsysEvent {
            val params = hashMapOf<String, String?>()
            event.params?.apply {
                params["user_id"] = get("userId")
            }
            return EmarsysEvent("customerRegistered", params)
        }
    }

    override fun toString(): String {
        return "EmarsysEvent{" +
                "name='" + name + '\''.toString() +
                ", params=" + params +
                '}'.toString()
    }

}
