/*
 * A callback that receives one betting slip selection reported as changed.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection

interface SelectionListener {

    fun onSelectionChanged(selection: BettingSlipSelection)
}
