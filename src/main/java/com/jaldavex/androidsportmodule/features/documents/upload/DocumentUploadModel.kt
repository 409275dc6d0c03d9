/*
 * Sealed parcelable type for documents passed to the upload dialog.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.os.Parcelable

sealed class DocumentUploadModel : Parcelable
