package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One figure of the bet recap (odds, stake): a title above its value. The title comes from the
 * layout's android:text until setTitle replaces it; setDrawableStart marks the value (the
 * freebet icon on a freebet stake).
 */
class BettingSlipRecapInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            titleView.text = getText(0)
            recycle()
        }
        addView(titleView)
        addView(valueView)
    }

    fun setText(text: CharSequence) {
        valueView.text = text
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setDrawableStart(@DrawableRes drawableRes: Int) {
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
}
