/*
 * Pairs a file path with a flag marking the back side of a document, and makes the pair Parcelable
 * so Android components can pass it along.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

import android.os.Parcel
import android.os.Parcelable

data class DocumentUpload(val filePath : String, val isDocumentBack : Boolean) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        // Parcel has no Boolean write here, so the flag is stored as 1 for true and 0 for false.
        dest.writeInt(if (isDocumentBack) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DocumentUpload>{

        override fun createFromParcel(source: Parcel): DocumentUpload {
          // Reads the path and then the flag, in write order; any nonzero Int counts as true, so a
          // written 1 comes back as true.
          return DocumentUpload(
                  source.readString()!!,
                  source.readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<DocumentUpload?> {
            return arrayOfNulls(size)
        }


    }
}
