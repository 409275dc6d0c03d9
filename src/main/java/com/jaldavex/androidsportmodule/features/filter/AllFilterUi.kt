package com.jaldavex.androidsportmodule.features.filter

/**
 * All filter model for Ui
 *
 * @property selected whether the filter is selected
 * @property count quantity of displayed items when applying this filter
 */
data class AllFilterUi @JvmOverloads constructor(override val selected: Boolean, override val count: Int? = null) :
    FilterUi()
