/*
 * Gson payload pairing a device uuid with an optional user id and an optional list of experiences,
 * all private.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RoxAbTestConfigDto(
    @SerializedName("device_uuid") private val deviceId: String,
    @SerializedName("user_id") private val userId: String?,
    @SerializedName("experiences") private val abTests: List<RoxAbTestDto>?
)
