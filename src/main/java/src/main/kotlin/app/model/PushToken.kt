package app.model

import i.g.c.x.c

/**
 * All nine fields are private and non-null, so outside code cannot read them directly.
 */
data class PushToken(
    @c("token") private val token: String,
    @c("device_uuid") private val deviceId: String,
    @c("hardware_id") private val hardwareId: String,
    @c("user_id") private val userId: String,
    @c("platform") private val platform: String,
    @c("channel") private val channel: String,
    @c("app") private val app: String,
    @c("language") private val language: String,
    @c("bundle_id") private val applicationId: String
)
