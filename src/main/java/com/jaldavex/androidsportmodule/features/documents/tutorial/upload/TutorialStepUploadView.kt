/*
 * A scrolling view that shows one upload tutorial step. The init block inflates the step layout
 * and attaches it to this view, so the findViewById lookups in bindItem can resolve. bindItem then
 * copies the string and drawable resource ids from a TutorialUploadItem into the header, image and
 * footer views.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial.upload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

class TutorialStepUploadView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    init {
        LayoutInflater
                .from(context)
                .inflate(
                        LayoutIds.view_documents_upload_tutorial_step,
                        this,
                        true
                )
    }

    /**
     * Call this once after construction. Each field is a resource id, so the views resolve the
     * text and image themselves.
     */
    fun bindItem(item: TutorialUploadItem) {
        findViewById<TextView>(ViewIds.doc_tuto_header_text_title)
                .setText(item.headerTitle)

        findViewById<TextView>(ViewIds.doc_tuto_header_text)
                .setText(item.headerContent)

        findViewById<ImageView>(ViewIds.doc_tuto_image)
                .setImageResource(item.image)

        // footerTitle is optional. When it is null, the footer title view keeps whatever text the
        // layout gives it.
        item.footerTitle?.let {
            findViewById<TextView>(ViewIds.doc_tuto_footer_text_title)
                    .setText(it)
        }

        findViewById<TextView>(ViewIds.doc_tuto_footer_text_content)
                .setText(item.footerContent)
    }
}
