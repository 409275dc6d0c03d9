/*
 * Runs the first step of the first-bet tutorial inside a dialog fragment. It lists the mock events
 * in a frozen RecyclerView. On the first global layout it spotlights the second row with a
 * FancyShowCaseView, whose custom view fades in text, the stepper, an arrow and a hint one after
 * another. Only when the last fade ends are odd taps accepted and the pulse started on that row's
 * odds. A matching tap adds the selection to BetCartManager, stops the pulse and hides the
 * showcase. refresh() later unfreezes the list and rebinds it.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.AnimIds
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.ui.applyImagesSpan
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.ui.helpers.getCoinLocation
import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FancyShowCaseFactory
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.createFadeInAnimator
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.scheduleCompletion
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.TutorialFirstBetStepperView
import com.jaldavex.androidusermodule.core.helper.VibratorHelper
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.trello.rxlifecycle3.RxLifecycle
import me.toptas.fancyshowcase.FancyShowCaseView
import javax.inject.Inject

class TutorialFirstBetFragment : BaseDialogFragment() {

    /**
     * Injected in onCreate, so it must not be read before then; setupAdapter reads it in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModel: FirstBetMockData

    @Inject
    lateinit var cartViewModel: BetCartManager

    /**
     * Created in onViewCreated, so refresh() uses a safe call in case it runs before the view
     * exists.
     */
    private var sportEventAdapter: SportEventAdapter? = null

    /**
     * Set by the host; the showcase's exit text calls onPreviousStep on it.
     */
    var stepperListener: StepperListener? = null

    /**
     * Non-null once built, which keeps a later start from stacking a second showcase over the
     * first.
     */
    private var fancyShowCaseView: FancyShowCaseView? = null

    /**
     * Gates the odd listener: it is false during the intro fades, true after the last one, and
     * false again after the first accepted tap.
     */
    private var oddClickEnabled: Boolean = false

    /**
     * Lazy because context is only available once the fragment is attached.
     */
    private val viewFocusAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, AnimIds.fscv_fade_in) }

    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            activity?.run {
                // After a stop and start the listener is added again, but an existing showcase is
                // not rebuilt.
                if (fancyShowCaseView == null) {
                    // Index 1 is the second laid-out child, which is the row that is spotlighted
                    // and later pulsed and cleared.
                    val secondViewHolderView =
                        (requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view))
                            .getChildAt(1)
                    showFancyShowCase(this, secondViewHolderView)
                }
            }

            with(requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)) {
                // Removing itself after the first layout pass means the showcase setup runs only
                // once per onStart.
                viewTreeObserver.removeOnGlobalLayoutListener(this@TutorialFirstBetFragment.layoutListener())
            }

        }
    }

    companion object {}

    /** The layout listener, for the listener's own removal (a property cannot name itself in its initializer). */
    private fun layoutListener(): ViewTreeObserver.OnGlobalLayoutListener = globalLayoutListener

    /** Called once the tutorial bet is placed: the rows bind again, showing the emptied slip. */
    fun refresh() {
        // The list was frozen in setupAdapter; without unfreezing it, the rebind below could not
        // lay the rows out again.
        view?.findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)?.isLayoutFrozen = false
        sportEventAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the view is created, so both view models are ready for
        // setupAdapter.
        sportInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutIds.fragment_first_bet_step_1,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        with(requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)) {
            // A global layout callback runs after the list has laid out its children, so
            // getChildAt(1) has a row to spotlight.
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

    }

    override fun onStop() {
        // Removed here as well, in case the listener has not fired and removed itself yet.
        with(requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    private fun setupAdapter() {
        // The rows come from the mock data, not from live events.
        val events: List<AdapterItem> = viewModel.createEvents()
        val oddClickListener: OddClickListener = object : OddClickListener {
            override fun onClickOddView(
                view: View,
                event: UiSportEvent,
                market: Market,
                selection: MarketSelection
            ) {
                // Only the expected selection at odds 2.0 is accepted, once the intro animation has ended
                if (selection?.name.equals(viewModel.expectedSelectionName(), ignoreCase = true) && selection != null && selection.odds == 2.0 && oddClickEnabled) {
                    // Turned off at once so that repeated taps cannot toggle the same selection
                    // again.
                    oddClickEnabled = false
                    VibratorHelper.vibrate(view.context, VibratorHelper.Type.LIGHT)

                    event?.let { nonNullEvent ->
                        market?.let { nonNullMarket ->
                            cartViewModel.toggleSelection(
                                nonNullEvent,
                                nonNullMarket,
                                selection,
                                false,
                                view.getCoinLocation()
                            )
                        }
                    }

                    // This is the same second row that was spotlighted; its odds pulse is stopped
                    // here.
                    val secondViewHolderView =
                        (requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view))
                            .getChildAt(
                                1
                            )
                    secondViewHolderView.findViewById<TutorialFirstBetOddsView>(ViewIds.item_sport_event_odds)
                        ?.clearButtonFocusAnimation()
                    // Hiding the overlay lets the user see the list once the selection is made.
                    fancyShowCaseView?.hide()

                }
            }
        }
        // Rx streams inside the holders are bound until the fragment pauses.
        sportEventAdapter = SportEventAdapter(items = events,
            oddClickListener = oddClickListener,
            lifecycleTransformer = bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.PAUSE))

        val layoutManager = LinearLayoutManager(context)
        with(requireView().findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)) {
            this.layoutManager = layoutManager
            adapter = sportEventAdapter
            // Freezing suppresses layout and scrolling, which keeps the second row under the
            // spotlight until refresh() unfreezes it.
            isLayoutFrozen = true
        }
    }

    /**
     * The money-mouth emoji tag is passed as the format argument of the hint string, which
     * applyImagesSpan then renders on text3.
     */
    private fun stepText(): String {
        return getString(
            StringIds.tutorial_step1_text2,
            EmojiEnum.MONEY_MOUTH_EMOJI_TAG.tag
        )
    }

    /**
     * Builds the spotlight around the given row with a rounded-rectangle focus and the lazy
     * fade-in animation, then inflates the step's custom view on top.
     */
    private fun showFancyShowCase(activity: Activity, secondViewHolderView: View) {
        fancyShowCaseView = FancyShowCaseFactory.buildFancyShowCase(
            activity,
            secondViewHolderView,
            me.toptas.fancyshowcase.FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        ).apply {
            customView(
                LayoutIds.view_tutorial_first_bet_step1_animation1,
                object :
                    me.toptas.fancyshowcase.listener.OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val stepper =
                            view.findViewById<TutorialFirstBetStepperView>(ViewIds.view_tutorial_first_bet_step1_animation1_stepper)
                        val arrow = view.findViewById<ImageView>(ViewIds.view_tutorial_first_bet_step1_animation2_arrow)
                        val text1 = view.findViewById<TextView>(ViewIds.view_tutorial_first_bet_step1_animation1_text1)
                        val text2 = view.findViewById<TextView>(ViewIds.view_tutorial_first_bet_step1_animation1_text2)
                        val text3 = view.findViewById<TextView>(ViewIds.view_tutorial_first_bet_step1_animation2_text)

                        text3.applyImagesSpan(stepText())

                        // The fade sequence is tied to the fragment's lifecycle until DESTROY.
                        // text1 and text2 fade in together with the stepper; the rest is chained
                        // on the end of the stepper's fade.
                        scheduleCompletion(RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle3.android.FragmentEvent.DESTROY), {
                            createFadeInAnimator(text1).start()
                            createFadeInAnimator(text2).start()
                            createFadeInAnimator(stepper, object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    // The exit action is wired only after the stepper has finished
                                    // fading in.
                                    view.findViewById<TextView>(ViewIds.tutorial_stepper_exit_text).setOnClickListener {
                                        stepperListener?.onPreviousStep()
                                    }
                                    createFadeInAnimator(arrow).start()
                                    // The hint text fades last, and its end is the signal that the
                                    // intro is over.
                                    createFadeInAnimator(text3, object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator?) {
                                            // Odd taps become accepted only from this point, so
                                            // taps during the intro are ignored.
                                            oddClickEnabled = true
                                            this@TutorialFirstBetFragment.view?.findViewById<RecyclerView>(ViewIds.fragment_first_bet_step_1_recycler_view)
                                                ?.let {
                                                    // Starts the pulse on the second row's odds view,
                                                    // the same view that the odd listener clears on a
                                                    // matching tap.
                                                    it.getChildAt(1).findViewById<TutorialFirstBetOddsView>(ViewIds.item_sport_event_odds)
                                                        ?.startButtonFocusAnimation()
                                                }
                                        }

                                    }).start()
                                }
                            }).start()
                        })
                    }
                })
        }.build()
        // build() only creates the view, and show() is what attaches the overlay.
        fancyShowCaseView?.show()
    }
}
