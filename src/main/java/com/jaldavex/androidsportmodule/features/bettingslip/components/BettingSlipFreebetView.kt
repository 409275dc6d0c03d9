/*
 * A betting slip row with a freebet switch and info button, fixed on when its layout attribute
 * says disabled. If the enabled attribute is true or absent, the constructor injects dependencies,
 * becomes the switch's listener and forwards each toggle to freebetListener, while the info button
 * opens the freebet info dialog. Otherwise the switch shows checked, neither control takes taps
 * and no listener is set, so freebetListener is never called.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.res.dimen.AttributeStyles
import app.res.dimen.LayoutIds
import app.sport.di.sportInjector
import app.util2.withTypedArray
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_betting_slip_freebet.view.*

class BettingSlipFreebetView : ConstraintLayout, CompoundButton.OnCheckedChangeListener {

    // While null, toggles are dropped.
    var freebetListener: FreebetListener? = null

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        var enabled = true
        // Load attributes
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AttributeStyles.BettingSlipFreebetView, 0, 0)
            a.withTypedArray { typedArray ->
                enabled = typedArray.getBoolean(AttributeStyles.BettingSlipFreebetView_enabled, true)
            }
        }

        LayoutInflater.from(context).inflate(LayoutIds.view_betting_slip_freebet, this, true)

        if (enabled) {
            sportInjector.inject(this)

            bs_freebet_switch.setOnCheckedChangeListener(this)
            bs_freebet_info.setOnClickListener {
                // Requires the view's context to be a FragmentActivity; any other context makes
                // this cast throw on tap.
                FreebetInfoDialogActivity.Launcher
                    .launch(context as FragmentActivity, bs_freebet_info_background_animated)
            }
        } else {
            // Set before any change listener exists, so forcing the check fires no toggle
            // callback.
            bs_freebet_switch.isChecked = true
            bs_freebet_switch.isClickable = false
            bs_freebet_info.isClickable = false
        }
    }

    fun setSwitchClickable(clickable: Boolean) {
        bs_freebet_switch.isClickable = clickable
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        freebetListener?.onFreebetToggled(isChecked)
    }
}
