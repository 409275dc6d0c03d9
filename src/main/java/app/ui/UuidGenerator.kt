package app.ui

import java.util.UUID

/**
 * Unique ids for one-off identifiers, such as a chat session's unique field.
 */
object UuidGenerator {
    /**
     * A new random UUID as its 32 hex digits, without the dashes.
     */
    @JvmStatic
    fun getHexDigits(): String = UUID.randomUUID().toString().replace("-", "")
}
