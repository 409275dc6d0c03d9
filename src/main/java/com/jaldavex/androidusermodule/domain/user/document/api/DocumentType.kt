/*
 * Pairs a DocumentUploadType with a name and makes the pair Parcelable, writing the enum's
 * constant name first and then the name string.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

import android.os.Parcel
import android.os.Parcelable

class DocumentType(var id: DocumentUploadType, var name: String) : Parcelable{

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id.name)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DocumentType>{

        override fun createFromParcel(source: Parcel): DocumentType {
            // Reads the strings back in the order they were written; valueOf throws if the stored
            // text matches no constant, and !! throws on a null string.
            return DocumentType(
                    DocumentUploadType.valueOf(source.readString()!!),
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentType?> {
            return arrayOfNulls(size)
        }
    }
}
