/*
 * Shows a full-screen dialog telling the user a deposit is still pending. It displays the
 * formatted amount and a subtitle chosen from the deposit method. Both values travel in the
 * arguments bundle built by create and are read lazily once the view exists. The close button
 * always dismisses the dialog directly, and destroying the view reports onFinished to the host's
 * DepositListener.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.sport.di.sportInjector
import app.util2.BottomSheetHelper
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import javax.inject.Inject

class DepositPendingDialog : DialogFragment() {

    @Inject
    lateinit var missionManager: MissionManager
    @Inject
    lateinit var inAppCommunicationManager: InAppCommunicationManager
    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker
    @Inject
    lateinit var userManager: UserManager

    var listener: DepositListener? = null

    private val amount by lazy { requireArguments().getString(ARG_DEPOSIT_AMOUNT) }

    private val method by lazy { requireArguments().getString(ARG_DEPOSIT_METHOD) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.jaldavex.androidsportmodule.R.style.AppDialogStyle_FullScreen)
        // Injected in onCreate so the managers are ready before any view callback.
        sportInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.jaldavex.androidsportmodule.R.layout.fragment_dialog_deposit_pending, container, false)
    }

    override fun onDestroyView() {
        // Fires on every view teardown, including configuration changes, not only when the user
        // closes the dialog.
        listener?.onFinished()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<TextView>(com.jaldavex.androidsportmodule.R.id.deposit_pending_amount_value)
            .text = amount

        // A null method leaves the layout's own subtitle text. For example, "mbway" maps to MBWAY
        // and its description, while "card" or any other unknown value gets null from fromValue
        // and falls to the generic description.
        method?.let { method ->
            requireView()
                .findViewById<TextView>(com.jaldavex.androidsportmodule.R.id.deposit_pending_subtitle)
                .setText(
                    when(DepositMethod.fromValue(method)) {
                        DepositMethod.MBWAY -> com.jaldavex.androidsportmodule.R.string.deposit_pending_description_mbway
                        else -> com.jaldavex.androidsportmodule.R.string.deposit_pending_description_generic
                    }
                )
        }

        requireView()
            .findViewById<Button>(com.jaldavex.androidsportmodule.R.id.deposit_pending_close)
            .setOnClickListener { BottomSheetHelper.dismiss(this) }
    }

    companion object {
        /**
         * method may be null; it is then stored as a null string argument.
         */
        fun create(formattedDepositAmount: String, method: String?) = DepositPendingDialog().apply {
            arguments = bundleOf(
                ARG_DEPOSIT_AMOUNT to formattedDepositAmount,
                ARG_DEPOSIT_METHOD to method
            )
        }

        private const val ARG_DEPOSIT_AMOUNT = "DepositAmount"
        private const val ARG_DEPOSIT_METHOD = "DepositMethod"
    }
}
