/*
 * Keeps typed birthdate text in a configured format. Each text change that differs from the last
 * formatted string goes to a date helper together with that previous result. The reply replaces
 * the field content, with the tail greyed from the returned cursor position. After each pass, and
 * on losing focus, it reports a flag through onChange. The format comes from the injected view
 * model, so the injection in init must run before any formatting.
 */
package com.jaldavex.androidsportmodule.features.register.birthdate

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.util.component1
import androidx.core.util.component2
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.getCompatColor
import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import java.util.regex.Pattern
import javax.inject.Inject

class BirthdateTextInputEditText : TextInputEditText {

    @Inject
    lateinit var viewModel: BirthdateViewModel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Matches digits and slashes from the start. matches() needs the whole text in that shape,
     * while find() gives the longest such prefix. Example: for "12/ab", find ends at 3.
     */
    private val pattern = Pattern.compile(String.format("(^\\d*%s*\\d*%s*\\d*)", "/", "/"))
    private val greySpan: ForegroundColorSpan = context.getCompatColor(R.color.grey).let {
        ForegroundColorSpan(it)
    }
    var onChange: ((isValid: Boolean)->Unit)? = null
    /**
     * Holds the last string produced by formatting; the textChanges filter compares against it so
     * the field's own replacement does not trigger another pass.
     */
    private var formattedText = ""

    /**
     * Runs after the property initializers above, so formattedText is set before textChanges emits
     * the current text on subscribe.
     */
    init {
        sportInjector.inject(this)
        // Clears any input filters on the editable, such as a length limit set in layout
        // attributes.
        editableText.filters = arrayOf<InputFilter>()
        // RxLifecycle's view binding disposes this subscription when the view detaches.
        textChanges().compose(RxLifecycleAndroid.bindView<CharSequence>(this)).subscribe { sequence -> if (sequence.toString() != formattedText) {
            formatInput(sequence.toString())
        }}
        setOnClickListener { moveCursorToEnd() }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // On gaining focus with an empty field, redraws the last formatted text.
            if (text == null || text!!.isEmpty()) {
                formatInput(formattedText)
            }
            moveCursorToEnd()
        } else {
            // Losing focus always reports true.
            onChange?.invoke(true)
        }
    }

    fun formatInput(input: String) {
        val dateFormat = viewModel.getBirthdateFormat()
        // Rebuilds the helper's result as a Kotlin Pair so it can be destructured; either half may
        // be null.
        val (formattedDate, selection) = DateHelper.reformatDateEditTextInput(dateFormat, input, formattedText).let { it.first to it.second }
        // A null date leaves formattedText at its previous value, and a null selection leaves the
        // field content unchanged.
        formattedDate?.let { formattedText = it }
        selection?.let {
            val span = SpannableString(formattedText)
            span.setSpan(greySpan, it, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editableText.replace(0, editableText.length, span)
            setSelection(it)
        }
        val matcher = pattern.matcher(text)
        // Reports whether the whole current text is digits and slashes only.
        onChange?.invoke(matcher.matches())
    }

    private fun moveCursorToEnd() {
        val matcher = pattern.matcher(text)
        val startPosition = if (matcher.find()) { matcher.end() } else { 0}
        // Posted so the cursor moves after the current click or focus handling returns.
        this.post { this.setSelection(startPosition) }
    }

}
