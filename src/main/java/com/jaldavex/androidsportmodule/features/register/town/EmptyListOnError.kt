/*
 * Maps any Throwable to an empty town list, so a failed search shows no results.
 */
package com.jaldavex.androidsportmodule.features.register.town

import com.jaldavex.androidusermodule.domain.town.Town
import io.reactivex.functions.Function

internal object EmptyListOnError : Function<Throwable, List<Town>> {
  override fun apply(throwable: Throwable): List<Town> {
    return emptyList()
  }
}
