/*
 * Terms-and-conditions opt-in built on FormFieldOptin. The parent's init inflates the layout and
 * sets the description first. This class's init then injects the view model and rewrites that text
 * with two clickable, coloured ranges marked by %1@..%2@ and %3@..%4@. The first range opens the
 * privacy policy and the second opens the terms. The field is valid only while the switch is on.
 */
package com.jaldavex.androidsportmodule.features.register.optin

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.res.dimen.ColorRes
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.getCompatColor
import com.jaldavex.androidusermodule.android.span.ClickableTextSpan
import javax.inject.Inject

class FormFieldTermsAndConditionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormFieldOptin(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: TermsAndConditionsViewModel

    init {
        // Injection must come before applyTermsLinks so the click lambdas can use viewModel, and
        // the text it reads was already set by the parent's init.
        sportInjector.inject(this)
        applyTermsLinks()
    }

    private fun applyTermsLinks() {
        val context = context
        val urlColor = context.getCompatColor(ColorRes.black)
        val optinText = findViewById<TextView>(ViewIds.optinTextView).text.toString()
        // %1@..%2@ and %3@..%4@ mark the two link ranges in the text
        val first = optinText.indexOf("%1@")
        val replace1 = optinText.replace("%1@", "")
        val second = replace1.indexOf("%2@")
        val replace2 = replace1.replace("%2@", "")
        val third = replace2.indexOf("%3@")
        val replace3 = replace2.replace("%3@", "")
        val fourth = replace3.indexOf("%4@")
        val replace4 = replace3.replace("%4@", "")

        val optinSpan = SpannableStringBuilder(replace4).apply {
            setSpan(ClickableTextSpan {
                viewModel.openPrivacyPolicy(context)
            }, first, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(urlColor), first, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ClickableTextSpan {
                viewModel.openTermsAndConditions(context)
            }, third, fourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(urlColor), third, fourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<TextView>(ViewIds.optinTextView).text = optinSpan
        // LinkMovementMethod is what sends taps on the text to the ClickableTextSpan spans.
        findViewById<TextView>(ViewIds.optinTextView).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Unlike the parent, which always accepts, this field accepts only while the switch is on.
     */
    override fun isValid() = findViewById<SwitchCompat>(ViewIds.optinSwitchCompat).isChecked
}
