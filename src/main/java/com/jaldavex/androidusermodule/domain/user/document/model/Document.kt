/*
 * Holds one user document's upload details and makes it Parcelable by hand so it can travel in an
 * Android Parcel. writeToParcel and CREATOR must handle the fields in the same order: enums go by
 * name and the nullable type id sits behind an int presence flag.
 */
package com.jaldavex.androidusermodule.domain.user.document.model

import android.os.Parcel
import android.os.Parcelable

data class Document(
    val originalName: String,
    val status: DocumentStatus,
    val statusComment: String,
    val dateUpload: String?,
    val dateTraitement: String?,
    val documentTypeId: Int?,
    val side: DocumentSide
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalName)
        // Written by name and rebuilt with valueOf, so reading throws if the name matches no
        // DocumentStatus constant.
        parcel.writeString(status.name)
        parcel.writeString(statusComment)
        parcel.writeString(dateUpload)
        parcel.writeString(dateTraitement)
        // presence flag, followed by the value when present
        if (documentTypeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(documentTypeId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(side.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            // Reads the fields in the order writeToParcel wrote them. A flag of 1 followed by 42
            // gives documentTypeId 42, and a lone 0 gives null. The !! reads rely on those strings
            // having been written non-null.
            override fun createFromParcel(parcel: Parcel) =
                Document(
                    originalName = parcel.readString()!!,
                    status = DocumentStatus.valueOf(parcel.readString()!!),
                    statusComment = parcel.readString()!!,
                    dateUpload = parcel.readString(),
                    dateTraitement = parcel.readString(),
                    documentTypeId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    side = DocumentSide.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
        }
    }
}
