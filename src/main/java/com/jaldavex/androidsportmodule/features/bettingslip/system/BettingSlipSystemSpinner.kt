/*
 * Text view that works as a dropdown for picking a system bet type. bind loads the available types
 * into a lazily built popup list and writes a summary of the current type and its combination
 * count. A tap anchors the popup to this view and shows it. Picking a row sends the matching
 * SystemType to onSystemTemplateSelected and closes the list.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetHelper

class BettingSlipSystemSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * If this is left null, picking a row still closes the popup but reports nothing.
     */
    var onSystemTemplateSelected: ((template: SystemType) -> Unit)? = null
    private val listPopupWindow by lazy {
        ListPopupWindow(context)
            .apply {
                // The adapter is read back from the list and cast, so it must be a
                // SystemTemplateSpinnerAdapter, which is what bind sets.
                setOnItemClickListener { parent, _, position, _ ->
                    onSystemTemplateSelected?.invoke((parent.adapter as SystemTemplateSpinnerAdapter).getTemplate(position))
                    dismiss()
                }
            }
    }

    init {
        setOnClickListener {
            listPopupWindow.anchorView = this@BettingSlipSystemSpinner
            listPopupWindow.show()
        }
    }

    fun bind(model: SystemBetSlip) {
        listPopupWindow.setAdapter(SystemTemplateSpinnerAdapter(context, model.systemTypes))
        updateSummary(model.systemType, model.combinationCount)
    }

    fun dismissListPopup() {
        if (listPopupWindow.isShowing) listPopupWindow.dismiss()
    }

    fun isListPopupShowing() = listPopupWindow.isShowing

    // Grey title line, then the system label in bold followed by the rest of the choice text at a smaller size.
    private fun updateSummary(
        systemType: SystemType?,
        combinationCount: Int
    ) {
        // A null type clears all text, including the title line.
        if (systemType == null) {
            text = null
            return
        }
        val summary = SpannableStringBuilder()
        summary.append(resources.getString(R.string.bettingslip_type)).append("\n")
        summary.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyLightMedium)),
            0, summary.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This is where the choice text starts, just after the title and newline. Both spans below
        // are measured from this offset.
        val priceStart = summary.length
        val systemTranslation = SystemBetHelper.getSystemLabel(context, systemType)
        // The bold span covers label-length characters from priceStart, so it matches the label
        // only when the choice format puts the label first. For example, with a title plus newline
        // of length 10 and a 7-character label, bold covers 10–17 and the smaller size runs from
        // 17 to the end.
        summary.append(String.format(resources.getString(R.string.bettingslip_typesystem_choice), systemTranslation, combinationCount))
        // An empty label has nothing to bold, so the whole choice text keeps its full size.
        if (systemTranslation.isNotEmpty()) {
            summary.setSpan(
                CustomTypefaceSpan(FontHelper.getFont(this, R.font.bold)),
                priceStart,
                priceStart + systemTranslation.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            summary.setSpan(
                RelativeSizeSpan(0.8f),
                priceStart + systemTranslation.length,
                summary.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.text = summary
    }

    class SystemTemplateSpinnerAdapter(private val context: Context, private val templates: List<SystemType>) : BaseAdapter() {

        override fun getCount() = templates.size
        fun getTemplate(position: Int) = templates[position]
        override fun getItem(position: Int): String = SystemBetHelper.getSystemLabel(context, getTemplate(position))
        /**
         * Positions double as ids, so an id is only stable while the template list stays
         * unchanged.
         */
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused as it is. The layout root must be a TextView for the cast
            // below to work.
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.my_limits_spinner_item_view, parent, false)
            (view as TextView).text = getItem(position)
            return view
        }
    }

}
