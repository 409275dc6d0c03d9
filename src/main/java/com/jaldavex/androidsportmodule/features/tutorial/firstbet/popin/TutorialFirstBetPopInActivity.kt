/*
 * Shows a transparent tutorial pop-in offering the first-bet tutorial, sliding its panel in once
 * layout gives it a height and out again before every exit. onStart registers a global layout
 * listener that plays the entry slide and unregisters itself. Both buttons and Back go through
 * onConfirm, which plays the exit slide and only afterwards runs the chosen action and finishes.
 * The isAnimating flag shared by these paths lets only one slide run at a time, so taps made
 * mid-slide are dropped. A named lock is held from onCreate until onDestroy.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidusermodule.android.AnimationCallbacks
import com.jaldavex.androidusermodule.android.CurvedLayout
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import com.jaldavex.sdk.navigation.LockManager
import app.ui.applyImagesSpan
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.invisible
import app.util2.visible

import javax.inject.Inject

class TutorialFirstBetPopInActivity : JaldavexSportActivity() {

    @Inject internal lateinit var viewModel: TutorialFirstBetPopInViewModel
    @Inject internal lateinit var lockManager: LockManager

    companion object {

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing instance back to the top instead of
         * stacking a second pop-in.
         */
        fun createIntent(context: Context): Intent {
            val newIntent = Intent(context, TutorialFirstBetPopInActivity::class.java)
            newIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return newIntent
        }
    }

    private fun setupViews() {
        // Hidden until the entry slide starts, since the panel's height is only known after
        // layout.
        findViewById<CurvedLayout>(R.id.tuto_popin_layout).invisible()

        findViewById<TextView>(R.id.tuto_popin_description).applyImagesSpan(buildMessage())

        findViewById<Button>(R.id.tuto_popin_btn_cancel).setOnClickListener {
            onConfirm { viewModel.notifyPopinAccepted(false); finishPopin() }
        }

        findViewById<Button>(R.id.tuto_popin_btn_go).setOnClickListener {
            onConfirm {
                viewModel.notifyPopinAccepted(true)
                navigator.goToTutorialFirstBet(this@TutorialFirstBetPopInActivity)
                finishPopin()
            }
        }
    }

    // Slides the pop-in up from below its own height and makes it visible.
    private fun dismissWithAnimation() {
        val point = Point()
        window.windowManager.defaultDisplay.getSize(point)

        animateTranslation(findViewById<CurvedLayout>(R.id.tuto_popin_layout).height.toFloat(), 0f)
        findViewById<CurvedLayout>(R.id.tuto_popin_layout).visible()
    }

    /**
     * Fires on a layout pass, when the panel height is known, and unregisters itself so the entry
     * slide plays once per start.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        dismissWithAnimation()
        findViewById<CurvedLayout>(R.id.tuto_popin_layout).viewTreeObserver.removeOnGlobalLayoutListener(
                layoutListener()
                                                                                                        )
    }

    /** The layout listener, for its own removal (a property cannot name itself in its initializer). */
    private fun layoutListener(): ViewTreeObserver.OnGlobalLayoutListener = globalLayoutListener

    private fun finishPopin() {
        finish()
        // Zero resources suppress the default window exit animation, because the panel has already
        // slid out.
        overridePendingTransition(0, 0)
    }

    private fun buildMessage(): String {
        return getString(R.string.tutorial_launcher_message1) + " " +
                getString(
                R.string.tutorial_launcher_message2,
                EmojiEnum.SMILING_EMOJI_TAG.tag
        )
    }

    override fun getThemeResId(): Int = R.style.JaldavexTheme_Transparent

    override fun setupContent() {
        sportInjector.inject(this)
    }

    override fun onBackPressed() {
        // Back plays the exit slide and closes without reporting a choice to the view model.
        onConfirm { finishPopin() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel and lockManager are used here, so injection through setupContent must already
        // have run.
        viewModel.notifyPopinDisplayed()

        setContentView(R.layout.activity_tutorial_first_bet_pop_in)

        setupViews()

        // The same key is released in onDestroy; changing one string without the other leaves the
        // lock held.
        lockManager.lock("TutorialFirstBetPopinLock")

    }

    override fun onDestroy() {
        lockManager.unlock("TutorialFirstBetPopinLock")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        findViewById<CurvedLayout>(R.id.tuto_popin_layout).viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
                                                                                                     )
    }

    override fun onStop() {
        // Clearing the flag and the running animation lets the listener re-added in onStart replay
        // the entry slide when the activity returns.
        isAnimating = false

        findViewById<CurvedLayout>(R.id.tuto_popin_layout).viewTreeObserver.removeOnGlobalLayoutListener(
                globalLayoutListener
                                                                                                         )
        findViewById<CurvedLayout>(R.id.tuto_popin_layout).clearAnimation()
        super.onStop()
    }

    /**
     * Set while a slide runs; animateTranslation ignores any request made while it is true.
     */
    private var isAnimating = false

    // Slides the pop-in down out of view, then runs the given action.
    private fun onConfirm(function: () -> Unit) {
        animateTranslation(
                0f,
                findViewById<CurvedLayout>(R.id.tuto_popin_layout).height.toFloat(),
                function
                          )
    }

    private fun animateTranslation(start: Float, end: Float, callback: (() -> Unit)? = null) {
        if (!isAnimating) {
            isAnimating = true
            // Moves only vertically, in pixels: with a 600 px panel the entry goes 600 to 0 and
            // the exit 0 to 600, each over 400 ms, and fillAfter keeps the panel at its end
            // position.
            val animation = TranslateAnimation(0f, 0f, start, end).apply {
                duration = 400
                fillAfter = true
                setAnimationListener(object : AnimationCallbacks {
                    override fun onAnimationEnd(animation: Animation?) {
                        // Once the activity is finishing, the flag stays set and the callback is
                        // skipped, so no action runs after finish has been called.
                        if (!isFinishing) {
                            isAnimating = false
                            callback?.invoke()
                        }
                    }

                })
            }

            findViewById<CurvedLayout>(R.id.tuto_popin_layout).startAnimation(animation)
        }
    }
}
