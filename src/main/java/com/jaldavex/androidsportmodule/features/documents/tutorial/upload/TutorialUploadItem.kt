/*
 * Parcelable set of resource ids for one tutorial step; a null footerTitle leaves the footer title
 * unset.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial.upload

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TutorialUploadItem(
        val headerTitle: Int,
        val headerContent: Int,
        val image: Int,
        val footerTitle: Int?,
        val footerContent: Int
) : Parcelable
