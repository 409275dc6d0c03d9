package com.jaldavex.androidusermodule.android.recycler

/**
 * Marker interface for list items.
 */
interface ListItem
