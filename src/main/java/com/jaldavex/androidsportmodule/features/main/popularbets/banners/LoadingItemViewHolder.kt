/*
 * A list-footer row that shows or hides a progress bar depending on whether more items are
 * loading.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.toVisibility

import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar

import kotlinx.android.extensions.LayoutContainer

class LoadingItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        /**
         * The layout resource to inflate for this holder, so the adapter and the holder agree on
         * the footer layout.
         */
        @LayoutRes
        fun layoutId() = LayoutIds.item_loading_list_footer
    }

    /**
     * toVisibility turns the flag into the bar's visibility value; the exact hidden state comes
     * from that helper.
     */
    fun bind(isLoading: Boolean) =
        containerView.findViewById<TintableProgressBar>(ViewIds.loading_item_progressbar).run {
            visibility = isLoading.toVisibility()
        }
}
