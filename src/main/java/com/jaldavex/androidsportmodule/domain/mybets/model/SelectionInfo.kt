package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto
import java.util.Date

data class SelectionInfo(
    val selectionLabel: String,
    val marketLabel: String,
    val eventId: Long,
    val eventLabel: String,
    var eventStatus: Int,
    val eventDate: Date?,
    val sportId: Int,
    val sportLabel: String,
    val competitionId: Int,
    val competitionLabel: String,
    val hasEventLiveStreaming: Boolean,
    var scoreboardInfo: Scoreboard?,
    val isBoost: Boolean,
    val isEligibleForMultiplus: Boolean,
) : Parcelable {

    /**
     * isEventEnded and isEventLive compare the mutable eventStatus with the DTO status codes each
     * time they are read, so they follow any reassignment of eventStatus.
     */
    val isEventEnded get() = eventStatus == SelectionInfoDto.EventStatus.ENDED.status

    val isEventLive get() = eventStatus == SelectionInfoDto.EventStatus.LIVE.status

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Booleans are written as 1 or 0 ints, and the nullable date goes through Java
        // serialization, which also accepts null.
        parcel.writeString(selectionLabel)
        parcel.writeString(marketLabel)
        parcel.writeLong(eventId)
        parcel.writeString(eventLabel)
        parcel.writeInt(eventStatus)
        parcel.writeSerializable(eventDate)
        parcel.writeInt(sportId)
        parcel.writeString(sportLabel)
        parcel.writeInt(competitionId)
        parcel.writeString(competitionLabel)
        parcel.writeInt(if (hasEventLiveStreaming) 1 else 0)
        parcel.writeParcelable(scoreboardInfo, flags)
        parcel.writeInt(if (isBoost) 1 else 0)
        parcel.writeInt(if (isEligibleForMultiplus) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectionInfo> {
        /**
         * The !! on each string cannot fail for parcels written by writeToParcel, since those
         * properties are non-null Strings. Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): SelectionInfo =
            SelectionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(SelectionInfo::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<SelectionInfo?> = arrayOfNulls(size)
    }
}

fun SelectionInfoDto.toDomain(): SelectionInfo {
    // A missing ID becomes 0 and a missing label becomes "", so later code cannot tell a default
    // from a real zero or empty value.
    return SelectionInfo(
        selectionLabel = selectionLabel.orEmpty(),
        marketLabel = marketLabel.orEmpty(),
        eventId = eventId ?: 0L,
        eventLabel = eventLabel.orEmpty(),
        eventStatus = eventStatus ?: 0,
        eventDate = eventDate,
        sportId = sportId ?: 0,
        sportLabel = sportLabel.orEmpty(),
        competitionId = competitionId ?: 0,
        competitionLabel = competitionLabel.orEmpty(),
        hasEventLiveStreaming = hasEventLiveStreaming ?: false,
        scoreboardInfo = scoreboardInfo,
        isBoost = isBoost ?: false,
        isEligibleForMultiplus = isEligibleForMultiplus ?: false,
    )
}
