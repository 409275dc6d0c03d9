package app.rox.util.id

import java.util.UUID

/**
 * Random UUIDs for the device, session and event ids.
 */
object DeviceIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
