/*
 * Applies one margin to all four sides; views without margin layout params are ignored.
 */
@file:JvmName("ViewGroupExtensionsKt")

package app.ui

import android.view.ViewGroup

fun ViewGroup.setMargins(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(margin, margin, margin, margin)
        layoutParams = this
    }
}
