/*
 * Receives register and login taps from the welcome banner, along with the tapped view.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View

interface PopularBetsListener {
    fun onRegisterClick(view: View)
    fun onLoginClick(view: View)
}
