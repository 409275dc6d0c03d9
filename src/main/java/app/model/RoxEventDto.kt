/*
 * Gson payload for one analytics event, tying its name and extras to device, user, session uuid
 * and count, app and version, channel, platform and optional origin. Only name and abTest are
 * readable outside, and abTest is a mutable var defaulting to null, so experiences can be attached
 * after construction.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RoxEventDto(
    @SerializedName("name") val name: String,
    @SerializedName("extras") private val extras: Map<String, Any?>?,
    @SerializedName("uuid") private val eventId: String,
    @SerializedName("device_uuid") private val deviceId: String,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("timestamp") private val timestamp: Long,
    @SerializedName("session_uuid") private val sessionId: String,
    @SerializedName("session_count") private val sessionCount: Int,
    @SerializedName("app") private val app: String,
    @SerializedName("app_ver") private val appVersion: String,
    @SerializedName("channel") private val channel: String,
    @SerializedName("platform") private val platform: String,
    @SerializedName("origin") private val origin: String?,
    @SerializedName("experiences") var abTest: List<String>? = null
)
