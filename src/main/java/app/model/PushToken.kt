package app.model

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are private, so outside code cannot read them directly; only the hardware id may be null.
 */
data class PushToken(
    @SerializedName("token") private val token: String,
    @SerializedName("device_uuid") private val deviceId: String,
    @SerializedName("hardware_id") private val hardwareId: String?,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("platform") private val platform: String,
    @SerializedName("channel") private val channel: String,
    @SerializedName("app") private val app: String,
    @SerializedName("language") private val language: String,
    @SerializedName("bundle_id") private val applicationId: String
)
