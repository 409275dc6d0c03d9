/*
 * A framed stake input whose field and hint go transparent and hidden when no stake is entered,
 * and come back on tap or focus. The constructor inflates the hint layout into the frame, styles
 * it and installs the tap and focus handlers. hideHintIfEmpty does the hiding, and those handlers
 * undo it.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.isAlmostEqualDefault
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BettingSlipStakeContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.betting_slip_stake_hint_layout, this, true)

        inputTextLayout.typeface = FontHelper.loadTypeface(this, FontResources.medium)
        setBackgroundResource(Drawables.betting_slip_stake_input_background)
        setPadding(resources.getDimensionPixelSize(Dimens.bettingSlipMultipleStakePadding), 0, 0, 0)

        setOnClickListener {
            // Acts only while the hint is hidden, so tapping a visible field does nothing more
            // here. The hint then fades in over 400 ms.
            if (FontHelper.isHidden(hint)) {
                editText.requestFocus()
                inputTextLayout.alpha = ALPHA_ONE
                FontHelper.show(hint)
                hint.animate().alpha(ALPHA_ONE).setDuration(400)
            }
        }
        // A tap on the transparent field goes to the field itself, so its focus shows it again.
        editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) inputTextLayout.alpha = ALPHA_ONE }
    }

    fun hideHintIfEmpty() {
        // A stake almost equal to 0.0 makes the input layout fully transparent and hides the hint,
        // but leaves the layout in place.
        if (editText.stake.isAlmostEqualDefault(0.0)) {
            inputTextLayout.alpha = 0f
            FontHelper.hide(hint)
        }
    }

    override fun clearFocus() {
        super.clearFocus()
        // Focus may sit on the inner field, so that field is cleared as well.
        editText.clearFocus()
    }

    /**
     * These getters look the view up on each access and have no backing field. That is why the
     * constructor can use them even though they are declared after it.
     */
    val inputTextLayout: TextInputLayout
        get() = findViewById<View>(ViewIds.betting_slip_multiple_stake_container) as TextInputLayout

    val editText: AmountTextInputEditText
        get() = findViewById<View>(ViewIds.betting_slip_multiple_stake_value) as AmountTextInputEditText

    val hint: TextView
        get() = findViewById<View>(ViewIds.betting_slip_stake_hint) as TextView

    companion object {
        private const val ALPHA_ONE = 1f
    }
}
