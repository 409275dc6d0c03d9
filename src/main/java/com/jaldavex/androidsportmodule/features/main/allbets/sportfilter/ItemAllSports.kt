/*
 * A stateless singleton FilterItem, so every reference is one instance.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.sportfilter

object ItemAllSports : FilterItem()
