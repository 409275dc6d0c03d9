/*
 * Callbacks that a free-bet banner fires when it is tapped or dismissed.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

interface FreebetCtaListener {
    fun onClick()
    fun onDismiss()
}
