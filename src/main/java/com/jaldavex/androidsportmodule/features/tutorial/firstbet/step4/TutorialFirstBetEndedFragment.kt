/*
 * Reuses the ended-bets screen to show one mock bet during the tutorial and to walk the user
 * through it. onCreate injects the mock data and swaps in the single-bet adapter. onStart
 * registers a layout listener on the list; after the first layout it waits 300 ms and then
 * spotlights the first row with a showcase overlay. When the overlay's text has faded in, a flag
 * is set and the row's winnings area starts to pulse. Only after that does a tap on the winnings
 * area clear the pulse and open the finish sheet. onAttachFragment passes the stepper listener on
 * to that sheet.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.applyImagesSpan
import app.res.dimen.AnimIds
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView
import com.jaldavex.androidsportmodule.domain.models.ResultContainer
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FancyShowCaseFactory
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.createFadeInAnimator
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.scheduleCompletion
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.sdk.widget.SwipeRefreshLayoutEmptyView
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import javax.inject.Inject

class TutorialFirstBetEndedFragment : MyBetsEndedFragment() {

    @Inject
    lateinit var viewModel: FirstBetMockData
    /**
     * Set by the hosting page and may stay null. Then the exit tap does nothing, and the finish
     * sheet receives null as its stepper.
     */
    var stepperListener: StepperListener? = null

    /**
     * Loaded lazily, first when the overlay is built, so the fragment's context is read only once
     * the fragment is attached.
     */
    private val viewFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, AnimIds.fscv_fade_in)
    }

    /**
     * Recomputed on every read from the string resource, with the sunglasses emoji tag filled in;
     * applyImagesSpan then renders it in the overlay text.
     */
    private val page2Text: String
        get() = getString(
            StringIds.tutorial_step4_page2_text,
            EmojiEnum.SUNGLASSES_EMOJI_TAG.tag
        )

    /**
     * Holds the overlay after it is built; null until the first row has been spotlighted.
     */
    private var fancyShowCase: FancyShowCaseView? = null
    /**
     * Gates the winnings tap. It is set when the overlay text's fade-in ends and cleared by the
     * tap, so each fade-in can open the finish sheet only once.
     */
    private var endedBetAnimationDone: Boolean = false

    companion object Factory {
        fun newInstance() = TutorialFirstBetEndedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the adapter is built from the injected viewModel's
        // createPlacedBet.
        sportInjector(this).inject(this)
        adapter = TutorialFirstBetAdapter(viewModel.createPlacedBet())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off so a swipe cannot start a reload of the mock list.
        requireView().findViewById<SwipeRefreshLayoutEmptyView>(ViewIds.refresh_layout).isEnabled =
            false
    }

    /**
     * Loaded results are ignored and only the empty view is passed to FontHelper.show; the row
     * always comes from the tutorial adapter set in onCreate.
     */
    override fun showResults(container: ResultContainer<PlacedBet>) {
        FontHelper.show(requireView().findViewById<EmptyView>(ViewIds.ended_bet_empty_view))
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop. The listener also removes itself after its first
        // callback, so each start schedules at most one spotlight.
        requireView().findViewById<RecyclerView>(ViewIds.ended_bet_list)
            .viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        requireView().findViewById<RecyclerView>(ViewIds.ended_bet_list)
            .viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onStop()
    }

    /**
     * The finish sheet is added as a child of this fragment, so this hook is where it receives the
     * stepper listener.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is FirstBetFinishFragment) {
            childFragment.stepper = stepperListener
        }
    }

    // Starts the focus animation once the bet list has been laid out, then stops listening.
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits 300 ms, bound through RxLifecycle to the fragment's DESTROY event, so the
            // spotlight is not started after the fragment is destroyed.
            scheduleCompletion(
                RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY),
                this@TutorialFirstBetEndedFragment::startEndedBetFocusAnimation,
                300L
            )
            // Later relayouts therefore do not schedule a second spotlight; only the next onStart
            // registers the listener again.
            requireView().findViewById<RecyclerView>(ViewIds.ended_bet_list).viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        }
    }

    private fun startEndedBetFocusAnimation() {
        // Takes the first laid-out child of the list, which with this adapter is the only row.
        val childAt = requireView().findViewById<RecyclerView>(ViewIds.ended_bet_list).getChildAt(0)
        val act = activity
        if (act != null) {
            // Expects the first child to be a TutorialFirstBetSingleBetView; if the list has no
            // child yet, nothing is shown and nothing is wired.
            val endedBet = childAt as TutorialFirstBetSingleBetView?
            if (endedBet != null) {
                // The overlay frames the row with a rounded rectangle and inflates the step-4 text
                // layout as its custom view.
                fancyShowCase = FancyShowCaseFactory.buildFancyShowCase(
                    act, endedBet,
                    FocusShape.ROUNDED_RECTANGLE,
                    viewFocusAnimation
                ).customView(
                    LayoutIds.view_tutorial_first_bet_step4_animation2,
                    object : OnViewInflateListener {
                        override fun onViewInflated(view: View) {
                            view.findViewById<TextView>(ViewIds.view_tutorial_first_bet_step4_animation2_text)
                                .applyImagesSpan(page2Text)
                            // Only once the text is set does the fade-in get scheduled, under the
                            // same DESTROY binding.
                            scheduleCompletion(
                                RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY),
                                {
                                    view.createFadeInAnimator(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator?) {
                                            // From here on the winnings tap is accepted.
                                            endedBetAnimationDone = true
                                            // The exit text inside the overlay sends the tutorial
                                            // back one step through the listener.
                                            view.findViewById<TextView>(ViewIds.tutorial_stepper_exit_text)
                                                .setOnClickListener {
                                                    stepperListener?.onPreviousStep()
                                                }
                                            // endedBet is the row captured above, so the pulse
                                            // runs on the bet that is spotlighted.
                                            endedBet.startWinningsFocusAnimation()
                                        }
                                    }).start()
                                })
                        }
                    }
                ).build()
                fancyShowCase?.show()

                requireView().findViewById<View>(ViewIds.bet_details_winnings_container)
                    .setOnClickListener {
                        // Taps that come before the fade-in has finished are ignored.
                        if (endedBetAnimationDone) {
                            // Reset before the sheet opens, so a second tap cannot open another
                            // sheet until the flag is set again.
                            endedBetAnimationDone = false
                            endedBet.clearWinningsFocusAnimation()
                            // Login state is read at tap time; the sheet is shown with this
                            // fragment as its parent, which triggers onAttachFragment.
                            BottomSheetHelper.show(
                                FirstBetFinishFragment.newInstance(
                                    UserManager.isUserLogged
                                ),
                                this@TutorialFirstBetEndedFragment,
                                "TutorialFirstBetFinishScreenDialog"
                            )
                        }
                    }
            }
        }
    }
}

/** The tutorial's ended-bets page, under the name the tutorial's pager gives it. */
typealias TutorialFirstBetMyBetsEndedFragment = TutorialFirstBetEndedFragment
