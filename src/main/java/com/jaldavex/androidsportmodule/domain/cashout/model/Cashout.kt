/*
 * Wraps a cash-out bet with its states and three flags, and parcels them as one object.
 * writeToParcel writes the bet's parcel data, then a count-prefixed list of states, then the flags
 * as ints; createFromParcel reads them back in exactly that order.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutBetUpdated

data class Cashout(
    val cashOutBet: CashoutBet,
    val cashOutStates: List<CashoutState>,
    val isMultiple: Boolean,
    val isLive: Boolean,
    val isEnded: Boolean
) : Parcelable {

    fun createUpdatedCashout(updatedCashout: CashoutBetUpdated) = Cashout(
        cashOutBet.update(updatedCashout),
        cashOutStates,
        isMultiple,
        isLive,
        isEnded
    )

    /**
     * Sorts the bet's details in place, so this changes the instance even though it is a data
     * class; details with a null event date sort first.
     */
    fun sortBetsDetailsChronologically() {
        if (cashOutBet.details.size > 1) {
            cashOutBet.details.sortBy { it.eventDate?.time }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            cashOutBet.writeToParcel(dest, 0)
            writeInt(cashOutStates.size)
            cashOutStates.forEach {
                it.writeToParcel(dest, 0)
            }
            writeInt(if (isMultiple) 1 else 0)
            writeInt(if (isLive) 1 else 0)
            writeInt(if (isEnded) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Cashout> {

        override fun createFromParcel(parcel: Parcel): Cashout {
            return with(parcel) {
                val bet = CashoutBet.CREATOR.createFromParcel(this)
                val list = mutableListOf<CashoutState>().apply {
                    // Reads the count written ahead of the states; a count of 2 means two state
                    // reads before the flags.
                    repeat(this@with.readInt()) {
                        add(CashoutState.CREATOR.createFromParcel(this@with))
                    }
                }
                Cashout(
                    bet, list, this@with.readInt() != 0, this@with.readInt() != 0, this@with.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<Cashout?> = arrayOfNulls(size)
    }
}
