/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager system service, with
 * extension functions that forward to the static methods.
 */
@file:JvmName("KeyboardHelperKt")

package com.jaldavex.androidsportmodule.core.ui.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    @JvmStatic
    fun showKeyboard(view: View) {
        // The keyboard is requested only if the view takes focus; if requestFocus fails, nothing
        // happens.
        if (view.requestFocus()) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.hideKeyboard() = KeyboardHelper.hideKeyboard(this)

fun View.showKeyboard() = KeyboardHelper.showKeyboard(this)
