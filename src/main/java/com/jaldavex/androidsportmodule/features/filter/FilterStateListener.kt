package com.jaldavex.androidsportmodule.features.filter

/**
 * Listener handling the state of the filters
 *
 */
interface FilterStateListener {

    /**
     * Called when the filter menu is requested to close
     *
     * @param wasSelectionChanged whether the selection of filter was changed
     */
    fun onSelectionChanged(wasSelectionChanged: Boolean)
}
