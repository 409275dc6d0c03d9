/*
 * Turns each CharSequence into a String; PhoneNumberFieldView maps its debounced text changes
 * through it.
 */
package com.jaldavex.androidsportmodule.features.register.phone

import io.reactivex.functions.Function

internal object PhoneNumberCharSequenceMapper : Function<CharSequence, String> {
    
    override fun apply(charSequence: CharSequence): String = charSequence.toString()
}
