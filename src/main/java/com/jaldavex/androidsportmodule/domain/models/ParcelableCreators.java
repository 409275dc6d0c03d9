package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcelable;

import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

/**
 * The CREATOR fields of @Parcelize classes, which the Parcelize plugin adds to the bytecode only,
 * so Kotlin sources that read such an object inline from a Parcel cannot name them.
 */
public final class ParcelableCreators {

    private ParcelableCreators() {
    }

    public static Parcelable.Creator<WinningSelectionResources> winningSelectionResources() {
        return WinningSelectionResources.CREATOR;
    }

    public static Parcelable.Creator<PlacedBet> placedBet() {
        return PlacedBet.CREATOR;
    }
}
