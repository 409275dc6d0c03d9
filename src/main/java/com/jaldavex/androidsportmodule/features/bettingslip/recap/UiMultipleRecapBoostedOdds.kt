/*
 * Holds a boost percentage with its odds, and lets Android write it to a Parcel and rebuild it
 * through the CREATOR field.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiMultipleRecapBoostedOdds(
    val percent: Long,
    val odds: Double
) : Parcelable {

    /**
     * Writes percent then odds; createFromParcel reads in the same order, so both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(percent)
        parcel.writeDouble(odds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiMultipleRecapBoostedOdds> = BoostedOddsParcelCreator()
    }

    class BoostedOddsParcelCreator : Parcelable.Creator<UiMultipleRecapBoostedOdds> {
        override fun createFromParcel(parcel: Parcel): UiMultipleRecapBoostedOdds {
            return UiMultipleRecapBoostedOdds(percent = parcel.readLong(), odds = parcel.readDouble())
        }

        override fun newArray(size: Int): Array<UiMultipleRecapBoostedOdds?> {
            return arrayOfNulls(size)
        }
    }
}
