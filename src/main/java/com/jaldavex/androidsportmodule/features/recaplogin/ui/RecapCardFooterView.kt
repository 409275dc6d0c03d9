/*
 * A recap-screen footer that reuses CardFooterView's two text views, tinting both grey and filling
 * them directly from leftText and rightText.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.CardFooterView

class RecapCardFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardFooterView(context, attrs, defStyleAttr) {

    override fun initView() {
        super.initView()

        // These colours are set after super.initView, so they take precedence over any colour the
        // parent sets there.
        mTvLeftText.setTextColor(ContextCompat.getColor(context, R.color.greyDark))
        mTvRightText.setTextColor(ContextCompat.getColor(context, R.color.greyDark))
    }

    /**
     * This override does not call super, so the parent's own updateViews logic does not run here.
     */
    override fun updateViews() {
        mTvLeftText.text = leftText
        mTvRightText.text = rightText
    }

}
