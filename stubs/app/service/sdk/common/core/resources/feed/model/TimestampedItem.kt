// Stand-in for the live-chat SDK (no registry serves it): an item of the chat feed, with its sender id
// and time.
package app.service.sdk.common.core.resources.feed.model

import java.util.Date

interface TimestampedItem {
    val id: String
    val timestamp: Date
}
