/*
 * Runs a guided first-bet tutorial in which each step is a fragment in the content container and
 * spotlight overlays point at the controls to tap. onCreate injects nothing itself; it locks
 * navigation, empties the betting slip and shows the popular-bets step. While the activity is
 * resumed, the cart's first emission (when not pending) animates a coin and then spotlights the
 * cart button. After its fade-in ends, a cart tap opens the slip for a result. An OK result leads
 * to a second spotlight on the my-bets control, and tapping that control shows the my-bets
 * fragment. The two boolean flags arm each tap only after its overlay's animation ends, and each
 * tap clears its flag.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.ui.applyImagesSpan
import app.util2.replaceFragment
import app.util2.BottomSheetHelper.show as showDialog
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewAnimator
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView
import com.jaldavex.androidsportmodule.core.ui.widget.cart.Cart
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.BadgeView
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.sdk.navigation.LockManager
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Acts as the stepper listener for every tutorial fragment. Most SportModuleCallbacks hooks have
 * empty bodies here, so those events are ignored during the tutorial.
 */
class TutorialFirstBetActivity :
    JaldavexSportActivity(),
    SportModuleCallbacks,
    ToolbarProvider,
    StepperListener {

    /**
     * Returned by getBettingSlipState. Its pending flag decides whether a cart emission animates
     * the coin or only re-renders the cart button.
     */
    @Inject
    lateinit var tutorialCartViewModel: BetCartManager

    /**
     * Stops polling and clears selections when the tutorial starts. Selections are cleared again
     * after a successful slip and whenever the flow ends early.
     */
    @Inject
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var bettingSlipManager: BettingSlipManager

    /**
     * Locked in onCreate and unlocked in onDestroy. Both calls use the same key, and the two
     * strings must stay identical for the lock to be released.
     */
    @Inject
    lateinit var lockManager: LockManager

    /**
     * isMissionsEnabled chooses between the toolbar badge and the bottom-bar item as the my-bets
     * control. onStart and showStep4Showcase both read it, so the listener and the spotlight land
     * on the same view.
     */
    @Inject
    lateinit var featureFlipManager: FeatureFlipManager

    /**
     * Holds the overlay currently shown. Each showcase step replaces it, and it is hidden when its
     * spotlighted control is tapped.
     */
    private var fancyShowCaseView: FancyShowCaseView? = null
    private var focusView: View? = null
    /**
     * Set true when the step-1 fade-in ends. The cart click acts only while this is true and
     * resets it, so a second tap cannot open the slip twice.
     */
    private var exitAnimationEnded: Boolean = false
    /**
     * Set true when the step-4 fade-in ends and reset by the first accepted my-bets tap, which
     * keeps the my-bets fragment from being shown twice.
     */
    private var myBetsClickPending: Boolean = false

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, TutorialFirstBetActivity::class.java)
    }

    override fun setupContent() = sportInjector().inject(this)

    override fun onStakeChanged(stake: Float) {
    }

    override fun onMarketsExpanded() {
    }

    override fun onEventSelected() {
    }

    override fun onSlipClosed() {
    }

    override fun onSlipOpened() {
    }

    override fun onBetPlaced() {
    }

    override fun onRefresh() {
    }

    override fun onLiveUpdate() {
    }

    override fun dismiss() {
    }

    override fun refresh() {
    }

    override fun onError() {
    }

    /**
     * Hands out the injected tutorial cart. As a result, the onResume observer and onConfirm read
     * and set the same pending flag.
     */
    override fun getBettingSlipState(): BetCartManager {
        return tutorialCartViewModel
    }

    /**
     * Stepping back from any tutorial step ends the whole tutorial instead of returning to an
     * earlier step.
     */
    override fun onPreviousStep() {
        finishTutorialFlow()
    }

    /**
     * Registration follows the tutorial. finish() removes the tutorial from the back stack so Back
     * cannot return into it.
     */
    override fun onNextStep() {
        navigator.goToRegister(this)
        finish()
    }

    /**
     * The empty body does not call super, so the system Back button does nothing. The tutorial can
     * be left only through the stepper callbacks or the exit text.
     */
    override fun onBackPressed() {
    }

    /**
     * Clears selections first so the tutorial's picks do not stay in the slip. A logged-out user
     * gets the finish dialog marked as skipped, which reaches this activity as its stepper. A
     * logged-in user just finishes.
     */
    private fun finishTutorialFlow() {
        bettingSlipManager.resetAllBettingSlipSelection()
        if (!UserManager.isUserLogged) {
            showDialog(
                FirstBetFinishFragment.newInstance(
                    hasUserLogged = false,
                    isTutorialSkipped = true
                ),
                this,
                "TutorialFirstBetFinishScreenDialog"
            )
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 34 is the request code passed by the cart click listener in onStart, and the two values
        // must match.
        when (requestCode) {
            // Betting slip opened from the cart button
            34 -> {
                // After a successful slip, the selections are cleared and the step fragment is
                // found by its tag and refreshed. The step-4 showcase is then scheduled through
                // scheduleCompletion with 500, bound so it is dropped if the activity is destroyed
                // first.
                if (resultCode == Activity.RESULT_OK) {
                    bettingSlipManager.resetAllBettingSlipSelection()
                    val fragment =
                        supportFragmentManager.findFragmentByTag("TUTORIAL_FIRST_BET_POPULAR_BETS") as? TutorialFirstBetFragment
                    fragment?.refresh()
                    scheduleCompletion(
                        RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                        { showStep4Showcase() },
                        500
                    )
                } else {
                    // Any other result, including a cancelled slip, ends the tutorial.
                    finishTutorialFlow()
                }
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Wires each fragment on attach, which also covers fragments the fragment manager
        // recreates. The finish fragment exposes its callback under the name stepper rather than
        // stepperListener.
        if (fragment is TutorialFirstBetFragment) {
            fragment.stepperListener = this
        } else if (fragment is TutorialFirstBetMyBetsFragment) {
            fragment.stepperListener = this
        } else if (fragment is FirstBetFinishFragment) {
            fragment.stepper = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_first_bet)

        // The toolbar register and login buttons are made non-clickable so they cannot be used
        // during the tutorial.
        val toolbar = findViewById<View>(R.id.activity_tutorial_first_bet_toolbar)
        val registerButton = toolbar.findViewById<TextView>(R.id.toolbar_register_button)
        registerButton.isClickable = false

        val loginButton = toolbar.findViewById<TextView>(R.id.toolbar_login_button)
        loginButton.isClickable = false

        // Polling is stopped and all selections cleared so the tutorial starts from an empty slip.
        bettingSlipManager.stopPolling()
        bettingSlipManager.resetAllBettingSlipSelection()

        // onActivityResult looks the step fragment up by this tag, so the two strings must match.
        showFragment(TutorialFirstBetFragment(), "TUTORIAL_FIRST_BET_POPULAR_BETS")
        navigator.tabSubject.onNext(BottomTabBarView.Tab.POPULAR_BETS)
        lockManager.lock("TutorialFirstBetLock")
    }

    override fun onDestroy() {
        lockManager.unlock("TutorialFirstBetLock")
        super.onDestroy()
    }

    override fun onFinish() {
        if (UserManager.isUserLogged) {
            navigator.goToPopularBets(this, true)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()

        // The subscription lives from resume to pause and is rebuilt on every resume. Pending is
        // set before onConfirm, so only one emission animates. For example, with pending false,
        // emission A sets it true and plays the coin animation, and emission B only re-renders.
        getBettingSlipState().observeCart()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe(
                Consumer<Cart> { cart ->
                    when {
                        !getBettingSlipState().isPending() -> {
                            getBettingSlipState().setPending(true)
                            onConfirm(cart)
                        }
                        else -> updateCartButton(cart)
                    }
                }
            )
    }

    override fun onStart() {
        super.onStart()

        // Clearing the bottom-bar listeners keeps tab taps from navigating away. When missions are
        // off, the my-bets item gets its own listener further down.
        findViewById<BottomTabBarView>(R.id.activity_tutorial_first_bet_navigation_bar)
            .clearClickListeners()

        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart)
            .setOnClickListener {
                if (exitAnimationEnded) {
                    exitAnimationEnded = false
                    fancyShowCaseView?.hide()
                    // Passing zero to overridePendingTransition turns off the transition animation
                    // for the slip screen.
                    navigator.goToTutorialFirstBetBettingSlipForResult(this, 34)
                    overridePendingTransition(0, 0)
                }
            }

        // Only one of the two controls receives the my-bets listener, matching the view that
        // showStep4Showcase spotlights.
        if (featureFlipManager.isMissionsEnabled) {
            findViewById<BadgeView>(R.id.toolbar_mybets_badge)
                .setOnClickListener(::onMyBetsClicked)
        } else {
            findViewById<TextView>(R.id.bottom_bar_my_bets)
                .setOnClickListener(::onMyBetsClicked)
        }
    }

    override fun onStop() {
        // The cart listener is removed here and set again in onStart, so taps are ignored while
        // the activity is stopped.
        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart)
            .setOnClickListener(null)
        focusView?.clearAnimation()
        super.onStop()
    }

    override fun getToolbar(): JaldavexToolbar {
        return findViewById<View>(R.id.activity_tutorial_first_bet_toolbar) as JaldavexToolbar
    }

    private fun onMyBetsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Acts only after the step-4 fade-in has ended. It switches the content to the my-bets
        // step and highlights the my-bets tab.
        if (myBetsClickPending) {
            myBetsClickPending = false
            fancyShowCaseView?.hide()
            showFragment(TutorialFirstBetMyBetsFragment.newInstance(2), "TUTORIAL_FIRST_BET_MY_BETS")
            navigator.tabSubject.onNext(BottomTabBarView.Tab.MY_BETS)
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        replaceFragment(R.id.activity_tutorial_first_bet_content, fragment, tag)
    }

    private fun onConfirm(cart: Cart) {
        // With a coin location, the coin is animated into the cart first. When that completes, the
        // cart pulses, is rendered, and the step-1 showcase is shown. Without a location the cart
        // is only rendered and no step-1 showcase appears.
        tutorialCartViewModel.getCoinLocation()?.let { location ->
            ViewAnimator.animateCoinToCart(
                context = this,
                mainLayout = findViewById(R.id.activity_tutorial_first_bet_container),
                coinLocation = location,
                cartButton = findViewById(R.id.activity_tutorial_first_bet_cart)
            ) {
                tutorialCartViewModel.setPending(true)
                findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).pulse()
                updateCartButton(cart)
                showStep1Showcase()
            }
        } ?: updateCartButton(cart)
    }

    private fun updateCartButton(cart: Cart) {
        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).render(cart)
    }

    /**
     * Created once per activity and reused for every step-1 overlay.
     */
    private val step1InflatedListener = Step1InflatedListener()

    private fun showStep1Showcase() {
        val cartView = findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart)

        // Spotlights the cart button with a circle and the shared fade-in animation.
        fancyShowCaseView = FancyShowCaseFactory.buildFancyShowCase(
            this,
            cartView,
            FocusShape.CIRCLE,
            focusAnimation
        ).apply {
            customView(R.layout.view_tutorial_first_bet_step1_animation3, step1InflatedListener)
        }.build()

        fancyShowCaseView?.show()
    }

    /**
     * Once the custom layout is inflated, it fills the text with image spans and schedules the
     * fade-in, bound to DESTROY. When the fade-in ends, it arms the cart click and wires the exit
     * text to end the tutorial.
     */
    inner class Step1InflatedListener : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            view.findViewById<TextView>(R.id.view_tutorial_first_bet_step1_animation3_text)
                .applyImagesSpan(getStep1Text())

            scheduleCompletion(
                RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                {
                    createFadeInAnimator(
                        view,
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                exitAnimationEnded = true
                                view.findViewById<TextView>(R.id.tutorial_stepper_exit_text)
                                    .setOnClickListener { finishTutorialFlow() }
                            }
                        }
                    ).start()
                }
            )
        }
    }

    /**
     * The emoji tag is inserted as the format argument of the step-1 string. The caller then runs
     * the result through applyImagesSpan.
     */
    private fun getStep1Text(): String {
        return getString(
            R.string.tutorial_step1_page2_text,
            EmojiEnum.OK_HAND_SIGN_EMOJI_TAG.tag
        )
    }

    private val step4InflatedListener = Step4InflatedListener()

    /**
     * The layout and the target view are both chosen from the same flag, so the overlay text
     * matches the control that onStart listens on.
     */
    private fun showStep4Showcase() {
        val missionsEnabled = featureFlipManager.isMissionsEnabled
        val layout = if (missionsEnabled) {
            R.layout.view_tutorial_first_bet_step4_animation1_missions_ffon
        } else {
            R.layout.view_tutorial_first_bet_step4_animation1_missions_ffoff
        }

        val view: View = if (missionsEnabled) {
            findViewById<BadgeView>(R.id.toolbar_mybets_badge)
        } else {
            findViewById<TextView>(R.id.bottom_bar_my_bets)
        }

        fancyShowCaseView = FancyShowCaseFactory.buildFancyShowCase(
            this,
            view,
            FocusShape.CIRCLE,
            focusAnimation
        ).apply {
            customView(layout, step4InflatedListener)
        }.build()
        fancyShowCaseView?.show()
    }

    inner class Step4InflatedListener : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            view.findViewById<TextView>(R.id.view_tutorial_first_bet_step4_animation1_text)
                .applyImagesSpan(getStep4Text())
            scheduleCompletion(
                RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                {
                    createFadeInAnimator(
                        view,
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                // Arms onMyBetsClicked only now, so earlier taps on the control do
                                // nothing.
                                myBetsClickPending = true
                                view.findViewById<TextView>(R.id.tutorial_stepper_exit_text)
                                    .setOnClickListener { finishTutorialFlow() }
                            }
                        }
                    ).start()
                }
            )
        }
    }

    /**
     * Three clapping-hands tags joined by single spaces are passed as one format argument.
     */
    private fun getStep4Text(): String {
        return getString(
            R.string.tutorial_step4_page1_text,
            EmojiEnum.CLAPPING_HANDS_EMOJI_TAG.tag + " " + EmojiEnum.CLAPPING_HANDS_EMOJI_TAG.tag + " " + EmojiEnum.CLAPPING_HANDS_EMOJI_TAG.tag
        )
    }

    /**
     * Loaded on first use and shared by both showcase steps.
     */
    private val focusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fscv_fade_in)
    }
}
