/*
 * Shows one upload prompt row, made of an optional icon, a message and an action button, filled
 * from a DocumentUploadItemModel. bind reads the model's drawable, its string resource ids and its
 * optional flag, and registers a ClickListener that forwards button taps to the model's callback.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R
import app.util2.getDrawableCompat
import app.util2.hide

class DocumentUploadItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.item_document_upload, this, true)
    }

    fun bind(data: DocumentUploadItemModel) {
        // drawableRes is read a second time after the null check, so the non-null assertion is
        // needed to pass it as an Int.
        if (data.drawableRes != null) {
            findViewById<ImageView>(R.id.item_documents_upload_imageView).setImageResource(data.drawableRes!!)
        } else {
            findViewById<ImageView>(R.id.item_documents_upload_imageView).hide()
        }
        findViewById<TextView>(R.id.item_documents_upload_text).text = context.getString(data.text)
        findViewById<Button>(R.id.item_documents_upload_button).run {
            text = context.getString(data.buttonText)
            this.setOnClickListener(ClickListener(data))
            // Optional items swap in the bordered background and primary-coloured text; required
            // items keep the button styling from the layout.
            if (data.isOptional) {
                background = context.getDrawableCompat(R.drawable.background_bordered_button)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }
    }

    /**
     * Keeps the model it was built with; when clickCallback is null, a tap does nothing.
     */
    private class ClickListener constructor(val model: DocumentUploadItemModel) : View.OnClickListener {
        override fun onClick(view: View?) {
            model.clickCallback?.invoke()
        }
    }
}
