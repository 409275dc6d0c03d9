/*
 * Turns each emitted CharSequence into a String for TextFieldView's text-change stream.
 */
package com.jaldavex.androidsportmodule.features.register.textfield

import io.reactivex.functions.Function

internal object TextMapper : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        return text.toString()
    }
}
