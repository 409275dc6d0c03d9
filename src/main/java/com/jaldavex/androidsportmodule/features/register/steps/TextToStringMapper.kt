package com.jaldavex.androidsportmodule.features.register.steps

import m.c.h0.i_2

/**
 * Maps each emitted CharSequence to a String for the security question stream.
 */
internal object TextToStringMapper : i_2<CharSequence, String> {
    override fun apply(charSequence: CharSequence) =
        charSequence.toString()
}
