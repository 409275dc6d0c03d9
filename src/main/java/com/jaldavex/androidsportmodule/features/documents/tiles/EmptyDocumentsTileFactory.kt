/*
 * Builds the tile shown when there are no documents: a document list layout with no views, whose
 * empty text and title both come from string resources.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.content.Context
import com.jaldavex.androidsportmodule.features.documents.DocumentListLayout
import app.res.dimen.StringIds

object EmptyDocumentsTileFactory {
    fun createEmptyTile(context: Context): DocumentTileModel {
        val documentListLayout = DocumentListLayout(context)
        documentListLayout.emptyText = context.getString(StringIds.docs_nodocuments)
        documentListLayout.setViews(emptyList())
        val emptyTileTitle = context.getString(StringIds.docs_statusfmydocuments)
        return DocumentTileModel(emptyTileTitle, documentListLayout)
    }
}
