/*
 * Formats phone input against a mask while the user types, and draws a prefix or hint in front of
 * the text. The view listens to its own text changes. beforeTextChanged records whether the edit
 * removes characters, and afterTextChanged asks PhoneNumberValidator.resolveMaskAction whether a
 * separator must be appended or inserted, then notifies onChange. The updatingText flag stops the
 * text watcher from acting again on the edits it makes itself. onMeasure widens the left padding
 * by the prefix width once, and onDraw paints the prefix at the original padding.
 */
package com.jaldavex.androidsportmodule.features.register.phone

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberValidator.MaskAction

class PhoneNumberTextInputEditText : AppCompatEditText, TextWatcher {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context?) :
            super(context)

    /**
     * True while afterTextChanged edits the text itself; the append or insert fires
     * afterTextChanged again before returning, and that nested call must neither mask nor notify.
     */
    private var updatingText = false
    /**
     * Set by beforeTextChanged for each edit, so afterTextChanged leaves separators alone while
     * characters are being removed.
     */
    private var deleting = false
    private val maskResolver = PhoneNumberValidator()
    /**
     * -1 means the padding has not been adjusted yet; after that it holds the left padding before
     * the prefix width was added, and it is the x where onDraw paints the prefix.
     */
    private var basePaddingLeft: Int = -1
    var prefix = ""
    /**
     * 'X' marks a digit position and any other character is a separator added automatically; it is
     * also shown as the hint while focused.
     */
    var phoneMask: CharSequence = ""
    var inputHint = ""

    init {
        addTextChangedListener(this)
    }

    var onChange: (() -> Unit)? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Fills in the mask's separator characters while typing; skipped while deleting.
    override fun afterTextChanged(s: Editable?) {
        if (!updatingText && !deleting) {
            updatingText = true
            s?.let {
                if (it.isNotEmpty()) {
                    // Example with mask "XXX XXX": typing the third digit gives length 3, mask[3]
                    // is ' ', so APPEND yields "123 ". If the user deleted back to "123" and types
                    // "4", length is 4, mask[4] is 'X' and mask[3] is not, so INSERT yields "123
                    // 4".
                    when (maskResolver.resolveMaskAction(it.length, phoneMask)) {
                        MaskAction.APPEND -> s.append(phoneMask[it.length])
                        // Copies the single mask character at index length-1 into the text at that
                        // same index, which puts it just before the digit that was typed last.
                        MaskAction.INSERT -> s.insert(
                            s.length - 1,
                            phoneMask,
                            s.length - 1,
                            s.length
                        )
                        else -> {
                        }
                    }
                }
            }
            updatingText = false
        }
        // Runs for every outer edit, deletions included; nested calls from the append or insert are skipped.
        if (!updatingText) onChange?.invoke()
    }

    /**
     * The listener is removed first so that re-adding it on attach does not register it twice,
     * since init has already added it once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An edit that replaces more characters than it adds counts as deleting; a backspace has
        // before 1 and count 0.
        deleting = before > count
    }

    // Shifts the text to the right so the prefix drawn in onDraw fits before it.
    private fun applyPrefixPadding() {
        // Runs only on the first measure, so repeated measure passes do not add the prefix width
        // again; compoundPaddingLeft is read before setPadding changes it.
        if (basePaddingLeft == -1) {
            val widths = FloatArray(prefix.length)
            paint.getTextWidths(prefix, widths)
            val paddingAdjustment = widths.sum().toInt()
            basePaddingLeft = compoundPaddingLeft
            setPadding(
                paddingAdjustment + basePaddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyPrefixPadding()
    }

    // Draws the prefix, or the input hint when the field is empty and unfocused.
    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            var hintPrefix = prefix
            var xPrefix = basePaddingLeft.toFloat()
            // getLineBounds returns the baseline of the first line, so the prefix sits on the same
            // baseline as the typed text.
            val yPrefix = getLineBounds(0, null).toFloat()

            when {
                hasFocus() -> {
                    if (hint != phoneMask) {
                        hint = phoneMask
                    }
                }
                // Empty and unfocused: the input hint is painted from x 0 instead of the prefix,
                // and the built-in hint is cleared so the two do not overlap.
                text.isNullOrEmpty() -> {
                    hintPrefix = inputHint
                    xPrefix = 0f
                    if (!hint.isNullOrEmpty()) hint = ""
                }
            }

            drawText(hintPrefix, xPrefix, yPrefix, paint)
        }
        // The view's own text is drawn after the prefix, on top of it.
        super.onDraw(canvas)
    }
}
