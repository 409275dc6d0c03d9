package com.jaldavex.androidsportmodule.features.filter

/**
 * Abstract model for filter Ui
 *
 */
sealed class FilterUi {
    /**
     * Null means no count to show; FilterAdapter then hides the count view.
     */
    abstract val count: Int?
    abstract val selected: Boolean
}
