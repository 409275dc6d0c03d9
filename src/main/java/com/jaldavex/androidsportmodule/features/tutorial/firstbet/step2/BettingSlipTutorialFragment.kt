/*
 * Runs the betting slip step of a first-bet tutorial over a mock slip with one selection, walking
 * the user through three showcase overlays in a fixed order. The list is built in onViewCreated,
 * and startTutorial must then be called to put the first overlay on the slip's first row. Tapping
 * the stake hint leads to the keyboard overlay. Tapping the third predefined stake fills in the
 * stake and result values and, after a short delay, shows the result overlay, and tapping the bet
 * button opens the recap sheet. The flags stakeEnabled and stakeActive open when an overlay's
 * fade-in ends and close on the tap, so each tap cannot act early or twice.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipBaseFragment
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap
import com.jaldavex.androidsportmodule.features.bettingslip.recap.toUiModel
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetAdapter
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FancyShowCaseFactory
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.createFadeInAnimator
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.scheduleCompletion
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.core.helper.VibratorHelper
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import app.util2.BottomSheetHelper
import app.util2.hide
import app.util2.show
import app.ui.applyImagesSpan
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * Implements the base slip fragment's callbacks, but most of them are left empty here.
 */
class BettingSlipTutorialFragment : BettingSlipBaseFragment() {

    /**
     * Created in setupBettingSlipList and fed only the single mock selection.
     */
    private var singleAdapter: SingleBetAdapter? = null
    /**
     * The overlay currently on screen; each tap handler hides it before the next step builds a new
     * one.
     */
    private var showcaseView: FancyShowCaseView? = null
    /**
     * Set by bindSingleListView; stays null if the list had not laid out its first row, and then
     * the stake-3 tap skips the row updates.
     */
    private var firstItemView: View? = null
    /**
     * Gates the stake hint tap: true only from the end of the first overlay's fade-in until that
     * tap fires.
     */
    private var stakeEnabled = false
    /**
     * Gates the bet button tap in the same way for the result overlay; cleared when
     * showResultTutorial starts and when the tap fires.
     */
    private var stakeActive = false

    /**
     * Built on first use in setupBettingSlipList. It throws if secondEvent has no main selections
     * or a null main market. The same list is reused to build the recap.
     */
    private val bettingSlipSelections by lazy {
        listOf(
            BettingSlipSelection(
                viewModel.secondEvent.mainSelections[0],
                viewModel.secondEvent,
                viewModel.secondEvent.mainMarket!!
            )
        )
    }

    /**
     * Both animations load from context on first use, so they must first be read while the
     * fragment is attached; the focus animation is shared by all three overlays.
     */
    private val viewFocusAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.fscv_fade_in)
    }
    private val buttonFocusAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.tutorial_button)
    }

    /**
     * Supplies the mock event, the four stake labels, and the margin, stake and winnings values
     * written into the slip.
     */
    @Inject
    lateinit var viewModel: FirstBetMockData

    @Inject
    lateinit var errorChecker: BettingSlipValidator

    /**
     * Set by the host; the exit text on each overlay calls onPreviousStep on it and does nothing
     * while it is null.
     */
    var stepper: StepperListener? = null

    /**
     * Looks up the custom keyboard on first use, in showStakeTutorial, and keeps that instance
     * afterwards.
     */
    private val tutorialKeyboardManager: TutorialKeyboardViewController by lazy {
        TutorialKeyboardViewController.getInstance(
            requireView().findViewById(R.id.view_tutorial_first_bet_custom_keyboard)
        )
    }

    /**
     * First read in setupBettingSlipList, after the view exists, so the nullable view passed here
     * is already set.
     */
    private val keyboardViewController: StakeKeyboardController by lazy {
        StakeKeyboardController(
            view, LocalizationHelper.getCurrentLocale(), 0.0, 0.0, false
        )
    }

    /**
     * Each of the three listeners fills its overlay's text with the emoji-tag string. It then
     * fades the overlay in through scheduleCompletion, bound to end at DESTROY. Only when the fade
     * ends does it open its step's tap gate and wire the exit text.
     */
    private val animation1Listener = object :
        OnViewInflateListener {
        override fun onViewInflated(view: View) {
            val text = view.findViewById<TextView>(R.id.view_tutorial_first_bet_step2_animation1_text)
            text.applyImagesSpan(loadPage1Text())
            scheduleCompletion(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
                view.createFadeInAnimator(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // From here the stake hint tap wired in bindSingleListView may
                            // proceed.
                            stakeEnabled = true
                            bindExitButton(view)
                        }
                    }).start()
            })
        }
    }
    private val animation2Listener = object : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            val text = view.findViewById<TextView>(R.id.view_tutorial_first_bet_step2_animation2_text2)
            text.applyImagesSpan(loadPage2Text())
            scheduleCompletion(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
                view.createFadeInAnimator(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Re-enables the stake-3 button that showStakeTutorial disabled, so it
                            // cannot be tapped before this overlay has faded in.
                            requireView().findViewById<Button>(R.id.tutorial_first_bet_stake3).apply {
                                isEnabled = true
                                startAnimation(buttonFocusAnimation)
                            }
                            bindExitButton(view)
                        }
                    }).start()
            })
        }
    }
    private val animation3Listener = object : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            val text = view.findViewById<TextView>(R.id.view_tutorial_first_bet_step2_animation3_text2)
            text.applyImagesSpan(loadPage2Text())
            scheduleCompletion(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
                view.createFadeInAnimator(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Opens the bet button gate wired in showResultTutorial.
                            stakeActive = true
                            requireView().findViewById<AnimatedLoadingButton>(R.id.betting_slip_single_bet_button).apply {
                                startAnimation(buttonFocusAnimation)
                            }
                            bindExitButton(view)
                        }
                    }).start()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, which needs viewModel and errorChecker to build the
        // list.
        sportInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_tutorial_first_bet_betting_slip_single,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBettingSlipList()
    }

    private fun loadPage1Text(): String {
        return getString(
                R.string.tutorial_step2_page1_text1,
                EmojiEnum.SUNGLASSES_EMOJI_TAG.tag
            )
    }
    private fun loadPage2Text(): String {
        return getString(
                R.string.tutorial_step2_page2_text1,
                EmojiEnum.SUNGLASSES_EMOJI_TAG.tag
            )
    }

    /**
     * Gives the list one row for the mock selection. The LinearLayoutManager set here is what
     * bindSingleListView later asks for row 0.
     */
    private fun setupBettingSlipList() {
        singleAdapter = SingleBetAdapter(
            editorActionListener,
            keyboardViewController,
            errorChecker,
            null
        )
        singleAdapter?.setData(bettingSlipSelections)
        requireView().findViewById<RecyclerView>(R.id.tutorial_betting_slip_single_list).let {
            it.adapter = singleAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = ReusingItemAnimator()
        }
    }

    /**
     * Puts viewModel's four predefined stake labels on the buttons; called once the user taps the
     * stake hint.
     */
    private fun bindStakeButtons() {
        requireView().findViewById<Button>(R.id.tutorial_first_bet_stake1).apply {
            text = viewModel.predefinedStake1
        }
        requireView().findViewById<Button>(R.id.tutorial_first_bet_stake2).apply {
            text = viewModel.predefinedStake2
        }
        requireView().findViewById<Button>(R.id.tutorial_first_bet_stake3).apply {
            text = viewModel.predefinedStake3
        }
        requireView().findViewById<Button>(R.id.tutorial_first_bet_stake4).apply {
            text = viewModel.predefinedStake4
        }
    }

    /**
     * Third overlay, focused on the result block.
     */
    private fun showResultTutorial() {
        // Cleared first so the bet button does nothing until animation3Listener's fade-in ends.
        stakeActive = false
        activity?.let {
            showcaseView = FancyShowCaseFactory.buildFancyShowCase(it, requireView().findViewById(R.id.tutorial_betting_slip_result_single), FocusShape.ROUNDED_RECTANGLE, viewFocusAnimation)
                .customView(R.layout.view_tutorial_first_bet_step2_animation3, animation3Listener)
                .build()
                .apply {
                    show()
                }
            // Each tap clears the gate before acting, so the recap opens at most once per opening
            // of the gate.
            requireView().findViewById<AnimatedLoadingButton>(R.id.betting_slip_single_bet_button).apply {
                setOnClickListener {
                    if (stakeActive) {
                        stakeActive = false
                        showRecap(viewModel.createBettingSlipRecap(bettingSlipSelections))
                        clearAnimation()
                    }
                }
            }
        }
    }

    /**
     * Second overlay, focused on the custom keyboard.
     */
    private fun showStakeTutorial() {
        requireView().findViewById<Button>(R.id.tutorial_first_bet_stake3).apply {
            // Kept disabled until animation2Listener enables it.
            isEnabled = false
        }
        activity?.let {
            requireView().findViewById<View>(R.id.view_tutorial_first_bet_custom_keyboard).hide()
            // Resets the tutorial keyboard before its overlay is shown.
            tutorialKeyboardManager.reset()
            showcaseView = FancyShowCaseFactory.buildFancyShowCase(
                it,
                requireView().findViewById(R.id.view_tutorial_first_bet_custom_keyboard),
                FocusShape.ROUNDED_RECTANGLE,
                viewFocusAnimation
            )
                .customView(
                    R.layout.view_tutorial_first_bet_step2_animation2,
                    animation2Listener
                )
                .build()
                .apply {
                    show()
                }
            requireView().findViewById<Button>(R.id.tutorial_first_bet_stake3).apply {
                setOnClickListener {
                    // Disabled at once so a second tap cannot repeat the sequence.
                    isEnabled = false
                    firstItemView?.let { view ->
                        view.findViewById<TextView>(R.id.betting_slip_stake_hint)?.apply {
                            show()
                        }
                        view.findViewById<AmountTextInputEditText>(R.id.item_single_bet_stake)?.apply {
                            isEnabled = true
                            requestFocus()
                            // The stake field gets viewModel.margin while the result block gets
                            // viewModel.stake and viewModel.potentialWinnings; all three come
                            // straight from the mock data and are not computed here.
                            stake = viewModel.margin
                        }
                    }
                    requireView().findViewById<View>(R.id.view_tutorial_first_bet_custom_keyboard).apply {
                        show()
                    }
                    requireView().findViewById<View>(R.id.tutorial_betting_slip_result_single).apply {
                        findViewById<TextView>(R.id.betting_slip_single_total_stake_value).let {
                            it.text = viewModel.stake
                        }
                        findViewById<TextView>(R.id.betting_slip_single_winning_value).let {
                            it.text = viewModel.potentialWinnings
                        }
                    }
                    // The keyboard overlay is hidden before the result overlay is scheduled.
                    showcaseView?.hide()
                    // Delays the result overlay by 100L through scheduleCompletion, bound to end
                    // at DESTROY.
                    scheduleCompletion(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
                        showResultTutorial()
                    }, 100L)
                }
            }
        }
    }

    /** Starts this page's tutorial (its first overlay on the first slip row). */
    fun startTutorial() = bindSingleListView()

    /**
     * Must run after the list has laid out, because findViewByPosition(0) returns null for a row
     * not yet attached. With no row, no overlay is shown and the hint tap is never wired.
     */
    fun bindSingleListView() {
        requireView().findViewById<RecyclerView>(R.id.tutorial_betting_slip_single_list).let {
            // First row of the betting slip list
            firstItemView = it.layoutManager?.findViewByPosition(0)
            requireView().findViewById<FrameLayout>(R.id.bettingslip_stake_frame_container).apply {
                clearFocus()
                isEnabled = false
            }
            // Closed again on every call, and reopened only by animation1Listener once its fade-in
            // ends.
            stakeEnabled = false
            activity?.let { activity ->
                firstItemView?.let { view ->
                    showcaseView = FancyShowCaseFactory.buildFancyShowCase(
                        activity,
                        view,
                        FocusShape.ROUNDED_RECTANGLE,
                        viewFocusAnimation
                    )
                        .customView(
                            R.layout.view_tutorial_first_bet_step2_animation1,
                            animation1Listener
                        )
                        .build()
                        .apply {
                            show()
                        }
                    view.findViewById<TextView>(R.id.betting_slip_stake_hint).apply {
                        setOnClickListener {
                            if (stakeEnabled) {
                                stakeEnabled = false
                                // With one row in the list, the first item_single_bet_stake found
                                // in the fragment is that row's field.
                                requireView().findViewById<AmountTextInputEditText>(R.id.item_single_bet_stake).isEnabled = false
                                bindStakeButtons()
                                showcaseView?.hide()
                                showStakeTutorial()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wired only after an overlay's fade-in ends, on the exit text inside that overlay's custom
     * view.
     */
    private fun bindExitButton(parent: View) {
        parent.findViewById<TextView>(R.id.tutorial_stepper_exit_text).apply {
            setOnClickListener { stepper?.onPreviousStep() }
        }
    }

    /**
     * Does nothing if recap is null or the fragment has no context. Otherwise it unlocks the
     * screen, vibrates with the HIGH type and shows the recap sheet under the tag
     * BettingSlipRecapDialog.
     */
    override fun showRecap(recap: BettingSlipRecap?) {
        context?.let {
            if (recap != null) {
                unlockScreen()
                VibratorHelper.vibrate(it, VibratorHelper.Type.HIGH)
                BottomSheetHelper.show(TutorialFirstBetBettingSlipRecapFragment.newInstance(recap.toUiModel()), this, "BettingSlipRecapDialog")
            }
        }
    }

    override fun onRecapAction(recap: BettingSlipRecap?, isPersistent: Boolean) {
        // Any recap action ends the tutorial by finishing the host activity, whatever
        // isPersistent says.
        activity?.finish()
    }

    /**
     * This and the other empty callbacks below do nothing in the tutorial.
     */
    override fun onSelectionChanged(selection: BettingSlipSelection) {
    }

    /**
     * No container is handed to the base class.
     */
    override fun getContainer(): ViewGroup? {
        return null
    }

    override fun onConfirm(reOfferData: ReOfferData) {
    }

    override fun onCancel(reOfferData: ReOfferData) {
    }

    override fun onReofferShown(reOfferData: ReOfferData?) {
    }

    override fun onFreebetToggled(isFreebetUsed: Boolean) {
    }

    override fun onLoginRequested() {
    }

    /**
     * Always reports that this fragment cannot go back.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun refreshBettingSlip() {
    }

    private val editorActionListener = object : TextView.OnEditorActionListener{
        // Returning false leaves every editor action unhandled, so the default IME behavior
        // applies.
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return false
        }
    }

    companion object {
        /**
         * A getter, so each read builds a new fragment.
         */
        val newInstance get() = BettingSlipTutorialFragment()
    }
}

/** The slip tutorial's page, under the name the tutorial's pager gives it. */
typealias TutorialFirstBetBettingSlipSingleFragment = BettingSlipTutorialFragment
