package com.jaldavex.androidsportmodule.core.ui.listener

import android.view.View

/**
 * An interface for handling item click events from adapters
 */
interface ItemClickListener {
    /**
     * Called when a child View has been clicked.
     *
     * @param view The item being clicked.
     * @param position The position in the adapter for the item
     */
    fun onClick(view: View, position: Int)
}
