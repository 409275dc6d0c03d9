/*
 * Turns each CharSequence into a String; PasswordValidator.debouncePassword maps text changes
 * through it.
 */
package com.jaldavex.androidsportmodule.features.register.password

import io.reactivex.functions.Function

internal object PasswordCharSequenceMapper : Function<CharSequence, String> {

    override fun apply(charSequence: CharSequence): String = charSequence.toString()
}
