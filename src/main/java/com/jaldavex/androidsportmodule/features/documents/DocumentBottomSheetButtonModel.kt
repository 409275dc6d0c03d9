/*
 * Parcelable, so it can be passed in a Bundle. Only buttonText is required; the drawable and both
 * action fields default to null.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class DocumentBottomSheetButtonModel(val buttonText: Int, val buttonDrawable: Int? = null, val buttonAction: PictureSource? = null, val buttonOcrAction: DriverLicenceOption? = null) : Parcelable
