/*
 * Holds one selection of a cash-out bet, with its match, odds, scoreboard and live or ended state,
 * and passes it between Android components as a Parcelable. writeToParcel flattens the fields into
 * a fixed sequence of primitives and nested objects. The Parcel constructor, reached through
 * CREATOR, reads that same sequence back, so the two must always change together.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.mybets.model.BetDetailSelectionResources
import com.jaldavex.androidsportmodule.domain.mybets.model.EndedBetDetailInfo
import java.util.Date

data class CashoutBetDetails(
    val eventId: Long,
    val matchId: Long,
    val matchHasBeenStarted: Boolean,
    val isPrelivePlayingLive: Boolean,
    val prelivePlayingLiveMatchId: Long,
    val eventResource: CashOutBetDetailEventResources,
    val odds: Double,
    val handicap: Double,
    val scoreboardInfo: Scoreboard,
    val selectionResources: BetDetailSelectionResources,
    val eventDate: Date?,
    val hasLiveStreaming: Boolean,
    val isEnded: Boolean,
    val endedBetDetailInfo: EndedBetDetailInfo?,
    val isEventLive: Boolean,
    val isEventEnded: Boolean,
    val isEligibleForMultiplus: Boolean
) : Parcelable {

    fun hasScoreboard() = scoreboardInfo != null

    /**
     * Reads the fields strictly in the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts or crashes the
     * rebuild.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        CashOutBetDetailEventResources.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readParcelable<Scoreboard>(CashoutBetDetails::class.java.classLoader)!!,
        BetDetailSelectionResources.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) EndedBetDetailInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        parcel.writeLong(matchId)
        // Each Boolean is written as 1 or 0, and the constructor reads any nonzero int back as
        // true.
        parcel.writeInt(if (matchHasBeenStarted) 1 else 0)
        parcel.writeInt(if (isPrelivePlayingLive) 1 else 0)
        parcel.writeLong(prelivePlayingLiveMatchId)
        // Nested resources are written without a class name, so the constructor must call their
        // CREATOR directly at this same position.
        eventResource.writeToParcel(parcel, 0)
        parcel.writeDouble(odds)
        parcel.writeDouble(handicap)
        // writeParcelable records the class name, which is why the constructor reads this field
        // with readParcelable and a class loader.
        parcel.writeParcelable(scoreboardInfo, flags)
        selectionResources.writeToParcel(parcel, 0)
        parcel.writeSerializable(eventDate)
        parcel.writeInt(if (hasLiveStreaming) 1 else 0)
        parcel.writeInt(if (isEnded) 1 else 0)
        // A 1 or 0 presence marker comes before the optional ended info. The constructor reads the
        // marker first and builds EndedBetDetailInfo only after a 1.
        if (endedBetDetailInfo != null) {
            parcel.writeInt(1)
            endedBetDetailInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isEventLive) 1 else 0)
        parcel.writeInt(if (isEventEnded) 1 else 0)
        parcel.writeInt(if (isEligibleForMultiplus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<CashoutBetDetails> {
        override fun createFromParcel(parcel: Parcel): CashoutBetDetails {
            return CashoutBetDetails(parcel)
        }

        override fun newArray(size: Int): Array<CashoutBetDetails?> {
            return arrayOfNulls(size)
        }
    }
}
