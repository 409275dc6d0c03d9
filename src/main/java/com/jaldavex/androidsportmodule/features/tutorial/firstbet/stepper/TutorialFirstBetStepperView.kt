/*
 * A tutorial progress header view that inflates its own layout and sets it up once from XML
 * attributes: a step label, a progress value and whether the exit text sits at the left edge.
 * Nothing changes these values after construction.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jaldavex.androidsportmodule.R
import app.util2.withTypedArray
import kotlinx.android.synthetic.main.view_tutorial_first_bet_stepper.view.*

/**
 * Stepper shown during the first bet tutorial
 */
internal class TutorialFirstBetStepperView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var stepText: String? = null
    private var currentStep = 0
    private var exitLeftAligned = false

    // Inflation must come first because applyAttributes reaches into the inflated layout, and the
    // text and progress are set only after the attributes have been read.
    init {
        LayoutInflater.from(context).inflate(R.layout.view_tutorial_first_bet_stepper, this, true)
        applyAttributes(attrs)

        tutorial_stepper_step_text.text = stepText
        tutorial_stepper_progress_bar.progress = currentStep
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Without attributes the defaults stay: no step text, progress 0, and the exit text in its
        // layout position.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TutorialFirstBetStepperView).withTypedArray { typedArray ->
                stepText = typedArray.getString(R.styleable.TutorialFirstBetStepperView_stepText)
                currentStep = typedArray.getInt(R.styleable.TutorialFirstBetStepperView_currentStep, 0)
                exitLeftAligned = typedArray.getBoolean(R.styleable.TutorialFirstBetStepperView_exitLeftAligned,
                        false)
            }
        }

        // Anchors the exit text's start to the stepper layout's start and drops its end
        // constraint, so the text sits at the left edge.
        if(exitLeftAligned) {
            tutorial_stepper_layout.let {
                val constraintSet = ConstraintSet()
                constraintSet.clone(it)
                constraintSet.connect(R.id.tutorial_stepper_exit_text, ConstraintSet.START, R.id.tutorial_stepper_layout, ConstraintSet.START, 0)
                constraintSet.clear(R.id.tutorial_stepper_exit_text, ConstraintSet.END)
                constraintSet.applyTo(it)
            }
        }
    }
}
