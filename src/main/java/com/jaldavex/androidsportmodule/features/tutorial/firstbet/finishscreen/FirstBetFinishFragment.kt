/*
 * Full-screen dialog that ends the first-bet tutorial. When its view is created, it sets up the
 * buttons for a logged-in or anonymous user, marks the tutorial completed through
 * FirstBetFinishViewModel and starts entrance animations. Those animations are cleared again
 * before the view is destroyed. Two flags arrive in the arguments bundle from newInstance and are
 * read lazily. Button clicks are tracked, then forwarded to the stepper that the host assigns.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.getDrawableCompat
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener
import javax.inject.Inject

class FirstBetFinishFragment : DialogFragment() {
    companion object {
        /**
         * isTutorialSkipped defaults to false. Creating the fragment without this factory leaves
         * no arguments, so the first lazy flag read in requireArguments throws.
         */
        fun newInstance(hasUserLogged: Boolean, isTutorialSkipped: Boolean = false) = FirstBetFinishFragment().apply {
            arguments = bundleOf(HasUserLoggedKey to hasUserLogged,
                    IsTutorialSkippedKey to isTutorialSkipped)
        }

        private const val HasUserLoggedKey = "HasUserLogged"
        private const val IsTutorialSkippedKey = "IsTutorialSkipped"
    }

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var tutorialFirstBetFinishViewModel: FirstBetFinishViewModel

    /**
     * Not saved with the fragment. After recreation it is null until the host sets it again, and
     * clicks then only track without advancing.
     */
    var stepper: StepperListener? = null

    /**
     * Read on first use in onViewCreated; an absent key gives false.
     */
    private val isUserLogged: Boolean by lazy { requireArguments().getBoolean(HasUserLoggedKey) }
    private val isTutorialSkipped: Boolean by lazy { requireArguments().getBoolean(IsTutorialSkippedKey) }

    /**
     * Each Animation is loaded on first use, which needs an attached context. One instance is
     * shared by two or three views, so they move in step.
     */
    private val headerAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.slide_top) }
    private val contentAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.scale_fade_in) }
    private val footerAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.slide_bottom) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogStyle_FullScreen)
        // Injection must come before trackOpenScreen, because analyticsManager is lateinit.
        sportInjector.inject(this)
        analyticsManager.trackOpenScreen("Tutorial/FirstBetFinishScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_dialog_tutorial_finish_screen, container, false)

    /**
     * Animations are cleared before super, while view is still non-null; stopAnimations
     * dereferences it with !!.
     */
    override fun onDestroyView() {
        stopAnimations()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are shaped before the animations start, so hidden views are already hidden
        // when the footer slides in.
        updateActionButtons(isUserLogged, isTutorialSkipped)
        // Runs every time the view is created, including after recreation.
        tutorialFirstBetFinishViewModel.completeTutorial()
        startAnimations()
        // The ?. skips the key listener when the fragment has no dialog.
        dialog?.setOnKeyListener(BackKeyListener)
    }

    /**
     * The header image and text slide from the top, the three content texts scale and fade in, and
     * the action button and bonus image slide from the bottom.
     */
    private fun startAnimations() {
        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_header_image).startAnimation(headerAnimation)
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_header_text).startAnimation(headerAnimation)

        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text1).startAnimation(contentAnimation)
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text2).startAnimation(contentAnimation)
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text3).startAnimation(contentAnimation)

        view!!.findViewById<Button>(R.id.tutorial_finish_screen_action_button).startAnimation(footerAnimation)
        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus).startAnimation(footerAnimation)

        // The cast throws if the stripes drawable does not implement Animatable.
        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_stripes).run {
            (drawable as Animatable).start()
        }
    }

    private fun stopAnimations() {
        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_header_image).clearAnimation()
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_header_text).clearAnimation()

        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text1).clearAnimation()
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text2).clearAnimation()
        view!!.findViewById<TextView>(R.id.tutorial_finish_screen_content_text3).clearAnimation()

        view!!.findViewById<Button>(R.id.tutorial_finish_screen_action_button).clearAnimation()
        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus).clearAnimation()

        view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_stripes).run {
            (drawable as Animatable).stop()
        }
    }

    /**
     * Example: with logged true, the later button and bonus are hidden, and the action button
     * shows the logged-in text, tracks top bets and calls onFinish. With logged false and skipped
     * true, the header is hidden, the later button and bonus are shown, and the action button
     * tracks registration and calls onNextStep. isTutorialSkipped only matters when the user is
     * not logged in.
     */
    private fun updateActionButtons(isUserLogged: Boolean, isTutorialSkipped: Boolean) {
        if (isUserLogged) {
            view!!.findViewById<TextView>(R.id.tutorial_finish_screen_later_button)
                    .run { hide() }

            view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus)
                    .run { hide() }

            view!!.findViewById<Button>(R.id.tutorial_finish_screen_action_button)
                    .run {
                        setOnClickListener {
                            analyticsManager.trackTutorialFinishTopBetsCta()
                            stepper?.onFinish()
                        }

                        text = resources.getText(R.string.tutorial_final_cta_loggued)
                    }
        } else {

            // The header is hidden only for an anonymous user who skipped the tutorial.
            if(isTutorialSkipped) {
                view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_header_image).run {
                    hide()
                }

                view!!.findViewById<TextView>(R.id.tutorial_finish_screen_header_text).run {
                    hide()
                }
            }

            view!!.findViewById<TextView>(R.id.tutorial_finish_screen_later_button)
                    .run {
                        setOnClickListener {
                            analyticsManager.trackTutorialFinishLaterCta()
                            stepper?.onFinish()
                        }

                        show()
                    }

            view!!.findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus)
                    .run {
                        // The bonus image is set in code before it is shown.
                        setImageDrawable(context.getDrawableCompat(R.drawable.macaroon_welcome_bonus))
                        show()
                    }

            view!!.findViewById<Button>(R.id.tutorial_finish_screen_action_button)
                    .run {
                        setOnClickListener {
                            analyticsManager.trackTutorialFinishRegisterCta()
                            // Registration moves to the stepper's next step instead of finishing.
                            stepper?.onNextStep()
                        }

                        text = resources.getText(R.string.tutorial_final_cta)
                    }
        }
    }

    // Consumes the back key so the dialog cannot be closed with it.
    private object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true for both the down and up events of the back key, so neither reaches the
         * dialog. Every other key returns false and is handled normally.
         */
        override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
