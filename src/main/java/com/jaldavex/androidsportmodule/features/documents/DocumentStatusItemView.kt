/*
 * Renders one uploaded document as a row with its label, sent date, optional processing date, a
 * coloured status text and a status icon. The public bind(Document, DateHelper) parses and formats
 * both API dates through DateHelper and picks the status colour. It then hands off to bindLabel
 * and to the private bind overload, which ends by calling bindImage. Every helper finds its child
 * views by id in the layout inflated during init, so binding works only on a constructed view.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.util2.getCompatColor
import app.util2.show
import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.Document
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentSide
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentStatus

class DocumentStatusItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this
     * ConstraintLayout, which is what lets the findViewById calls below resolve.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_document_status, this, true)
    }

    fun bind(document: Document, dateHelper: DateHelper) {
        val uploadDate = dateHelper.parseApiDate(document.dateUpload)
        val uploadedDate: String? = dateHelper.formatForDocument(uploadDate);
        // When the upload date cannot be formatted, orEmpty leaves the sent label followed by a
        // single trailing space instead of the text "null".
        val sentText: String = resources.getString(R.string.docs_document_senttext) + " " +
                uploadedDate.orEmpty()
        val dateTraitement = dateHelper.parseApiDate(document.dateTraitement)
        val traitementDate: String? = dateHelper.formatForDocument(dateTraitement);
        // Declined is red and validated is green; pending and every other status fall back to the
        // same light grey.
        val documentColor = when (document.status) {
            DocumentStatus.STATUS_DECLINED -> R.color.red
            DocumentStatus.STATUS_VALIDATED -> R.color.green
            DocumentStatus.STATUS_PENDING -> R.color.greyLightMedium
            else -> R.color.greyLightMedium
        }
        bindLabel(document)
        bind(sentText, traitementDate, documentColor, document.status)
    }

    private fun bindLabel(document: Document) {
        val label: String? = getDocumentTitle(
                context,
                document.documentTypeId?.toString(),
                document.side,
                document.originalName
        )
        val labelTextView: TextView = findViewById(R.id.itemDocumentStatusLabel)
        labelTextView.text = label
    }

    /**
     * Fills the sent date, then colours and uppercases the status text, shows the processing date
     * when there is one, and finally sets the icon.
     */
    private fun bind(sentDate: String?, traitementDate: String?, @ColorRes color: Int, status: DocumentStatus) {
        val sentDateTextView: TextView = findViewById(R.id.itemDocumentStatusSentDate)
        sentDateTextView.text = sentDate
        val statusTextView: TextView = findViewById(R.id.itemDocumentStatusValue)
        statusTextView.setTextColor(
                statusTextView.context.getCompatColor(
                        color
                )
        )
        // toUpperCase applies the default locale's casing rules to the localized status string.
        statusTextView.text = getStatusText(statusTextView.context, status).toUpperCase()
        // The processing date view is made visible only when a formatted date exists; otherwise
        // its visibility is left as the layout defines it.
        if (traitementDate != null) {
            val traitementDateTextView: TextView =
                    findViewById(R.id.itemDocumentStatusTraitementDate)
            traitementDateTextView.show()
            traitementDateTextView.text = traitementDate
        }
        bindImage(status)
    }

    private fun bindImage(status: DocumentStatus) {
        findViewById<ImageView>(R.id.itemDocumentStatusImage).setImageResource(getStatusIcon(status))
    }

    /**
     * Processing, pending and undefined all read as waiting. The when has no else branch, so a new
     * DocumentStatus entry must be added here for this to compile.
     */
    private fun getStatusText(context: Context, status: DocumentStatus) = when (status) {
        DocumentStatus.STATUS_VALIDATED -> context.getString(R.string.docs_document_status_valid)
        DocumentStatus.STATUS_DECLINED -> context.getString(R.string.docs_document_status_refused)
        DocumentStatus.STATUS_PROCESSING,
        DocumentStatus.STATUS_PENDING,
        DocumentStatus.STATUS_UNDEFINED -> context.getString(R.string.docs_document_status_waiting)
    }

    /**
     * Only validated and declined get their own icons; pending, processing and undefined share the
     * pending icon.
     */
    @DrawableRes
    private fun getStatusIcon(status: DocumentStatus) = when (status) {
        DocumentStatus.STATUS_VALIDATED -> R.drawable.ic_docs_status_valid
        DocumentStatus.STATUS_DECLINED -> R.drawable.ic_docs_status_error
        DocumentStatus.STATUS_PENDING -> R.drawable.ic_docs_status_pending
        DocumentStatus.STATUS_PROCESSING,
        DocumentStatus.STATUS_UNDEFINED -> R.drawable.ic_docs_status_pending
    }

    /**
     * With no type id the title falls back to the original file name, which may itself be null.
     * Otherwise the id is compared as a string with each DocumentUploadType id, and an unknown id
     * gets the generic other label.
     */
    private fun getDocumentTitle(context: Context, documentTypeId: String?, side: DocumentSide?, originalName: String?): String? {
        if (documentTypeId == null) {
            return originalName
        }
        var title: String? = when (documentTypeId) {
            DocumentUploadType.CITIZEN_CARD.id -> context.getString(R.string.docs_name_citizencard)
            DocumentUploadType.IDENTITY_CARD.id -> context.getString(R.string.docs_name_idcard)
            DocumentUploadType.PASSPORT.id -> context.getString(R.string.docs_name_passport)
            DocumentUploadType.RESIDENT_CARD.id -> context.getString(R.string.docs_name_residencePermit)
            DocumentUploadType.DRIVING_LICENCE.id -> context.getString(R.string.docs_name_driverslicense)
            DocumentUploadType.BANK.id -> context.getString(R.string.docs_upload_bankdocument)
            DocumentUploadType.IDENTITY.id -> context.getString(R.string.docs_upload_id)
            DocumentUploadType.ADDRESS.id -> context.getString(R.string.docs_proofofaddress)
            else -> context.getString(R.string.documents_status_other)
        }
        // Comparing with true treats a null result the same as false. For a two-sided type with
        // SIDE_FRONT the title becomes, for example, the card name followed by " - " and the front
        // label; a null side adds nothing.
        if (DocumentUploadType.hasTwoSides(documentTypeId) == true) {
            when (side) {
                DocumentSide.SIDE_FRONT -> title = title + " - " + context.getString(R.string.docs_side_front)
                DocumentSide.SIDE_BACK -> title = title + " - " + context.getString(R.string.docs_side_back)
                else -> {}
            }
        }
        return title
    }
}
