/*
 * Domain in-app message, passed around as a Parcelable, that tracks its expiry by comparing a
 * delay in seconds against the moment the instance was built.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InAppMessage(
    val identifier: String,
    val userMissionId: String?,
    val concreteMissionId: String?,
    val template: Template,
    private val expirationDelay: Long,
    val screens: List<String>,
    val maxDisplayCount: Int,
    val priority: Int
) : Parcelable {
    // Seconds left, counted from when this instance was created
    @IgnoredOnParcel
    val remainingTimeBeforeExpiration: Long
        get() = expirationDelay - (System.currentTimeMillis() - messageReceivedAt) / 1000

    /**
     * This field is not parceled, so a copy rebuilt from a Parcel takes a new timestamp and
     * restarts its countdown from the full delay.
     */
    @IgnoredOnParcel
    private val messageReceivedAt = System.currentTimeMillis()
}
