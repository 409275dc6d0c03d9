package com.jaldavex.androidsportmodule.features.register.identity

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import io.reactivex.functions.Function

/**
 * Maps the boolean answer of the availability request to a validity result: true becomes VALID and
 * false becomes UNKNOWN, not an error.
 */
object TaxNumberResponseMapper : Function<Boolean, CheckValidityResult> {
    override fun apply(response: Boolean): CheckValidityResult {
        return CheckValidityResult(if (response) ValidationResult.VALID else ValidationResult.UNKNOWN)
    }
}
