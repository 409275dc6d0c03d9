/*
 * Passes a query on only if its length reaches TownSearchViewModel.MINIMUM_QUERY_LENGTH, and drops
 * shorter ones.
 */
package com.jaldavex.androidsportmodule.features.register.town

import io.reactivex.functions.Predicate

internal object MinLengthFilter : Predicate<String> {
  override fun test(query: String): Boolean {
    return query.length >= TownSearchViewModel.MINIMUM_QUERY_LENGTH
  }
}
