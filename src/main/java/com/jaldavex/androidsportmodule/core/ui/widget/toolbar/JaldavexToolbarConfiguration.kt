/*
 * Bundles the toolbar's icon mode, the states of its balance, user and my-bets items, and an
 * optional title string resource.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import androidx.annotation.StringRes

data class JaldavexToolbarConfiguration(
        val icon: JaldavexToolbar.IconMode,
        val balanceState: JaldavexToolbar.ToolbarItemState,
        val userState: JaldavexToolbar.ToolbarItemState,
        val myBetsState: JaldavexToolbar.ToolbarItemState,
        @StringRes
        val titleResId: Int? = null
)
