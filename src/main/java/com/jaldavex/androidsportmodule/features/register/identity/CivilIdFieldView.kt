/*
 * Registration form field for the civil ID, with a CivilIdValidator injected as viewModel and
 * handed to the base ApiCheckFieldView through getValidator. The class adds the field's own hint,
 * the generic and unavailable error texts, and length messages built from format strings. It also
 * sets no default icon. Injection has to finish in init before anything reads viewModel.
 */
package com.jaldavex.androidsportmodule.features.register.identity

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.ApiCheckFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class CivilIdFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ApiCheckFieldView(context, attrs, defStyleAttr), ValidatableField<String> {

    /**
     * Named viewModel, but it holds the CivilIdValidator that getValidator returns and that
     * IdentityFieldView queries directly.
     */
    @Inject
    override lateinit var viewModel: CivilIdValidator

    override fun getValidator(): CivilIdValidator = viewModel

    override fun getMinLength() = 3

    init {
        // This must run before applyHint and any validator access, because reading a lateinit
        // viewModel before injection throws UninitializedPropertyAccessException.
        sportInjector.inject(this)
        applyHint()
    }

    override fun getErrorTextRes(): Int {
        return StringIds.registration_form_pt_civilId_error
    }

    override fun applyHint() {
        // The base setup runs first, so the civil ID label assigned next is the hint left on the
        // layout.
        super.applyHint()
        findViewById<TextInputLayout>(ViewIds.textFieldLayout).hint =
            context.getString(StringIds.registration_form_pt_civilId)
    }

    override fun getUnavailableMessageRes(): Int {
        return StringIds.registration_form_pt_civilIdNotAvailable
    }

    /**
     * The too-long and too-short texts are format strings that take the field name as their
     * argument. EMPTY shares the too-short message, and every other result goes to the base
     * handling.
     */
    override fun setErrorMessageByType(validType: ValidationResult) {
        when (validType) {
            ValidationResult.INVALID_SIZE_TOO_LONG -> {
                findViewById<TextView>(ViewIds.textFieldError).text =
                    String.format(
                        context.getString(StringIds.registration_error_tooLong),
                        context.getString(StringIds.registration_form_pt_civilId)
                    )
            }
            ValidationResult.EMPTY,
            ValidationResult.INVALID_SIZE_TOO_SHORT -> {
                findViewById<TextView>(ViewIds.textFieldError).text =
                    String.format(
                        context.getString(StringIds.registration_pt_civilID_error_tooShort),
                        context.getString(StringIds.registration_form_pt_civilId)
                    )
            }
            else -> super.setErrorMessageByType(validType)
        }
    }

    override fun getDefaultIconRes(): Int? = null
}
