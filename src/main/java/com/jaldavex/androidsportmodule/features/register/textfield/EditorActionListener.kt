/*
 * Handles the keyboard's Done action for a text field: it validates the current text through
 * handleTextChange, hides the keyboard and consumes the event. Any other action returns false, so
 * default handling such as moving to the next field still applies.
 */
package com.jaldavex.androidsportmodule.features.register.textfield

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jaldavex.androidsportmodule.core.ui.helpers.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class EditorActionListener(val editText: TextInputEditText, val textFieldView: TextFieldView) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            textFieldView.handleTextChange(view.editableText.toString())
            editText.hideKeyboard()
            true
        } else {
            false
        }
    }
}
