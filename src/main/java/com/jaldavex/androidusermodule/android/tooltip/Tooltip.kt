package com.jaldavex.androidusermodule.android.tooltip

import com.jaldavex.androidusermodule.android.ViewTooltip

/** The shown tooltip, under the name the sports list keeps it by. */
typealias Tooltip = ViewTooltip.TooltipView
