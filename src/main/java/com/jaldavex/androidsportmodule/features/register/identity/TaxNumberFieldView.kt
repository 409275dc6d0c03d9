/*
 * Registration form field for the tax number, with a TaxNumberValidator injected as viewModel and
 * handed to the base ApiCheckFieldView through getValidator. It supplies its own hint, generic and
 * unavailable error texts, and no default icon. Unlike the civil ID field, it keeps the base
 * length messages, and it sets Done as its keyboard action.
 */
package com.jaldavex.androidsportmodule.features.register.identity

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.ApiCheckFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class TaxNumberFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ApiCheckFieldView(context, attrs, defStyleAttr), ValidatableField<String> {

    @Inject
    override lateinit var viewModel: TaxNumberValidator

    override fun getValidator(): TaxNumberValidator = viewModel

    override fun getMinLength() = 3

    init {
        // This has to come first, because viewModel is lateinit and must be injected before any
        // use.
        sportInjector.inject(this)
        applyHint()
        findViewById<TextInputEditText>(ViewIds.textFieldEditText).imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun getErrorTextRes(): Int {
        return StringIds.registration_form_pt_taxId_error
    }

    override fun applyHint() {
        // The base setup runs first, so the tax number label assigned next is the hint left on the
        // layout.
        super.applyHint()
        findViewById<TextInputLayout>(ViewIds.textFieldLayout).hint =
            context.getString(StringIds.registration_form_pt_taxNumber)
    }

    override fun getUnavailableMessageRes(): Int {
        return StringIds.registration_pt_taxIdNotAvailable
    }

    override fun getDefaultIconRes(): Int? = null
}
