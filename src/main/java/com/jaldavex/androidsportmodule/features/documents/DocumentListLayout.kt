/*
 * Vertical list that shows the views it is given, with uniform padding, optional separators, an
 * optional empty-state text and an optional see-more toggle. setViews rebuilds all children on
 * each call. With hasSeeMore set and the list collapsed, only the first three views are shown,
 * followed by a see-more row. When expanded, all views are shown, followed by a see-less row.
 * Clicking that row flips expanded, rebuilds from the same list and then reports the new state
 * through onSeeMoreClick. The public flags and emptyText are read only inside setViews, so set
 * them before calling it.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R

internal class DocumentListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so resources are read on first use rather than while the view is being built.
     */
    private val spacing by lazy { resources.getDimensionPixelSize(R.dimen.documentsMargin) }
    var hasSeeMore = false
    var onSeeMoreClick: ((Boolean) -> Unit)? = null
    /**
     * setViews never resets this, so a new list keeps the previous expanded or collapsed state.
     */
    private var expanded = false
    var emptyText: String? = null
    var hasSeparator = false

    init {
        orientation = VERTICAL
    }

    private fun createSeeMoreView(views: List<View>): View {
        val seeMoreView =
            LayoutInflater.from(context).inflate(R.layout.item_document_seemore, null) as LinearLayout
        seeMoreView.findViewById<TextView>(R.id.seeMoreText)
            .setText(if (expanded) R.string.documents_status_seeless else R.string.documents_status_seemore)
        seeMoreView.findViewById<ImageView>(R.id.seeMoreImage)
            .apply {
                // The arrow is turned upside down while expanded, to match the see-less text.
                rotation = if (expanded) 180F else 0F
            }

        seeMoreView.setOnClickListener {
            // The state is flipped before rebuilding so the new row shows the right text and
            // rotation. The listener is told only after the list has changed.
            expanded = !expanded
            setViews(views)
            onSeeMoreClick?.invoke(expanded)
        }

        return seeMoreView
    }

    // We create a new view to avoid using the same view twice
    private fun getSeparatorView() =
        View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.greyLighter))

            // Side margins of spacing inset the line to match the item padding.
            val heightPx = resources.getDimensionPixelSize(R.dimen.separatorHeight)
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                heightPx
            ).apply {
                setMargins(spacing, 0, spacing, 0)
            }

            layoutParams = params
        }


    fun setViews(views: List<View>) {
        // Passed views may already be children from the previous call. Removing them first avoids
        // the exception Android throws when a view with a parent is added again.
        removeAllViews()

        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        if (views.isNotEmpty()) {
            views.forEachIndexed { i, view ->
                if (hasSeeMore && i > 2 && !expanded) {
                    addView(createSeeMoreView(views))
                    return
                }

                // childCount > 0 keeps a separator from going above the first item. No separator
                // goes before the see-more row.
                if (hasSeparator && childCount > 0) {
                    addView(getSeparatorView())
                }

                // This replaces any padding the caller set on the view.
                view.setPadding(spacing, spacing, spacing, spacing)
                addView(view, params)

                // The see-less row is added only after the last item, and only when expanded. A
                // collapsed list of three or fewer views gets no toggle row.
                if (hasSeeMore &&
                    i == views.lastIndex &&
                    expanded
                ) {
                    addView(createSeeMoreView(views))
                }
            }
        } else {
            // With no views and a null emptyText, the layout is left empty.
            emptyText?.let { text ->

                (LayoutInflater.from(context).inflate(
                    R.layout.item_document_text,
                    null
                ) as TextView).apply {

                    setPadding(spacing, spacing, spacing, spacing)
                    gravity = Gravity.CENTER
                    setText(text)

                    addView(this, params)
                }
            }
        }

    }

}
