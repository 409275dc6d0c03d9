/*
 * Moves the field title between the input's inline hint and the layout's floating label as focus
 * changes, and runs focusCallback on gaining focus.
 */
package com.jaldavex.androidsportmodule.features.register.textfield

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.view_text_field.view.*

internal class FocusChangeListener(val editText: TextInputEditText, val textFieldView: TextFieldView) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.hint = null
            textFieldView.input_layout_container.hint = textFieldView.textField.title
            textFieldView.focusCallback?.invoke()
        } else {
            // Leaving the field validates right away instead of waiting for the debounce. The
            // floating label is cleared only when no text remains, so an empty field shows its
            // title inline again.
            textFieldView.handleTextChange(editText.text.toString())
            editText.hint = textFieldView.textField.title
            if (editText.text.isNullOrEmpty()) {
                textFieldView.input_layout_container.hint = null
            }
        }
    }
}
