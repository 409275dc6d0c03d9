/*
 * Turns upload item models into one list tile. Each model gets its own DocumentUploadItemView,
 * bound to it in input order. The views go into a DocumentListLayout with separators on and
 * see-more off, under the caller's title. An empty item list gives a layout with no item views.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.content.Context
import com.jaldavex.androidsportmodule.features.documents.DocumentUploadItemModel
import com.jaldavex.androidsportmodule.features.documents.DocumentListLayout
import com.jaldavex.androidsportmodule.features.documents.DocumentUploadItemView

object UploadItemsTileFactory {
	fun createUploadItemsTile(context: Context, items: List<DocumentUploadItemModel>, title: String): DocumentTileModel {
		val documentUploadItemViews: MutableList<DocumentUploadItemView> = ArrayList(items.size)
		// Upload item model -> upload item view
		for (uploadItemButton in items) {
			val documentUploadItemView = DocumentUploadItemView(context)
			documentUploadItemView.bind(uploadItemButton)
			documentUploadItemViews.add(documentUploadItemView)
		}
		val documentListLayout = DocumentListLayout(context)
		documentListLayout.hasSeparator = true
		documentListLayout.hasSeeMore = false
		documentListLayout.setViews(documentUploadItemViews)
		return DocumentTileModel(title, documentListLayout)
	}
}
