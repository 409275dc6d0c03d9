/*
 * Receives taps on the document banner's buttons, each with the row's adapter position.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

interface NotificationBannerCallbacks {
    fun onOkClick(position: Int)
    fun onSendClick(position: Int)
    fun onLaterClick(position: Int)
}
