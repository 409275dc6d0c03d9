package com.jaldavex.androidsportmodule.features.documents.upload

import com.jaldavex.androidsportmodule.features.documents.DriverLicenceOption
import com.jaldavex.androidsportmodule.features.documents.PictureSource

/**
 * Callbacks for taps from ButtonsAdapter; a button with both actions triggers both, onConfirm
 * first.
 */
interface ButtonClickListener {

    /**
     * Called when a clicked button carries a [PictureSource] action.
     */
    fun onConfirm(source: PictureSource)

    /**
     * Called when a clicked button carries a [DriverLicenceOption] action.
     */
    fun onSecondActionSelected(source: DriverLicenceOption)
}
