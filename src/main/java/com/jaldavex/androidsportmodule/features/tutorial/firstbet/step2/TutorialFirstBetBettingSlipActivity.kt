/*
 * Hosts the betting-slip tutorial step as a dialog and closes itself when the stepper moves
 * forward or back. It also ignores back presses, consumes every touch and makes the toolbar login
 * and register buttons unclickable. onCreate builds the fragment and shows it, and
 * onAttachFragment hands this activity to it as stepper listener. Once the dialog animation ends,
 * the first tab's tutorial is started through the stored fragment.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipView
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener

class TutorialFirstBetBettingSlipActivity : DialogActivity(), ToolbarProvider, BettingSlipView, StepperListener {

  override fun setupContent() {
    createActivityComponent().inject(this)
  }

  override fun onDialogAnimationEnd() {
    super.onDialogAnimationEnd()
    // The safe call skips starting the tutorial while fragment is still null.
    fragment?.selectFirstTab()
  }

  override fun onNextStep() {
    finish()
  }

  override fun onPreviousStep() {
    finish()
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, TutorialFirstBetBettingSlipActivity::class.java)
    }
  }

  /**
   * Set in onCreate and read only by onDialogAnimationEnd.
   */
  private var fragment: TutorialFirstBetBettingSlipFragment? = null

  /**
   * Empty override, so the back key does not close this step.
   */
  override fun onBackPressed() {
  }

  override fun disableTouch() {
  }

  override fun enableTouch() {
  }

  override fun onFinish() {
    finish()
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    if (fragment is TutorialFirstBetBettingSlipFragment) {
      fragment.stepperListener = this
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragment = TutorialFirstBetBettingSlipFragment.newInstance().apply {
      showContent(this)
    }
    // The register and login toolbar buttons stay visible but ignore taps during the tutorial.
    getToolbar().findViewById<TextView>(ViewIds.toolbar_register_button).isClickable = false
    getToolbar().findViewById<TextView>(ViewIds.toolbar_login_button).isClickable = false
  }

  override fun getToolbar(): JaldavexToolbar =
    findViewById(ViewIds.toolbar)

  /**
   * Returning true reports every touch as handled.
   */
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    return true
  }
}
