/*
 * Upload model for a two-sided document, holding the recto and verso file paths and carrying them
 * through a Parcel. Two instances are equal only when both paths match.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.os.Parcel
import android.os.Parcelable

class DocumentUploadTwoSides(val fileRecto: String, val fileVerso: String) :
    DocumentUploadModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        return other is DocumentUploadTwoSides && fileRecto == other.fileRecto && fileVerso == other.fileVerso
    }

    override fun hashCode(): Int {
        var result = fileRecto.hashCode()
        // Combines both hashes with the multiplier 31, so swapping the paths usually changes the
        // result; hashes 1 and 2 give 31*1+2=33, while 2 and 1 give 31*2+1=63.
        result = 31 * result + fileVerso.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentUploadTwoSides(fileRecto=$fileRecto, fileVerso=$fileVerso)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Recto is written before verso, and createFromParcel must read them in the same order or
        // the sides swap.
        parcel.writeString(fileRecto)
        parcel.writeString(fileVerso)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentUploadTwoSides> = TwoSidesCreator()
    }

    class TwoSidesCreator : Parcelable.Creator<DocumentUploadTwoSides> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadTwoSides {
            return DocumentUploadTwoSides(
                parcel.readString() as kotlin.String,
                parcel.readString() as kotlin.String
            )
        }

        override fun newArray(size: kotlin.Int): Array<DocumentUploadTwoSides?> {
            return arrayOfNulls(size)
        }
    }
}
