/*
 * RxJava Function that converts any CharSequence into a String through toString().
 */
package com.jaldavex.androidsportmodule.features.register.steps

import io.reactivex.functions.Function

internal object TextToStringMapper : Function<CharSequence, String> {
    override fun apply(charSequence: CharSequence) =
        charSequence.toString()
}
