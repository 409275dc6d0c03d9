package com.jaldavex.androidsportmodule.features.documents

import app.res.dimen.StringIds

/**
 * One upload row of the documents screens: its text, optional icon, whether the document is
 * optional, and what a tap on its button does. The button always reads "Send".
 */
class DocumentUploadItemModel(
    val text: Int,
    icon: Int? = null,
    val isOptional: Boolean = false,
    val clickCallback: (() -> Unit)? = null
) {
    val drawableRes: Int? = icon
    val buttonText: Int = StringIds.documents_upload_sendbutton
}
