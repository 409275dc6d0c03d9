/*
 * The multiple-bet recap in a form that can cross a Parcel: the bet count and the optional
 * Multiplus and boosted-odds details. writeToParcel and MultipleRecapBetParcelCreator must keep
 * the same fields in the same order.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiMultipleRecapBet(
    val betCount: Int,
    val multiplus: UiMultipleRecapMultiplus?,
    val boostedOdds: UiMultipleRecapBoostedOdds?
) : UiBettingSlipRecapBet() {

    /**
     * createFromParcel reads betCount, then the two optional boosts, in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betCount)
        // A null boost is written as a null parcelable, so readParcelable returns null and the
        // optional field stays null after the trip.
        parcel.writeParcelable(multiplus, flags)
        parcel.writeParcelable(boostedOdds, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiMultipleRecapBet> = MultipleRecapBetParcelCreator()
    }

    class MultipleRecapBetParcelCreator : Parcelable.Creator<UiMultipleRecapBet> {
        override fun createFromParcel(parcel: Parcel): UiMultipleRecapBet {
            // Each read takes the next value the writer put, so a field added to writeToParcel
            // needs a read at the same position here.
            return UiMultipleRecapBet(
                betCount = parcel.readInt(),
                multiplus = parcel.readParcelable(UiMultipleRecapMultiplus::class.java.classLoader),
                boostedOdds = parcel.readParcelable(UiMultipleRecapBoostedOdds::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<UiMultipleRecapBet?> {
            return arrayOfNulls(size)
        }
    }
}
