/*
 * Callback for the re-offer dialog's buttons; both receive the dialog's unchanged ReOfferData.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection

import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData

interface ReOfferListener {

    fun onConfirm(reOfferData: ReOfferData)
    fun onCancel(reOfferData: ReOfferData)
}
