/*
 * Pairs a tile's title text with the view shown as its body.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.view.View

data class DocumentTileModel(val title: String, val content: View)
