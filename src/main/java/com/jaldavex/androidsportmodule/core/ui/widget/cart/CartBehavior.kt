/*
 * Keeps a CartButton above a Snackbar inside a CoordinatorLayout by treating any Snackbar layout
 * as a dependency and lifting the button whenever that view moves.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class CartBehavior @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<CartButton>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: CartButton, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: CartButton, dependency: View): Boolean {
        // For a 120px Snackbar at translationY 0 the button moves to -120, and while it slides in
        // at translationY 120 the result is 0; min stops it from moving below its resting place.
        child.translationY = min(0f, dependency.translationY - dependency.height)
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
