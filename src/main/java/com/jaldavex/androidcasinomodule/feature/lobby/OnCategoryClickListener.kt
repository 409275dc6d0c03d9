/*
 * Callback a host implements to learn which game category was tapped.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import com.jaldavex.androidcasinomodule.domain.model.GameCategory

/**
 * Notifies a [GameCategory] click.
 */
interface OnCategoryClickListener {
    fun onCategoryClick(category: GameCategory)
}
