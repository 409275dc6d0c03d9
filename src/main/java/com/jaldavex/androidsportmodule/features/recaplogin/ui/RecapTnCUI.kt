/*
 * A recap row that carries new TnC details text and a TnCListener reference.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

import com.jaldavex.androidsportmodule.features.recaplogin.TnCListener

data class RecapTnCUI(
    override val type: Int,
    val newTnCDetails: String,
    val tncListener: TnCListener
) : RecapItem
