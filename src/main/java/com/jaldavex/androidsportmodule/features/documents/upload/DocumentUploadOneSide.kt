/*
 * Upload model for a document made of one file path, carried through a Parcel as a single string.
 * Equality and hash code depend only on that path.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.os.Parcel
import android.os.Parcelable

class DocumentUploadOneSide(val file: String) : DocumentUploadModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        return other is DocumentUploadOneSide && file == other.file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "DocumentUploadOneSide(file=$file)"
    }

    /**
     * Writes only the path; createFromParcel reads it back from the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentUploadOneSide> = OneSideCreator()
    }

    class OneSideCreator : Parcelable.Creator<DocumentUploadOneSide> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadOneSide {
            // The cast throws if the parcel holds a null string at this position.
            return DocumentUploadOneSide(parcel.readString() as kotlin.String)
        }

        override fun newArray(size: kotlin.Int): Array<DocumentUploadOneSide?> {
            return arrayOfNulls(size)
        }
    }
}
