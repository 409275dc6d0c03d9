/*
 * Shows the welcome bonus layout as an animated dialog activity with a single dismissable negative
 * button, labelled with the free-bets onboarding text.
 */
package com.jaldavex.androidsportmodule.features.register

import android.os.Bundle
import com.jaldavex.androidsportmodule.R
import app.dialog.WidthFormat
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData

/**
 * Dialog activity class which displays the welcome bonus dialog
 */
class RegisterWelcomeBonusDialogActivity : BaseAnimatedResizeDialogActivity() {

    override var contentLayoutResId = R.layout.view_welcome_bonus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; with ONLY_NEGATIVE just the negative button is laid out, and
        // no positive text is supplied.
        bindAppMessage(
            AppMessageData(
                negativeBtnText = getString(R.string.freebets_onboarding_button),
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                dismissable = true
            )
        )
    }

    companion object {
    }
}
