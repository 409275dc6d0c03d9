/*
 * Holds one tab's title view and number badge view.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.widget.TextView

internal data class NumberPinTabViewHolder(val title: TextView, val number: TextView)
