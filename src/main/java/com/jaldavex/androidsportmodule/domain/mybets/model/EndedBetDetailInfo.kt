/*
 * Pairs a winning selection with its outcome and makes the pair parcelable. writeToParcel first
 * writes the selection in its own parcel form, then the result's enum name. createFromParcel reads
 * them back in that order, using a creator obtained from ParcelableCreators.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable

import com.jaldavex.androidsportmodule.domain.models.ParcelableCreators
import com.jaldavex.androidsportmodule.domain.models.WinningSelectionResources

/**
 * Bet's details ended bet data
 */
data class EndedBetDetailInfo(val winningSelectionResources: WinningSelectionResources, val result: BetDetailResult) :
    Parcelable {
        /**
         * Set possible types for result of ended select
         *
         * @property dtoValue value used by the dto
         */
    enum class BetDetailResult(val dtoValue: Int) {
        /**
         * dtoValue is the integer used by the transport layer. toBetDetailResult matches on it, so
         * no two constants may share a value.
         */
        NONE(0), WIN(1), LOSE(2), CANCELLED(3), VOID(4)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        winningSelectionResources.writeToParcel(dest, 0)
        // The result is stored by name rather than by dtoValue. On read, valueOf throws for any
        // name that is not one of the constants.
        dest.writeString(result.name)
    }

    companion object CREATOR : Parcelable.Creator<EndedBetDetailInfo> {
        override fun createFromParcel(parcel: Parcel): EndedBetDetailInfo {
            return EndedBetDetailInfo(
                ParcelableCreators.winningSelectionResources().createFromParcel(parcel),
                BetDetailResult.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<EndedBetDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
