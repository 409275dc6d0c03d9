package com.jaldavex.androidsportmodule.features.documents.validation

import android.os.Parcel
import android.os.Parcelable

/**
 * Collects the file paths for one document; addFilePath fills rectoPath first, then versoPath.
 */
class DocumentValidationModel(

    val singleSided : Boolean,
    rectoPath : String? = null,
    versoPath : String? = null

) : Parcelable {

    var rectoPath : String? = rectoPath
        private set

    var versoPath : String? = versoPath
        private set

    /**
     * Add the given file path to the document returned by this model.
     * * If no rectoPath is set, [path] is set as rectoPath.
     * * If a rectoPath is set, [path] is set as versoPath, replacing any previous one.
     */
    fun addFilePath(path : String) {
        if (rectoPath == null)
            rectoPath = path
        else
            versoPath = path
    }

    /**
     * Empty when no path was added; after addFilePath("a") and then addFilePath("b") it is [a, b].
     */
    val filePaths : List<String>
        get() = listOfNotNull(rectoPath,versoPath)

    /**
     * The side expected next: RECTO until a rectoPath is set, VERSO afterwards.
     */
    val currentSide : DocumentSide
        get() = if (rectoPath == null)
            DocumentSide.RECTO
        else
            DocumentSide.VERSO

    val isAwaitingRecto : kotlin.Boolean
        get() = singleSided && rectoPath == null

    fun isComplete() : kotlin.Boolean {
        return (!singleSided && rectoPath != null) ||
                (singleSided && rectoPath != null && versoPath != null)
    }

    override fun describeContents(): kotlin.Int = 0
    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        // ModelCreator reads the fields in this same order: flag, rectoPath, versoPath.
        dest.writeInt(if (singleSided) 1 else 0)
        dest.writeString(rectoPath)
        dest.writeString(versoPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentValidationModel> = ModelCreator()
    }

    class ModelCreator : Parcelable.Creator<DocumentValidationModel> {
        override fun createFromParcel(parcel: Parcel): DocumentValidationModel {
            // A null path reads back as null, so a partly filled model is restored as it was.
            return DocumentValidationModel(parcel.readInt() != 0,
                parcel.readString(), parcel.readString())
        }

        override fun newArray(size: kotlin.Int): Array<DocumentValidationModel?> {
            return arrayOfNulls(size)
        }
    }

}
