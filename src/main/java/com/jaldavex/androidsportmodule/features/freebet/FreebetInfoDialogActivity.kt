package com.jaldavex.androidsportmodule.features.freebet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import app.environment.AppConfiguration
import app.res.dimen.Dimens
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.dialog.WidthFormat
import app.util2.getFont
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.android.BaseAnimatedDialogActivity
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.sdk.message.AppMessageData
import javax.inject.Inject

/**
 * Dialog explaining freebets. The first paragraph's text depends on the configuration, and both
 * paragraphs get the styling from buildFreebetMessage.
 */
class FreebetInfoDialogActivity : BaseAnimatedResizeDialogActivity() {

    @Inject
    lateinit var configuration: AppConfiguration

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    override val contentLayoutResId = LayoutIds.dialog_freebet_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the configuration and analyticsManager reads below, or those
        // lateinit fields throw.
        sportInjector.inject(this)

        bindAppMessage(AppMessageData(
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                negativeBtnText = getString(StringIds.freebets_onboarding_button),
                buttonIsLowCTA = true,
                dismissable = true))

        val textText1Res = if (configuration.expektEnabled) {
            StringIds.freebets_onboarding_text_expekt
        } else {
            StringIds.freebets_onboarding_text
        }

        findViewById<TextView>(ViewIds.freebet_info_text1).text = buildFreebetMessage(textText1Res)
        findViewById<TextView>(ViewIds.freebet_info_text2).text = buildFreebetMessage(StringIds.freebets_onboarding_text2)
        analyticsManager.trackFreebetInfoTooltip()
    }

    /**
     * Handle the text to be in correct style.
     *
     * The string defined in the strings.xml is considered to be HTML.
     */
    private fun buildFreebetMessage(messageRes: Int): Spanned {

        // The styled resource text is turned back into HTML only to find where the <b> tags sit.
        // The displayed text itself comes from getString.
        var htmlString = Html.toHtml(SpannedString(resources.getText(messageRes)))

        // toHtml will wrap everything in <p> tags... remove it for this usage
        val paragraphPart = Regex("<p[^>]*>").replace(htmlString, "")
        htmlString = paragraphPart.replace("</p>", "")

        // Replace each HTML char code by a single char so offsets match the displayed text
        htmlString = htmlString.replace(Regex("&#[0-9]+;"), "_")

        // Create a SpannedString, with the freebet label in uppercase
        val originalString = getString(messageRes)
        // This is a case-insensitive replace. The bold offsets below assume it leaves the text
        // length unchanged.
        val spannedString = originalString.replace(getString(StringIds.freebets_label),
                getString(StringIds.freebets_label).toUpperCase(),
                true
        )

        // Use the mutable Spannable so we can tweak the style
        val spannable = SpannableStringBuilder(spannedString)

        // Apply base style (custom font, font size)
        spannable.setSpan(CustomTypefaceSpan(getFont(FontResources.medium)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The base font and size cover the whole text. The bold spans added afterwards override
        // the typeface on their ranges.
        spannable.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(Dimens.FontMedium)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Bold all <b>...</b> parts
        // multiplier necessary for the offset
        var count = 0
        // Each <b>...</b> pair is 7 markup chars (3 + 4) that the plain text lacks, so each later
        // pair shifts left by 7 * count. The end also drops the 3 chars of its own <b>. For
        // example, "a<b>bc</b>d<b>e</b>" gives spans 1..3 ("bc") and 11-7..15-3-7 = 4..5 ("e") in
        // "abcde".
        var boldStart = htmlString.indexOf("<b>", 0, true)
        var boldEnd = htmlString.indexOf("</b>", 0, true)
        // The loop stops when a tag is missing or a closing tag precedes its opening one.
        while (boldStart >= 0 && (boldEnd) > 0 && boldEnd > boldStart) {
            spannable.setSpan(CustomTypefaceSpan(getFont(FontResources.bold)),
                    boldStart - (7 * count),
                    boldEnd - 3 - (7 * count),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Offset HTML markup representation to width represented in formatted text (remove number of MarkupText char of 7 chars)
            count++
            boldStart = htmlString.indexOf("<b>", boldEnd, true)
            boldEnd = htmlString.indexOf("</b>", boldStart, true)
        }

        // Tweak a bit the freebet label, make it bolder
        val freebetLabelInSpannable = getString(StringIds.freebets_label)
        // Only the first case-insensitive match gets extra bold, and only when it does not start
        // the text.
        val spanBegin = spannable.indexOf(freebetLabelInSpannable, 0, true)
        if (spanBegin > 0) {
            spannable.setSpan(
                CustomTypefaceSpan(getFont(FontResources.extra_bold)),
                spanBegin,
                freebetLabelInSpannable.length + spanBegin,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /**
     * The view is optional and only feeds the transition animation options.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(activity: Activity, view: View?) {
            val intent = Intent(activity, FreebetInfoDialogActivity::class.java)

            activity.startActivity(intent, BaseAnimatedDialogActivity.makeSharedElementOptions(activity, view))
        }
    }
}
