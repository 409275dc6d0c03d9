/*
 * Hosts a two-step welcome bonus flow in a single container and receives the fragments' callbacks.
 * On a fresh start a one-shot layout listener shows step one. Step one's button replaces it with
 * step two through a shared-element transition, and the back press or step two's back button pops
 * that transaction. currentStep tracks which fragment is showing and decides whether back finishes
 * the activity; after recreation it is recovered from the step-two fragment tag. Finishing sends
 * the user to deposit.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import com.jaldavex.androidsportmodule.R
import app.util2.safeCommit
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity

class WelcomeBonusActivity : JaldavexSportActivity(), WelcomeBonusListener {

    enum class Step {
        STEP1,
        STEP2
    }

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, WelcomeBonusActivity::class.java)
    }

    private var currentStep: Step = Step.STEP1
    private val layoutListener = GlobalLayoutListener()

    /**
     * Runs on every attach, including fragments restored after recreation, so the listener link is
     * rebuilt for each new activity instance.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is WelcomeBonusStep1Fragment -> fragment.listener = this
            is WelcomeBonusStep2Fragment -> fragment.listener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_bonus)

        val container = findViewById<FrameLayout>(R.id.welcome_bonus_container)

        val observer = container.viewTreeObserver
        // Restored state already holds the fragments, so step one is added only on a fresh start;
        // otherwise the step is taken from whether step two is present.
        if (savedInstanceState == null) {
            observer.addOnGlobalLayoutListener(layoutListener)
        } else if (supportFragmentManager.findFragmentByTag(WelcomeBonusStep2Fragment.TAG) != null) {
            currentStep = Step.STEP2
        }
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    /**
     * Removes the layout listener in case step one was never shown, so the listener does not
     * outlive the activity.
     */
    override fun onDestroy() {
        val container = findViewById<FrameLayout>(R.id.welcome_bonus_container)

        val observer = container.viewTreeObserver
        observer.removeOnGlobalLayoutListener(layoutListener)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // Step one is itself on the back stack, so popping there would empty the container; the
        // activity finishes instead.
        if (currentStep == Step.STEP1) {
            finish()
        } else {
            resetToStepOne()
        }
    }

    private fun resetToStepOne() {
        // Pops the step-two transaction, which brings step one back with its reenter slide.
        supportFragmentManager.popBackStack()
        currentStep = Step.STEP1
    }

    override fun onStepOneNext() {
        // Reuses fragments already held by the manager under their tags and creates new ones
        // otherwise.
        val step1Fragment = supportFragmentManager.findFragmentByTag(WelcomeBonusStep1Fragment.TAG)
                as? WelcomeBonusStep1Fragment ?: WelcomeBonusStep1Fragment.newInstance()
        val step2Fragment = supportFragmentManager.findFragmentByTag(WelcomeBonusStep2Fragment.TAG)
                as? WelcomeBonusStep2Fragment ?: WelcomeBonusStep2Fragment.newInstance()

        step2Fragment.sharedElementEnterTransition = BoundsTransformTransition()
        step2Fragment.sharedElementReturnTransition = BoundsTransformTransition()
        step2Fragment.enterTransition =
                TransitionInflater.from(this).inflateTransition(
                        R.transition.welcome_bonus_step2_entry
                )

        supportFragmentManager.beginTransaction().apply {
            // Step one's white background is the shared element; its getter calls requireView,
            // which throws if step one has no view.
            addSharedElement(
                    step1Fragment.whiteBackgroundContainer,
                    getString(R.string.transition_welcome_bonus))
            replace(R.id.welcome_bonus_container, step2Fragment,
                    WelcomeBonusStep2Fragment.TAG)
            addToBackStack(null)
            safeCommit(this@WelcomeBonusActivity)
        }

        currentStep = Step.STEP2
    }

    fun showStepOne() {
        val fragment = WelcomeBonusStep1Fragment.newInstance()
        val exitTransition: Transition = Fade()
        // Only the bonus text fades out when step two replaces step one.
        exitTransition.setDuration(400L)
        exitTransition.addTarget(R.id.welcome_bonus_step1_bonus_text)
        fragment.exitTransition = exitTransition

        // On return from step two, step one slides in from the start edge for 400 ms after a 200
        // ms delay.
        val reEnterTransition: Transition = Slide(Gravity.START)
        reEnterTransition.setDuration(400L)
        reEnterTransition.setStartDelay(200L)
        fragment.reenterTransition = reEnterTransition

        fragment.enterTransition =
                TransitionInflater.from(this).inflateTransition(
                        R.transition.welcome_bonus_step1_entry
                )

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.welcome_bonus_container, fragment, WelcomeBonusStep1Fragment.TAG)
            addToBackStack(null)
            safeCommit(this@WelcomeBonusActivity)
        }
    }

    /*Used so StepOne starts only once the container has been laid out*/
    private inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Global layout fires on every layout pass, so the listener removes itself after the first
         * pass to show step one only once.
         */
        override fun onGlobalLayout() {
            showStepOne()

            findViewById<FrameLayout>(R.id.welcome_bonus_container).viewTreeObserver.apply {
                removeOnGlobalLayoutListener(this@GlobalLayoutListener)
            }
        }
    }

    override fun onStepTwoBack() {
        resetToStepOne()
    }

    override fun onFinish() {
        navigator.goToDeposit(this, skipWelcomeBonus = true)
        finish()
    }
}
