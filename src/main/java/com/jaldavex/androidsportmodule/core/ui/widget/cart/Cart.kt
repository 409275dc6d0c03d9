/*
 * Holds the item count and odds value that CartButton renders and CartViewModel checks.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart

data class Cart(
    val count: Int,
    val odds: Double
)
