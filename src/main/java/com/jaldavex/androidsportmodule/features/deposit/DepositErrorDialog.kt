/*
 * Shows a full-screen deposit-error dialog whose only action is a retry button. The view scales
 * and fades in once created, and its animation is cleared when the view is destroyed. A retry tap
 * first notifies the RetryListener given to create, then dismisses the dialog.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.util2.BottomSheetHelper

/**
 * The listener is held as a constructor argument rather than in the arguments bundle.
 */
internal class DepositErrorDialog(var listener: RetryListener? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.jaldavex.androidsportmodule.R.style.AppDialogStyle_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.jaldavex.androidsportmodule.R.layout.fragment_dialog_deposit_error, container, false)
    }

    override fun onDestroyView() {
        stopErrorAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<Button>(com.jaldavex.androidsportmodule.R.id.deposit_error_retry)
            .setOnClickListener {
                // Retry is signalled before dismissal, so the listener runs while the dialog is
                // still showing; with no listener the tap only dismisses.
                listener?.retry()
                BottomSheetHelper.dismiss(this)
            }

        showErrorAnimation()
    }

    private fun showErrorAnimation() {
        // No animation runs if the fragment has no activity at this point.
        activity?.let { activity ->
            requireView()
                .findViewById<ConstraintLayout>(com.jaldavex.androidsportmodule.R.id.deposit_error_container)
                .startAnimation(AnimationUtils.loadAnimation(activity, com.jaldavex.androidsportmodule.R.anim.scale_fade_in))
        }
    }

    private fun stopErrorAnimation() {
        requireView()
            .findViewById<ConstraintLayout>(com.jaldavex.androidsportmodule.R.id.deposit_error_container)
            .clearAnimation()
    }

    companion object {
        fun create(listener: RetryListener?) = DepositErrorDialog(listener)
    }
}
