/*
 * Filter entry state holding a selection flag and an optional count, which defaults to null.
 */
package com.jaldavex.androidsportmodule.features.filter

data class OtherFilterUi(override val selected: Boolean, override val count: Int? = null) : FilterUi()
