/*
 * Holds one upload row's setup: label and button text resources, optional drawable, optional flag
 * and an optional click callback.
 */
package com.jaldavex.androidsportmodule.features.documents

import androidx.annotation.StringRes
import com.jaldavex.androidsportmodule.R

data class DocumentUploadData(
    @StringRes val text: Int,
    @StringRes val buttonText: Int = R.string.add,
    val drawableRes: Int? = null,
    val isOptional: Boolean = false,
    val clickCallback: (() -> Unit)? = null
)
