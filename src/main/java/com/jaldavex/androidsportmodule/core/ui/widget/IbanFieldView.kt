/*
 * Provides a form field for entering an IBAN, keeping the typed value upper-cased in `iban` and
 * returned by `getValue`. `setCountryCode` picks a bracketed mask pattern for "FR" or "PT", and
 * `applyMaskedIban` turns it into a `MaskedTextChangedListener`; any other code falls back to
 * plain upper-case watching. While a mask is active, its value listener updates `iban`, refreshes
 * the grey hint template and re-validates. If the typed text stops matching the mask, it rebuilds
 * the mask with the default pattern. Attach and detach hooks re-register whichever watchers are
 * current.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import app.util2.hide
import app.util2.toggle
import com.jaldavex.androidsportmodule.core.ui.helpers.IbanFormatter
import com.jaldavex.androidsportmodule.core.ui.listener.StringListener

class IbanFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FormFieldView(context, attrs, defStyle) {

    /**
     * Is kept after detaching from the window, so `onAttachedToWindow` can re-add it; only
     * `removeMaskWatcher` clears it.
     */
    private var maskWatcher: MaskedTextChangedListener? = null
    lateinit var hintMaskText: TextView
    private var iban = ""
    var ibanCountryCodeChangedListener: StringListener? = null

    private var countryCode: String? = null
    /**
     * Is recomputed by `updateHint` from the text width and length, then combined with focus in
     * `setHintVisible`.
     */
    private var hintMaskVisible = true

    private val uppercaseWatcher = object: FormFieldView.SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Is the value source when no mask is active: the raw text, trimmed and upper-cased.
            iban = charSequence.toString().trim().toUpperCase()
        }
    }

    private fun applyMaskedIban(countryCode: String, maskPattern: String) {
        // Removes all watchers before `setText`, so the programmatic text change does not trigger
        // the old listeners.
        removeMaskWatcher()
        detachListeners()

        iban = countryCode.toUpperCase()
        setText(iban)
        val formatMask = IbanFormatter.formatIbanOrDefault(iban, maskPattern)
        val strippedFormatMask = IbanFormatter.stripBrackets(formatMask)
        val formatter = initMask(formatMask, strippedFormatMask)

        // Formats the text just set, with the caret placed at its end.
        maskWatcher?.formatCurrentText(iban.length)
        ibanCountryCodeChangedListener?.onResult(IbanFormatter.getCountryCode(iban))
        updateHint(formatter, strippedFormatMask, iban)
    }

    private fun detachListeners() {
        mFormFieldText.removeTextChangedListener(uppercaseWatcher)
        mFormFieldText.removeTextChangedListener(textWatcher)
    }

    private fun removeMaskWatcher() {
        mFormFieldText.removeTextChangedListener(maskWatcher)
        maskWatcher = null
    }

    /**
     * Removes the watchers but keeps `maskWatcher`, so reattaching restores the same mask.
     */
    override fun onDetachedFromWindow() {
        mFormFieldText.removeTextChangedListener(maskWatcher)
        detachListeners()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val watcher = maskWatcher
        if (watcher != null) {
            // Removing before adding keeps a single registration if the watcher is already
            // attached.
            mFormFieldText.removeTextChangedListener(watcher)
            mFormFieldText.addTextChangedListener(watcher)
        } else {
            detachListeners()
            // Adds the upper-case watcher only after a country code has been set at least once.
            if (countryCode != null) {
                mFormFieldText.addTextChangedListener(uppercaseWatcher)
            }
            mFormFieldText.addTextChangedListener(textWatcher)
        }
    }

    private fun showError() {
        mFormFieldText.addTextChangedListener(uppercaseWatcher)
        mFormFieldText.addTextChangedListener(textWatcher)

        mFormFieldText.onFocusChangeListener = focusChangeListener
        hintMaskText.hide()
    }

    override fun getValue() = iban

    /**
     * Resets every watcher and then chooses a mask by exact, case-sensitive match, so "fr" takes
     * the `else` branch.
     */
    fun setCountryCode(code: String) {
        removeMaskWatcher()
        detachListeners()

        this.countryCode = code
        setText(this.countryCode)
        iban = code.trim().toUpperCase()

        when (code) {
            "FR" -> applyMaskedIban("FR", "[____]-[____]-[____]-[____]-[____]-[___]")
            "PT" -> applyMaskedIban("PT", "[____]-[____]-[____]-[____]-[____]-[_]")
            else -> showError()
        }
    }

    /**
     * Sets the text on the inner field, so whichever watchers are attached process it as if it
     * were typed.
     */
    fun setIban(iban: String) {
        mFormFieldText.setText(iban)
    }

    private fun setHintVisible(visible: Boolean) {
        hintMaskText.toggle(visible && hintMaskVisible)
    }

    private fun updateHint(formatter: Mask, hintMask: String, iban: String) {
        // Compares the pixel width of the current text with the hint view's width, so the hint
        // hides once the text would overflow it.
        val paint = mFormFieldText.paint.measureText(mFormFieldText.text.toString())
        val sequence = formatter.apply(CaretString(iban, iban.length), false).formattedText.string
            .toUpperCase()
        hintMaskVisible =
            sequence.length < hintMaskText.length() && paint < hintMaskText.width
        // Overlays the formatted characters on the start of the template, e.g. formatted "FR76"
        // replaces the first 4 characters and leaves the rest of the pattern visible.
        hintMaskText.setText(hintMask.replaceRange(0, sequence.length, sequence))
        hintMaskText.toggle(hintMaskVisible)
    }

    private fun initMask(formatMask: String, strippedFormatMask: String): Mask {
        val formatter = Mask(formatMask, listOf<Any>())
        val maskListener: MaskedTextChangedListener.ValueListener = object: MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                val iban = extractedValue.toUpperCase()

                // Skips the work when the extracted value is unchanged, which also stops repeated
                // callbacks after `applyMaskedIban` re-sets the same text.
                if (this@IbanFieldView.iban != iban) {
                    this@IbanFieldView.iban = iban
                    // The typed value no longer fits this mask: fall back to the default mask
                    if (isMaskMismatched(formatMask)) {
                        applyMaskedIban(this@IbanFieldView.iban, "[____]-[____]-[____]-[____]-[____]-[___]")
                    } else {
                        updateHint(formatter, strippedFormatMask, this@IbanFieldView.iban)
                        validate()
                    }
                }
            }
        }

        hintMaskText.setText(strippedFormatMask)

        maskWatcher = MaskedTextChangedListener(
            formatMask,
            null,
            false,
            mFormFieldText,
            null,
            maskListener
        ).also {
            // Replaces any existing input filters with a single all-caps filter.
            mFormFieldText.filters = arrayOf(InputFilter.AllCaps())
            mFormFieldText.addTextChangedListener(it)
            mFormFieldText.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> setHintVisible(hasFocus) }
        }

        return formatter
    }

    /**
     * Returns true only once at least 2 characters exist and `IbanFormatter` yields a different
     * pattern for `iban` than the one given.
     */
    fun isMaskMismatched(maskFormat: String) : Boolean {
        val formatMask = IbanFormatter.formatIbanOrDefault(iban, maskFormat)
        return iban.length >= 2 && formatMask != maskFormat
    }
}
