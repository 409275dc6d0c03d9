/*
 * An immutable cash-out bet that is written to and read from a Parcel by hand. update returns a
 * copy in which only the suspension flag, the partial flag, the cash-out range, the stake and the
 * potential winnings change; the id, odds, details and the rest are kept. writeToParcel and
 * createFromParcel handle the same sixteen values in the same order, booleans as 1 or 0 and the
 * reason by its enum name.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutBetUpdated

/**
 * A bet that can be cashed out, with the cash-out range and one details entry per selection.
 */
data class CashoutBet(
    val cashoutBetId: Long,
    val isSuspended: Boolean,
    val isPartialCashoutAllowed: Boolean,
    val isPreliveOnLive: Boolean,
    val isCashback: Boolean,
    val minimumCashOutable: Double,
    val maximumCashOutable: Double,
    val isLive: Boolean,
    val isEnded: Boolean,
    val stake: Double,
    val odds: Double,
    val potentialWinnings: Double,
    val details: MutableList<CashoutBetDetails>,
    val simpleCashoutSuspendingReason: SimpleCashOutSuspendingReason,
    val isSingleBet: Boolean,
    val isMultiplusApplied: Boolean
) : Parcelable {

    /**
     * Why cash-out is suspended, by the code the API sends.
     */
    enum class SimpleCashOutSuspendingReason(val dtoValue: Int) {
        /**
         * The parcel stores the constant's name, not dtoValue, so renaming a constant changes what
         * valueOf accepts when reading.
         */
        UNDEFINED(0),
        GAME_START_FOR_PRELIVE_NOT_HAVING_CORRESPONDING_LIVE_OFFER(1),
        OFFER_SUSPENDED(2),
        OTHER_REASON(3)
    }

    /**
     * The same bet with the amounts and flags of a cash-out update.
     */
    fun update(updated: CashoutBetUpdated) = copy(
        isSuspended = updated.isSuspended,
        isPartialCashoutAllowed = updated.isPartialCashoutAllowed,
        minimumCashOutable = updated.minimumCashOutable,
        maximumCashOutable = updated.maximumCashOutable,
        stake = updated.stake,
        potentialWinnings = updated.potentialWinnings
    )

    override fun describeContents() = 0

    /**
     * Adding or moving a field here needs the same change in createFromParcel, which reads by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cashoutBetId)
        dest.writeInt(if (isSuspended) 1 else 0)
        dest.writeInt(if (isPartialCashoutAllowed) 1 else 0)
        dest.writeInt(if (isPreliveOnLive) 1 else 0)
        dest.writeInt(if (isCashback) 1 else 0)
        dest.writeDouble(minimumCashOutable)
        dest.writeDouble(maximumCashOutable)
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isEnded) 1 else 0)
        dest.writeDouble(stake)
        dest.writeDouble(odds)
        dest.writeDouble(potentialWinnings)
        // Each detail is written by its own Parcelable code and read back with
        // CashoutBetDetails.CREATOR.
        dest.writeTypedList(details)
        dest.writeString(simpleCashoutSuspendingReason.name)
        dest.writeInt(if (isSingleBet) 1 else 0)
        dest.writeInt(if (isMultiplusApplied) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CashoutBet> {
        /**
         * A false flag was written as 0 and a true one as 1, hence the != 0 test. A null reason
         * string throws on !!, and an unknown name throws in valueOf.
         */
        override fun createFromParcel(parcel: Parcel) = CashoutBet(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createTypedArrayList(CashoutBetDetails.CREATOR) ?: mutableListOf(),
            SimpleCashOutSuspendingReason.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CashoutBet?> = arrayOfNulls(size)
    }
}
