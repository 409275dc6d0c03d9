/*
 * Extends the game grid adapter with a bold, centered title row at position 0. Item count, view
 * types, holder creation and binding are all adjusted so the title takes the first slot and every
 * game moves down one place. SelectionDetailsLayoutManager reads getItemViewType so that this row
 * can span the full grid width.
 */
package com.jaldavex.androidcasinomodule.feature.selectiondetails

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.res.dimen.ColorIds
import app.resource.ids.DimenIds
import app.resource.ids.FontIds
import app.util2.getCompatColor
import app.util2.getFont
import com.jaldavex.androidcasinomodule.feature.lobby.GameListAdapter
import com.jaldavex.androidusermodule.android.search.GenericAdapter

class SelectionDetailsAdapter(private val viewContext: Context) : GameListAdapter(viewContext) {
    /**
     * Builds the title row in code: bold font, centered text, bottom padding from
     * padding_lobby_recyclerview, black text, and a size taken from FontBig in raw pixels, since
     * unit 0 is TypedValue.COMPLEX_UNIT_PX.
     */
    private fun createHeaderView(): TextView {
        val context: Context = this.viewContext
        val textView = TextView(context)
        textView.typeface = textView.getFont(FontIds.bold)
        textView.gravity = Gravity.CENTER
        val resources = textView.resources
        textView.setPadding(0, 0, 0, resources.getDimensionPixelSize(DimenIds.padding_lobby_recyclerview))
        val dimension = resources.getDimensionPixelSize(DimenIds.FontBig)
        textView.setTextSize(0, dimension.toFloat())
        val textContext = textView.context
        val compatColor = textContext.getCompatColor(ColorIds.black)
        textView.setTextColor(compatColor)
        return textView
    }

    fun setTitle(title: String?) {
        // The title is only stored here; it appears the next time position 0 is bound.
        this.title = title
    }

    // Position 0 holds the title row, so game items are shifted by one.
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TITLE_VIEW_TYPE else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: GenericAdapter.ItemViewHolder, position: Int) {
        if (getItemViewType(position) != TITLE_VIEW_TYPE) {
            // Game rows map back by one: with 5 games the count is 6, and position 3 binds the
            // game at index 2.
            super.onBindViewHolder(holder, position - 1)
        } else {
            val view = holder.itemView
            val textView = view as TextView
            // A null title leaves the row empty.
            textView.text = this.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericAdapter.ItemViewHolder {
        return if (viewType != TITLE_VIEW_TYPE) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val headerView = createHeaderView()
            GenericAdapter.ItemViewHolder(headerView)
        }
    }

    private var title: String? = null

    companion object {
        /**
         * This value must differ from every view type the parent adapter returns, or game rows
         * would be built as title rows.
         */
        const val TITLE_VIEW_TYPE = 1
    }
}
