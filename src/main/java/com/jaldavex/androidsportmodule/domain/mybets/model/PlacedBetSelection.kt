/*
 * Holds one selection of a placed bet (odds, two live flags, an optional winning label, nested
 * SelectionInfo and four outcome flags) and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and with the same types.
 * Booleans travel as ints, and the nested SelectionInfo is written inline at a fixed position.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable

data class PlacedBetSelection(
        val deprecatedSelectionId: Long,
        val deprecatedSelectionIsLive: Boolean,
        val odds: Double,
        val identifier: String,
        val isLive: Boolean,
        val winningSelectionLabel: String?,
        val selectionInfo: SelectionInfo,
        val isWin: Boolean,
        val isLose: Boolean,
        val isCancel: Boolean,
        val isEnded: Boolean
) : Parcelable {

    /**
     * True only when the nested selectionInfo carries a non-null scoreboardInfo.
     */
    fun hasScoreboard() : Boolean {
        return selectionInfo.scoreboardInfo != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(deprecatedSelectionId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (deprecatedSelectionIsLive) 1 else 0)
        parcel.writeDouble(odds)
        parcel.writeString(identifier)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(winningSelectionLabel)
        // SelectionInfo is written inline rather than as its own parcelable, so the reader must
        // call SelectionInfo.createFromParcel at this same position.
        selectionInfo.writeToParcel(parcel, 0)
        parcel.writeInt(if (isWin) 1 else 0)
        parcel.writeInt(if (isLose) 1 else 0)
        parcel.writeInt(if (isCancel) 1 else 0)
        parcel.writeInt(if (isEnded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PlacedBetSelection> {
        override fun createFromParcel(parcel: Parcel): PlacedBetSelection {
            // Fields are read back in write order. The !! on identifier holds for parcels from
            // writeToParcel, because identifier is a non-null String.
            return PlacedBetSelection(
                    deprecatedSelectionId = parcel.readLong(),
                    deprecatedSelectionIsLive = parcel.readInt() != 0,
                    odds = parcel.readDouble(),
                    identifier = parcel.readString()!!,
                    isLive = parcel.readInt() != 0,
                    winningSelectionLabel = parcel.readString(),
                    selectionInfo = SelectionInfo.createFromParcel(parcel),
                    isWin = parcel.readInt() != 0,
                    isLose = parcel.readInt() != 0,
                    isCancel = parcel.readInt() != 0,
                    isEnded = parcel.readInt() != 0
            )
        }
        /**
         * Lets the Parcelable framework allocate typed arrays, all of whose slots start as null.
         */
        override fun newArray(size: Int): Array<PlacedBetSelection?> {
            return arrayOfNulls(size)
        }
    }
}
