/*
 * Draws a divider under RecyclerView children, skipping the positions listed in
 * sectionStartPositions. The constructor derives that list from the picker's letter-to-first-index
 * map. Each divider spans the parent's width, inset by the picker item padding, and sits below the
 * view's bottom margin.
 */
package com.jaldavex.androidsportmodule.features.register.picker

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.util2.FontHelper
import app.util2.getDrawableCompat
import java.util.ArrayList
import java.util.SortedMap

/**
 * Add divider under all [RecyclerView.ViewHolder] but the last one in every sections.
 */
internal class SectionDividerDecoration(
    context: Context,
    indexByLetters: SortedMap<String, Int>?
) : RecyclerView.ItemDecoration() {
    private val divider = context.getDrawableCompat(Drawables.register_country_divider)

    /**
     * For section k whose first item index is v, holds the section row position v + k and the row
     * just above it, v + k - 1, so a section's last row gets no divider. For example, {A=0, B=3}
     * gives 0, -1, 4, 3. With a null map the list stays empty and every row gets a divider.
     */
    private val sectionStartPositions = ArrayList<Int>()

    init {
        indexByLetters?.run {
            var nbSection = 0

            values.forEach {
                sectionStartPositions.add(it + nbSection)
                sectionStartPositions.add(it + nbSection - 1)
                nbSection++
            }
        }
    }

    private fun shouldDrawDivider(view: View, parent: RecyclerView): Boolean {
        // Compared as adapter positions. When the first section starts at 0, a view with no
        // adapter position (-1) matches the -1 entry and gets no divider.
        val pos = parent.getChildAdapterPosition(view)

        return !sectionStartPositions.contains(pos)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        with(parent) {
            val padding = context.resources.getDimensionPixelOffset(Dimens.registerGenericPickerItemPadding)
            val dividerLeft = paddingLeft + padding
            // The right edge is inset by twice the item padding, the left edge by once.
            val dividerRight = width - paddingRight - padding * 2

            FontHelper.childrenOf(parent).forEach {
                drawDividerWhenNotSectionEnd(it, parent, dividerLeft, dividerRight, c)
            }
            (0 until childCount).forEach {
                val view = getChildAt(it)

                drawDividerWhenNotSectionEnd(view, parent, dividerLeft, dividerRight, c)
            }
        }
    }

    private fun drawDividerWhenNotSectionEnd(
        view: View,
        parent: RecyclerView,
        dividerLeft: Int,
        dividerRight: Int,
        c: Canvas
    ) {
        if (shouldDrawDivider(view, parent)) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            val dividerTop = view.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
