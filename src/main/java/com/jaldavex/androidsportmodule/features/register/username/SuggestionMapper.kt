/*
 * Maps the server's suggestion list to a validity result: an empty list means the username is
 * free, and a non-empty one means it is taken, with the list kept.
 */
package com.jaldavex.androidsportmodule.features.register.username

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import io.reactivex.functions.Function

internal object SuggestionMapper : Function<List<String>, CheckValidityResult> {
  override fun apply(suggestions: List<String>): CheckValidityResult {
    return if (suggestions.isEmpty()) {
      CheckValidityResult(ValidationResult.VALID)
    } else {
      CheckValidityResult(ValidationResult.TAKEN, suggestions)
    }
  }
}
