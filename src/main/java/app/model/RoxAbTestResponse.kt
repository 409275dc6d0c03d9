/*
 * Mutable Gson-parsed test entry, where name is typed non-null and experience is nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RoxAbTestResponse(
    @SerializedName("name")
    var name: String,

    @SerializedName("experience")
    var experience: String?
)
