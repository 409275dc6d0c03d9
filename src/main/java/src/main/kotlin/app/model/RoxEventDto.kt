package app.model

import i.g.c.x.c

/**
 * Only name and abTest are public, and abTest is a var that defaults to null so it can be set
 * after construction.
 */
data class RoxEventDto(
    @c("name") val name: String,
    @c("extras") private val extras: Map<String, Any>?,
    @c("uuid") private val eventId: String,
    @c("device_uuid") private val deviceId: String,
    @c("user_id") private val userId: String,
    @c("timestamp") private val timestamp: Long,
    @c("session_uuid") private val sessionId: String,
    @c("session_count") private val sessionCount: Int,
    @c("app") private val app: String,
    @c("app_ver") private val appVersion: String,
    @c("channel") private val channel: String,
    @c("platform") private val platform: String,
    @c("origin") private val origin: String?,
    @c("experiences") var abTest: List<String>? = null
)
