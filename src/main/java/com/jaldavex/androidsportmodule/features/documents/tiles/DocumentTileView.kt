/*
 * Shows one titled card. The constructor inflates the tile layout into the card, then setModel
 * fills in the title and places the model's view in the content frame.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

/**
 * Generic view that displays a "tile".
 */
class DocumentTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    /**
     * Each call appends another content view rather than replacing the old one. A content view
     * that already has a parent makes addView throw.
     */
    fun setModel(model: DocumentTileModel) {
        val tileTitleTextView = findViewById<TextView>(ViewIds.document_tile_title)
        tileTitleTextView.text = model.title
        val documentTileLayoutContent = findViewById<FrameLayout>(ViewIds.document_tile_layout_content)
        documentTileLayoutContent.addView(model.content)
    }

    object Factory {
        /**
         * With attachToRoot false, the card takes its layout params from parent but is not added
         * to it.
         */
        fun inflate(context: Context, parent: ViewGroup): DocumentTileView {
            return LayoutInflater.from(context).inflate(LayoutIds.item_document_tile, parent, false) as DocumentTileView
        }
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_document_tile, this)
    }
}
