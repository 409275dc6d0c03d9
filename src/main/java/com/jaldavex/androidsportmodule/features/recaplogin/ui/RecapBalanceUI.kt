/*
 * Holds one recap-list balance row: bet type, amount, optional name and date text.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

data class RecapBalanceUI(
    override val type: Int,
    val betType: Int,
    val amount: Double,
    val name: String?,
    val date: String
) : RecapItem
