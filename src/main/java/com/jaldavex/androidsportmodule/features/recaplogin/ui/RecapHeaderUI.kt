/*
 * Holds the recap header row: the username and a winnings total.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

data class RecapHeaderUI(
    override val type: Int,
    val username: String,
    val winnings: Double
) : RecapItem
