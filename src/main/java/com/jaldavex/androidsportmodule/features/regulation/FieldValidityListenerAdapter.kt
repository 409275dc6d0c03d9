/*
 * Adapts a plain function to FormFieldView.ValidityListener, so BankAccountView can pass its
 * isIbanValid method reference as the field's validator.
 */
package com.jaldavex.androidsportmodule.features.regulation

import com.jaldavex.androidsportmodule.core.ui.widget.FormFieldView

class FieldValidityListenerAdapter(private val validator: (iban: String) -> Boolean) : FormFieldView.ValidityListener {
    override fun isValid(input: String): Boolean {
        return validator(input)
    }
}
