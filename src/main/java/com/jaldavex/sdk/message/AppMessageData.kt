/*
 * Holds a message dialog's texts and button settings; each field has a default, giving a
 * dismissable dialog.
 */
package com.jaldavex.sdk.message

import android.os.Parcelable
import app.dialog.WidthFormat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppMessageData(
    val title: String? = null,
    val message: String? = null,
    val htmlContent: String? = null,
    val buttonsWidthFormat: WidthFormat = WidthFormat.ONE_THIRD_TWO_THIRD,
    val buttonIsLowCTA: Boolean = false,
    val positiveBtnText: String? = null,
    val negativeBtnText: String? = null,
    val dismissable: Boolean = true
) : Parcelable
