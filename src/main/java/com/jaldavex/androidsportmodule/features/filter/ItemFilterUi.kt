package com.jaldavex.androidsportmodule.features.filter

import androidx.annotation.DrawableRes

/**
 * Item filter model for Ui
 *
 * @property id identifier of the filter
 * @property name user visible name for the filter
 * @property selected whether the filter is selected
 * @property resourceId drawable identifier for the filter
 * @property count quantity of displayed items when applying this filter
 */
data class ItemFilterUi<out T>(
    val id: T,
    val name: String,
    override val selected: Boolean,
    @DrawableRes val resourceId: Int? = null,
    override val count: Int? = null
) : FilterUi() {
    /** The filter's value (its id), as the filter readers name it. */
    val value: T get() = id
}
