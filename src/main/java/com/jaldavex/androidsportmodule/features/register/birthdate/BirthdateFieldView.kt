/*
 * Builds a birthdate input row from an inflated layout and reports whether its date passes an age
 * check. The inner edit text calls updateValidationState with a flag each time it reformats or
 * loses focus. That method recolours the hint, error text and underline, then notifies the
 * listener set through setChangeListener. Reading and writing the value both go through the edit
 * text, and writing runs its formatting, so stored text takes the same shape as typed text.
 */
package com.jaldavex.androidsportmodule.features.register.birthdate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.ui.textOrNull
import app.util2.FontHelper
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import kotlinx.android.synthetic.main.view_register_birthdate_field.view.*

class BirthdateFieldView : ConstraintLayout, ValidatableField<String> {
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    // The body runs after all property initializers, so validator and the listener fields already
    // exist when the edit text callback is wired.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.view_register_birthdate_field, this, true)
        birthdateTil.typeface = FontHelper.getFont(this, R.font.medium)
        birthdateTil.setHintTextAppearance(R.style.RegularSmallGreylightMedium)
        birthdateText.onChange = ::updateValidationState

        birthdateText.setOnFocusChangeListener { _,hasFocus ->
            if(hasFocus) { focusCallback?.invoke() }
        }
    }

    override fun getData(): String? = birthdateText.textOrNull()

    override fun setData(data: String) {
        birthdateText.formatInput(data)
    }

    override fun setChangeListener(listener: () -> Unit) { changeListener = listener }

    private val validator = BirthdateValidator()
    private val redColor by lazy { context.getCompatColor(R.color.red) }
    private val greenColor by lazy { context.getCompatColor(R.color.green) }
    private val greyColor by lazy { context.getCompatColor(R.color.greyLighter) }

    private var changeListener: (() -> Unit)? = null
    private var focusCallback: (() -> Unit)? = null

    // The flag comes from the edit text: true when it loses focus, otherwise whether its whole
    // text matches its digits-and-slashes pattern. When true, the validator chooses between green
    // with no error and red with the error shown; when false, the row resets to grey with no
    // error.
    private fun updateValidationState(isOnFocus: Boolean) {
        if (isOnFocus) {
            if (isValid()) {
                birthdateTil.setHintTextAppearance(R.style.RegularSmallGreylightMedium)
                birthdateError.visibility = View.GONE
                birthdateUnderline.setBackgroundColor(greenColor)
            } else {
                birthdateTil.setHintTextAppearance(R.style.RegularSmallRed)
                birthdateError.visibility = View.VISIBLE
                birthdateUnderline.setBackgroundColor(redColor)
            }
        } else {
            birthdateTil.setHintTextAppearance(R.style.RegularSmallGreylightMedium)
            birthdateError.visibility = View.GONE
            birthdateUnderline.setBackgroundColor(greyColor)
        }
        // Runs after every restyle, whether valid or not.
        changeListener?.invoke()
    }

    // Applies the validator's dd/MM/yyyy parse and age window to the displayed text.
    override fun isValid(): Boolean {
        return validator.isValidBirthdate(birthdateText.text.toString())
    }
}
