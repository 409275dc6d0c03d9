/*
 * Gives a ViewPager three reactivation step views that share one RegisterForm. Each page is built
 * for its position, tagged with that position so getStepView can find it with findViewWithTag,
 * given the onNext and onReactive callbacks, and filled from the shared form. goToPage copies the
 * form out of the current step before it switches pages, so the target step shows the same data.
 * setSecurityQuestion and stopStepLoading act only on the current step.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.ResizableViewPager
import com.jaldavex.androidsportmodule.features.accountreactivation.steps.ReactivationStep1View
import com.jaldavex.androidsportmodule.features.accountreactivation.steps.ReactivationStep2View
import com.jaldavex.androidsportmodule.features.accountreactivation.steps.ReactivationStep3View
import com.jaldavex.androidsportmodule.features.accountreactivation.steps.ReactivationStepView
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion

class ReactivationPagerAdapter(
    private val context: Context,
    private val onNext: (Int, RegisterForm) -> Unit,
    private val onReactive: (Int, RegisterForm) -> Unit
) : PagerAdapter() {

    companion object {
        /**
         * getCount returns this. instantiateItem maps 0 and 1 to the first two steps and any other
         * position to step 3.
         */
        private const val NB_STEPS = 3
    }

    /**
     * Holds the shared state across steps. goToPage replaces it only when the current step's
     * collectForm returns non-null.
     */
    private var form: RegisterForm = RegisterForm()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page object is the step view itself, so a reference comparison is enough.
        return view == obj
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Only a ResizableViewPager is told about the current view. Other ViewPagers skip this.
        if (container is ResizableViewPager) {
            container.setCurrentView(obj as View)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val stepView: ReactivationStepView = when (position) {
            0 -> ReactivationStep1View(context)
            1 -> ReactivationStep2View(context)
            else -> ReactivationStep3View(context)
        }

        // getStepView looks a page up by this tag. For example, the page at position 2 is found
        // with tag 2.
        stepView.tag = position
        stepView.onNext = onNext
        stepView.onReactive = onReactive
        stepView.populateForm(form)

        container.addView(stepView)

        return stepView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun goToPage(viewPager: ViewPager, position: Int) {
        // The form is read from the step view at the current position
        getStepView(viewPager, viewPager.currentItem)?.let { v ->
            v.collectForm()?.let { f ->
                form = f
                // The target is found only if the pager has already created it. Otherwise
                // instantiateItem fills it from the updated form later.
                getStepView(viewPager, position)?.populateForm(form)
            }
        }
        // The page switches even when the current view is not found or yields no form.
        viewPager.currentItem = position
    }

    override fun getCount(): Int = NB_STEPS

    fun getStepView(viewPager: ViewPager, position: Int): ReactivationStepView? =
        viewPager.findViewWithTag(position)

    private fun updateStepForm(viewPager: ViewPager) {
        getStepView(viewPager, viewPager.currentItem)?.populateForm(form)
    }

    fun setSecurityQuestion(viewPager: ViewPager, question: String) {
        // The question is stored with id 0 and its label. Only the current step is refilled now;
        // other steps pick it up when they are created or through goToPage.
        form.securityQuestion = SecurityQuestion(0, question)

        updateStepForm(viewPager)
    }

    fun stopStepLoading(viewPager: ViewPager) {
        val stepView = getStepView(viewPager, viewPager.currentItem)

        (stepView as? ReactivationStep2View)?.stopLoading()

        (stepView as? ReactivationStep3View)?.stopLoading()
    }
}
