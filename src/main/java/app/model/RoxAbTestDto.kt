/*
 * Gson form of one experience entry, where experience may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RoxAbTestDto(
    @SerializedName("name") private val name: String,
    @SerializedName("experience") private val experience: String?
)
