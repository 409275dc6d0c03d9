/*
 * Tutorial version of the betting-slip recap dialog, which inflates its own layout and rewires the
 * buttons, with the recap passed in through the arguments bundle. The exit text just finishes the
 * activity, and the close button finishes it with RESULT_OK. The keep button does nothing, and
 * back key presses are consumed so the dialog stays open.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapFragment
import com.jaldavex.androidsportmodule.features.bettingslip.recap.UiBettingSlipRecap

class TutorialFirstBetBettingSlipRecapFragment : BettingSlipRecapFragment() {

  companion object {
    fun newInstance(bettingSlipRecap: UiBettingSlipRecap): TutorialFirstBetBettingSlipRecapFragment {
      return TutorialFirstBetBettingSlipRecapFragment().apply {
        arguments = bundleOf("BettingSlipRecap" to bettingSlipRecap)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(LayoutIds.fragment_dialog_tutorial_betting_slip_recap, container, false)
  }

  override fun onViewCreated(theView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(theView, savedInstanceState)

    requireView().findViewById<TextView>(ViewIds.tutorial_stepper_exit_text).setOnClickListener {
      activity?.finish()
    }

    requireView().findViewById<Button>(ViewIds.betting_slip_recap_close).setOnClickListener {
      // The result is set before finish so the caller receives RESULT_OK; the exit text finishes
      // without setting one.
      activity?.setResult(Activity.RESULT_OK)
      activity?.finish()
    }
    requireView().findViewById<Button>(ViewIds.betting_slip_recap_keep).setOnClickListener(DoNothingClickListener)
    // dialog is null when the fragment is not shown as a dialog, and then no key listener is set.
    dialog?.setOnKeyListener(BackKeyDismissListener)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
