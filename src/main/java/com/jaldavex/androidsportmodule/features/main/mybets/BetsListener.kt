/*
 * Callbacks for a selected bet id or bet code, and for a refresh of bets.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

interface BetsListener {

    fun onBetIdSelected(betId: Long)
    fun onBetCodeSelected(betCode: String)
    fun onBetsRefreshed()
}
