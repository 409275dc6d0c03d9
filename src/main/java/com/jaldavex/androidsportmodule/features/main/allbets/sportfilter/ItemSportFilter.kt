/*
 * A FilterItem holding a sport id and name; equality compares both.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.sportfilter

data class ItemSportFilter(val sportId: Int, val sportName: String) : FilterItem()
