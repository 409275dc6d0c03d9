/*
 * Text field for a referral username, checked against the API by the ApiCheckFieldView base class.
 * The view model is injected and the hint refreshed in init. The field takes plain text with
 * suggestions turned off. An EMPTY result is handled here by hiding the error and greying the
 * underline, and every other result goes to the base class.
 */
package com.jaldavex.androidsportmodule.features.register.referral

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.features.register.ApiCheckFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class ReferralFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ApiCheckFieldView(context, attrs, defStyleAttr), ValidatableField<String> {

    @Inject
    override lateinit var viewModel: UsernameValidationField

    init {
        sportInjector.inject(this)
        refreshHint()
    }

    /**
     * The bitwise or combines the plain-text class with the no-suggestions flag.
     */
    override fun getInputType() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

    override val validationErrorResId: Int
        get() = R.string.registration_form_usernameValidation
    override val hintResId: Int?
        get() = R.string.registration_form_referral
    override val introducerHintResId: Int
        get() = R.string.registration_form_introducerUsername

    override fun setFieldValidity(validType: ValidationResult) {
        // This branch stops an empty field from being shown through the base class's validity
        // display.
        if (validType == ValidationResult.EMPTY) {
            findViewById<TextView>(R.id.textFieldError).visibility = View.GONE
            findViewById<View>(R.id.textFieldUnderline).setBackgroundColor(context.getCompatColor(R.color.greyLighter))
        } else {
            super.setFieldValidity(validType)
        }
    }

    override fun refreshHint() {
        super.refreshHint()
        // Runs after super, so whatever hint the base class set is replaced with the referral
        // text.
        findViewById<TextInputLayout>(R.id.textFieldLayout).hint = context.getString(R.string.registration_form_referral)
    }

}
