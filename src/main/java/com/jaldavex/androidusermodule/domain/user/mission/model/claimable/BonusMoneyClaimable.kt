/*
 * Wraps a bonus-money amount as a Claimable that is parceled as a single double.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model.claimable

import android.os.Parcel
import android.os.Parcelable

data class BonusMoneyClaimable(
    val amount: Double
) : Claimable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
    }

    /**
     * createFromParcel must read back exactly what writeToParcel wrote: one double, so any added
     * field needs the same order in both.
     */
    companion object CREATOR : Parcelable.Creator<BonusMoneyClaimable> {
        override fun createFromParcel(parcel: Parcel): BonusMoneyClaimable =
            BonusMoneyClaimable(parcel.readDouble())

        override fun newArray(size: Int): Array<BonusMoneyClaimable?> = arrayOfNulls(size)
    }
}
