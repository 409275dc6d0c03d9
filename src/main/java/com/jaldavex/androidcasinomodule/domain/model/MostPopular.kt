/*
 * Order of gameIds sets the game order in fetchCategoriesWithMostPopular.
 */
package com.jaldavex.androidcasinomodule.domain.model

data class MostPopular(
    val id: Int,
    val label: String,
    val enLabel: String,
    var gameIds: List<Int>
)
