/*
 * Callbacks a tutorial stepper uses to move back, forward or finish.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper

interface StepperListener {
    fun onPreviousStep()
    fun onNextStep()
    fun onFinish()
}
