/*
 * A base for dialog-style activities: onCreate sets the subclass's layout, inflates its content
 * into a view stub, and once the action bar, container and content have all been measured, wraps
 * the content in a scroll view if it won't fit above the actions. Content and actions are hidden
 * during shared-element transitions, and each exit sets a result (1 negative, 2 positive, 3
 * dismissed) before finishing after the transition.
 */
package com.jaldavex.androidusermodule.android

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import android.transition.ArcMotion
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import app.resources2.StringResources
import com.jaldavex.androidusermodule.android.transition.EmptyTransitionListener as TransitionListenerAdapter
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.sdk.message.AppMessageData
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseAnimatedDialogActivity : RxAppCompatActivity() {

    companion object {

        fun makeOptions(activity: Activity): Bundle {
            return ActivityOptions.makeSceneTransitionAnimation(activity)
                .toBundle()
        }

        /**
         * Returns null when there is no shared view; otherwise pairs that view with the transition
         * name from the string resource.
         */
        fun makeSharedElementOptions(activity: Activity, sharedView: View?): Bundle? =
            sharedView?.run {
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    this,
                    context.getString(StringResources.transition_dialog_activity)
                )
                    .toBundle()
            }
    }

    @get:LayoutRes
    abstract val layoutResId: Int

    @get:LayoutRes
    abstract val contentLayoutResId: Int

    abstract val actionLayout: ActionLayout

    abstract val containerLayout: ConstraintLayout

    abstract val viewStub: ViewStub

    abstract val dismissView: View?

    lateinit var inflatedView: View

    /**
     * Lazy so the same instance is added in onCreate and removed in onDestroy; it hides content
     * and actions while the shared element moves.
     */
    private val sharedElementTransitionListener: TransitionListenerAdapter by lazy {
        object : TransitionListenerAdapter() {

            override fun onTransitionStart(transition: Transition) {
                setContentVisibility(View.GONE)
            }

            override fun onTransitionEnd(transition: Transition) {
                setContentVisibility(View.VISIBLE)
            }
        }
    }

    private var finishOnTouchOutside = true

    fun dismissWithResult() {
        // Result 3: dismissed without choosing an action
        setResult(3)
        finishAfterTransition()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.onAttach(newBase))
    }

    override fun finishAfterTransition() {
        // INVISIBLE keeps the views' space, so the container does not change size while it
        // animates back.
        setContentVisibility(View.INVISIBLE)
        super.finishAfterTransition()
    }

    override fun onBackPressed() {
        // Back always dismisses with result 3, even when the message is not dismissable.
        dismissWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stub and other views are looked up in this layout, so it must be set first, and the
        // stub's resource before inflate.
        setContentView(layoutResId)
        viewStub.layoutResource = contentLayoutResId
        inflatedView = viewStub.inflate()

        // Each doOnPreDraw fires once and sets its flag; only the last of the three to fire sees
        // the others set, so the wrap check runs once, after all three are measured.
        var isActionLayoutReady = false
        var isContainerLayoutReady = false
        var isContentLayoutReady = false

        actionLayout.doOnPreDraw {
            isActionLayoutReady = true
            if (isContentLayoutReady && isContainerLayoutReady) {
                wrapInflatedViewInScrollView()
            }
        }

        containerLayout.doOnPreDraw {
            isContainerLayoutReady = true
            if (isContentLayoutReady && isActionLayoutReady) {
                wrapInflatedViewInScrollView()
            }
        }

        inflatedView.doOnPreDraw {
            isContentLayoutReady = true
            if (isContainerLayoutReady && isActionLayoutReady) {
                wrapInflatedViewInScrollView()
            }
        }

        window.sharedElementEnterTransition.apply {
            interpolator =
                AnimationUtils.loadInterpolator(
                    this@BaseAnimatedDialogActivity,
                    android.R.interpolator.fast_out_slow_in
                )
            pathMotion = ArcMotion().apply {
                minimumHorizontalAngle = 50f
                minimumVerticalAngle = 50f
            }
            addListener(sharedElementTransitionListener)
        }

        // Result 1: negative action
        actionLayout.onNegativeClickListener = View.OnClickListener {
            setResult(1)
            finishAfterTransition()
        }

        // Result 2: positive action
        actionLayout.onPositiveClickListener = View.OnClickListener {
            setResult(2)
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        // Removes the listener from the window's transition, so it no longer points at this
        // activity's callbacks.
        window.sharedElementEnterTransition.removeListener(sharedElementTransitionListener)
        super.onDestroy()
    }

    private fun isInflatedViewTaller(): Boolean {
        // An 800px container with a 200px action bar leaves 600px, so 700px content is wrapped and
        // 500px content is not.
        return inflatedView.measuredHeight >
            containerLayout.measuredHeight - actionLayout.measuredHeight
    }

    private fun wrapInflatedViewInScrollView() {
        if (isInflatedViewTaller()) {
            // A view can have only one parent, so it must leave the container before the scroll
            // view takes it.
            containerLayout.removeView(inflatedView)

            val scrollView = ScrollView(this)
            // Need to generate an id dynamically to break ConstraintSet#applyTo error:
            // Every child must have an id
            scrollView.id = View.generateViewId()
            scrollView.addView(
                inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The two ints are width and height; width 0 is match-constraint in a
            // ConstraintLayout, so the start and end constraints below set the width.
            containerLayout.addView(scrollView, 0, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Held in a local because the subclasses' getters run findViewById on every access.
            val container = containerLayout
            ConstraintSet().apply {
                clone(container)
                connect(scrollView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(scrollView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(scrollView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(scrollView.id, ConstraintSet.BOTTOM, actionLayout.id, ConstraintSet.TOP)
                constrainHeight(scrollView.id, ConstraintSet.MATCH_CONSTRAINT)
                // The scroll view takes its content's height but no more than the space above the
                // action bar, so taller content scrolls.
                constrainDefaultHeight(scrollView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
                applyTo(container)
            }
        }
    }

    fun bindAppMessage(appMessage: AppMessageData) {
        actionLayout.bindAppMessage(appMessage)

        finishOnTouchOutside = appMessage.dismissable
        setFinishOnTouchOutside(finishOnTouchOutside)

        if (finishOnTouchOutside) {
            dismissView?.setOnClickListener {
                dismissWithResult()
            }
        } else {
            dismissView?.setOnClickListener(null)
        }
    }

    private fun setContentVisibility(visibility: Int) {
        // Only the content and action bar change; the container stays visible, so it alone is seen
        // during transitions.
        inflatedView.visibility = visibility
        actionLayout.visibility = visibility
    }
}
