/*
 * Holds a multiplus percentage with its amount, and lets Android write it to a Parcel and rebuild
 * it through CREATOR.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiMultipleRecapMultiplus(
    val percent: Long,
    val amount: Double
) : Parcelable {

    /**
     * Writes percent then amount; MultiplusParcelCreator reads them back in that order, so both
     * sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(percent)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiMultipleRecapMultiplus> = MultiplusParcelCreator()
    }

    class MultiplusParcelCreator : Parcelable.Creator<UiMultipleRecapMultiplus> {
        /**
         * The read order matches writeToParcel: a Long first, then a Double.
         */
        override fun createFromParcel(parcel: Parcel): UiMultipleRecapMultiplus {
            return UiMultipleRecapMultiplus(percent = parcel.readLong(), amount = parcel.readDouble())
        }

        override fun newArray(size: Int): Array<UiMultipleRecapMultiplus?> {
            return arrayOfNulls(size)
        }
    }
}
