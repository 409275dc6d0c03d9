/*
 * A RelativeLayout that inflates the cashout shortcut layout into itself when it is built. Through
 * @JvmOverloads it can be created from code or inflated from XML.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.res.dimen.LayoutIds

class CashoutShortcutView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_cashout_shortcut, this, true)
    }

}
