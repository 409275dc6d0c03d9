/*
 * Turns any error from the username server check into a successful ERROR_SERVER result, so a
 * failed request ends as a validity state instead of an error signal.
 */
package com.jaldavex.androidsportmodule.features.register.username

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ErrorMapper : Function<Throwable, SingleSource<out CheckValidityResult>> {
  override fun apply(it: Throwable): Single<CheckValidityResult> {
    return Single.just(CheckValidityResult(ValidationResult.ERROR_SERVER))
  }
}
