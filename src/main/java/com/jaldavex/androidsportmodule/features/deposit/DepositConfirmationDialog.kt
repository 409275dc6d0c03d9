/*
 * Shows a full-screen dialog confirming a completed deposit, with the formatted amount from create
 * and an entry animation. Dependencies are injected in onCreate. onViewCreated binds the amount
 * and starts the animations, and onDestroyView stops them and forces a user refresh. The mission
 * and in-app communication managers hear of the deposit on dismissal, not when the view is
 * destroyed. The close button defers to a host-set ConfirmationListener when there is one;
 * otherwise the dialog dismisses itself.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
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

class DepositConfirmationDialog : DialogFragment() {

    @Inject
    lateinit var missionManager: MissionManager
    @Inject
    lateinit var inAppCommunicationManager: InAppCommunicationManager
    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker
    @Inject
    lateinit var userManager: UserManager

    var listener: ConfirmationListener? = null

    /**
     * Read lazily on first access, once the arguments bundle is in place; it is null if the dialog
     * was built without create.
     */
    private val amount by lazy { requireArguments().getString(ARG_DEPOSIT_AMOUNT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.jaldavex.androidsportmodule.R.style.AppDialogStyle_FullScreen)
        // Injection happens here, before onViewCreated and the teardown callbacks use the injected
        // managers.
        sportInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.jaldavex.androidsportmodule.R.layout.fragment_dialog_deposit_confirmation, container, false)
    }

    override fun onDestroyView() {
        // Runs before super so requireView still returns the view whose animations are being
        // stopped.
        stopConfirmationAnimation()
        userManager.forceRefresh()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both managers are told on every dismissal, whether it came from the close button or
        // elsewhere.
        missionManager.onPostDeposit()
        inAppCommunicationManager.onPostDeposit()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
                .findViewById<TextView>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_amount_value)
                .text = amount

        // With a listener set, the host decides how to close and this dialog does not dismiss
        // itself; with none, it dismisses directly.
        requireView()
                .findViewById<Button>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_close)
                .setOnClickListener { listener?.close() ?: BottomSheetHelper.dismiss(this) }

        showConfirmationAnimation()
    }

    private fun showConfirmationAnimation() {
        // Skipped when the fragment has no activity; the stripes drawable only animates if it
        // implements Animatable.
        activity?.let { activity ->
            requireView()
                    .findViewById<FrameLayout>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_container)
                    .startAnimation(AnimationUtils.loadAnimation(activity, com.jaldavex.androidsportmodule.R.anim.scale_fade_in))
            (requireView().findViewById<ImageView>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_stripes).drawable as? Animatable)?.start()
        }
    }

    private fun stopConfirmationAnimation() {
        requireView()
                .findViewById<FrameLayout>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_container)
                .clearAnimation()
        (requireView().findViewById<ImageView>(com.jaldavex.androidsportmodule.R.id.deposit_confirmation_stripes).drawable as? Animatable)?.stop()
    }

    companion object {
        /**
         * Callers pass an already formatted amount string, which is shown as-is.
         */
        fun create(formattedDepositAmount: String) = DepositConfirmationDialog().apply {
            arguments = bundleOf(ARG_DEPOSIT_AMOUNT to formattedDepositAmount)
        }

        private const val ARG_DEPOSIT_AMOUNT = "DepositAmount"
    }
}
