package com.jaldavex.androidsportmodule.core.ui.helpers

import android.view.View

// Kotlin callers write `view.setVisibleOrGone(visible)`: the same rule as ViewVisibility's.
fun View.setVisibleOrGone(isVisible: Boolean) = ViewVisibility.setVisibleOrGone(this, isVisible)
