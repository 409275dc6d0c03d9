/*
 * Turns each emitted CharSequence into a String snapshot for the search stream.
 */
package com.jaldavex.androidsportmodule.features.register.town

import io.reactivex.functions.Function

internal object TextToStringMapper : Function<CharSequence, String> {
  override fun apply(charSequence: CharSequence): String {
    return charSequence.toString()
  }
}
