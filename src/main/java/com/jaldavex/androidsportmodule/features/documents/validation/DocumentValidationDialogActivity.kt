/*
 * Full-screen dialog that shows a captured document photo so the user can accept it or retake it.
 * createIntent packs the file path, the document type, the side and whether another side follows,
 * and the lazy delegates read them back in onCreate. onCreate builds the title, side chip,
 * subtitle and two buttons from those values. Each button finishes the activity with its own
 * result code and the same file path under ReturnFilePath, so the caller can tell a retake from an
 * acceptance.
 */
package com.jaldavex.androidsportmodule.features.documents.validation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.WidthFormat
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.util2.hide
import com.jaldavex.androidusermodule.android.BaseAnimatedFullscreenDialogActivity
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentType
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

class DocumentValidationDialogActivity : BaseAnimatedFullscreenDialogActivity() {

    companion object {
        fun createIntent(
            context: Context, filePath : String, documentType: DocumentType,
            documentSide : DocumentSide, hasNext : Boolean
        ) : Intent {
            // DocumentType goes in as a Parcelable and DocumentSide as a Serializable enum; these
            // keys and types must match the getters in the delegates below.
            return Intent(context, DocumentValidationDialogActivity::class.java).apply {
                putExtra("FilePath", filePath)
                putExtra("DocumentName", documentType)
                putExtra("DocumentSide", documentSide)
                putExtra("HasNext", hasNext)
            }
        }
    }

    /**
     * Written as a getter, so it reads layoutRes at the moment the base class asks for it.
     */
    override val contentLayoutResId get() = layoutRes

    private var layoutRes = LayoutIds.activity_dialog_document_validation

    private val documentTypeDelegate : Lazy<DocumentType> = lazy {
        intent.getParcelableExtra<Parcelable>("DocumentName") as DocumentType
    }
    private val documentSideDelegate : Lazy<DocumentSide> = lazy {
        intent.getSerializableExtra("DocumentSide") as DocumentSide
    }
    private val filePathDelegate : Lazy<String?> = lazy {
        intent.getStringExtra("FilePath")
    }
    private val documentHasNextDelegate : Lazy<Boolean> = lazy {
        // When the extra is missing, hasNext is true, so the screen shows the side chip and the
        // next button.
        intent.getBooleanExtra("HasNext", true)
    }

    private val documentType by documentTypeDelegate
    private val documentSide by documentSideDelegate
    private val filePath by filePathDelegate
    private val hasNext by documentHasNextDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (documentSide == DocumentSide.RECTO && !hasNext) { // Single sided document: hide the side chip and use the document type name as title
            findViewById<TextView>(ViewIds.document_validation_chip).hide()
            findViewById<TextView>(ViewIds.document_validation_title).text = documentType.name
        } else {
            // A VERSO side with hasNext false still takes this branch, so the chip shows the
            // back-side string and the title is the type name followed by that string in
            // parentheses.
            val sideString = getString(
                when (documentSide) {
                    DocumentSide.RECTO -> StringIds.docs_side_front
                    DocumentSide.VERSO -> StringIds.docs_side_back
                }
            )

            findViewById<TextView>(ViewIds.document_validation_chip).text = sideString
            findViewById<TextView>(ViewIds.document_validation_title).text = String.format(
                "%1\$s (%2\$s)", documentType.name, sideString
            )
        }

        findViewById<TextView>(ViewIds.document_validation_subtitle).text = getString(
            when (documentType.id) {
                DocumentUploadType.BANK -> StringIds.docs_validation_subtitle_RIB
                else -> StringIds.docs_validation_subtitle_id
            }
        )

        actionLayout.run {
            applyWidthFormat(WidthFormat.FIFTY_FIFTY)
            negativeTextStr = getString(StringIds.documents_upload_retrybutton)
            positiveTextStr = getString(
                if (hasNext) StringIds.documents_upload_nextbutton else StringIds.documents_upload_sendbutton
            )
            onNegativeClickListener = View.OnClickListener {
                val data = Intent().apply {
                    putExtra("ReturnFilePath", filePath)
                }
                // Retake returns RESULT_FIRST_USER, which differs from the code 2 used by the
                // positive button.
                setResult(Activity.RESULT_FIRST_USER, data)
                finishAfterTransition()
            }
            onPositiveClickListener = View.OnClickListener {
                val data = Intent().apply {
                    putExtra("ReturnFilePath", filePath)
                }
                setResult(2, data)
                finishAfterTransition()
            }
        }

        // The signature is the current time, so the cache key changes on every load and a new
        // photo saved at the same path is not served from Glide's cache.
        Glide.with(this)
            .load(filePath)
            .apply(RequestOptions().signature(
                ObjectKey(System.currentTimeMillis().toString()))
            ).into(findViewById<ImageView>(ViewIds.document_validation_photo))
    }

}
