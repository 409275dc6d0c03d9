/*
 * Shows the registration steps as a centered horizontal row of TextViews and maps the current step
 * onto each view's selected and activated flags. setCurrentStep stores the index in a
 * StepProgress, then asks it for each position's status.
 */
package com.jaldavex.androidsportmodule.features.register.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class RegisterStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stepViews = mutableListOf<TextView>()

    private val progress = StepProgress()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCurrentStep(index: Int) {
        progress.setSelectedIndex(index)
        // For index 2, positions 0 and 1 become activated (validated), position 2 becomes
        // selected, and positions 3 onward are neither.
        stepViews.forEachIndexed { position, stepView ->
            when (progress.getStatus(position)) {
                StepProgress.StepStatus.DEFAULT -> {
                    stepView.isSelected = false
                    stepView.isActivated = false
                }
                StepProgress.StepStatus.SELECTED -> {
                    stepView.isSelected = true
                    stepView.isActivated = false
                }
                StepProgress.StepStatus.VALIDATED -> {
                    stepView.isSelected = false
                    stepView.isActivated = true
                }
            }
        }
    }
}
