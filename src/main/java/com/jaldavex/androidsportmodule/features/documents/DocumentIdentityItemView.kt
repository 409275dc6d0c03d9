/*
 * A selectable row that inflates its own layout and shows a localized label for a document upload
 * type next to a radio image. setDocumentType picks the string for the type and then sets
 * selection. The overridden setSelected copies the state onto the image, so the row and its
 * indicator stay in step whichever path sets it. getTitle reads back the label as displayed, so it
 * returns the translated text, not the enum name.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType

internal class DocumentIdentityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated children become direct children of this layout;
        // the findViewById lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.item_document_identity, this, true)
    }

    fun setDocumentType(type: DocumentUploadType, checked: Boolean) {
        // Used as an expression over the enum, this when must cover every constant, so a new
        // upload type will not compile until it gets a string here.
        val textId = when (type) {
            DocumentUploadType.CITIZEN_CARD -> R.string.docs_name_citizencard
            DocumentUploadType.IDENTITY_CARD -> R.string.docs_name_idcard
            DocumentUploadType.PASSPORT -> R.string.docs_name_passport
            DocumentUploadType.RESIDENT_CARD -> R.string.docs_name_residencePermit
            DocumentUploadType.DRIVING_LICENCE -> R.string.docs_name_driverslicense
            DocumentUploadType.BANK -> R.string.docs_upload_bankdocument
            DocumentUploadType.IDENTITY -> R.string.docs_upload_id
            DocumentUploadType.ADDRESS -> R.string.docs_proofofaddress
            DocumentUploadType.OTHER -> R.string.documents_status_other
        }

        findViewById<TextView>(R.id.item_documents_identity_text)
            .setText(textId)

        // Assigning isSelected goes through the override below, which also updates the radio
        // image.
        isSelected = checked
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        findViewById<ImageView>(R.id.item_document_identity_radiobutton).isSelected = selected
    }

    fun getTitle() = findViewById<TextView>(R.id.item_documents_identity_text).text.toString()

}
