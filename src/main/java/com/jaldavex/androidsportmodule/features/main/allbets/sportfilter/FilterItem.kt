/*
 * Sealed base type extended by the all-sports entry and by per-sport filter entries.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.sportfilter

sealed class FilterItem
