/*
 * Shows a password input with four rule indicators and an underline that turn green or red as the
 * user types. Text changes first skip the starting value. PasswordValidator.debouncePassword then
 * settles them, and they move to the main thread, tied to the view's attachment. Each settled
 * value repaints the indicators and calls the listener given to setChangeListener. isValid reads
 * the current text directly, so it can answer before the debounced repaint happens.
 */
package com.jaldavex.androidsportmodule.features.register.password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.getCompatColor
import app.util2.getFont
import app.ui.textOrNull
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_register_password_field.view.*

class PasswordFieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField<String> {

    override fun getData(): String? = password_edit_text.textOrNull
    override fun setData(data: String?) = password_edit_text.setText(data)

    private val validator: PasswordValidator = PasswordValidator()

    private var changeListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_register_password_field, this, true)
        password_text_input_layout.typeface = getFont(R.font.medium)
        // skipInitialValue keeps the empty starting text from painting the field before the user
        // types, and bindView ends the subscription when the view detaches.
        RxTextView.textChanges(password_edit_text)
            .skipInitialValue()
            .let { validator.debouncePassword(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
            .subscribe {
                validatePassword(it)
                notifyChangeListener()
            }
    }

    fun notifyChangeListener() {
        changeListener?.invoke()
    }

    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    // This bypasses the 300 ms debounce, so the answer can reflect text that the indicators do not
    // show yet.
    override fun isValid(): Boolean =
        validator.isValid(password_edit_text.text.toString())

    private fun validatePassword(password: String) {
        val isValid = validator.isValid(password)

        updateErrorField(password_lowercase_error_field, password) {
            validator.hasLowercase(password)
        }
        updateErrorField(password_uppercase_error_field, password) {
            validator.hasUppercase(password)
        }
        updateErrorField(password_digit_error_field, password) {
            validator.hasDigit(password)
        }
        updateErrorField(password_length_error_field, password) {
            validator.hasMinimumLength(password)
        }
        // The lambda ignores its argument and returns the result computed once above.
        updateUnderline(password) { isValid }
        // The hint turns red whenever the password fails, including when it is empty, while the
        // underline stays grey for empty text.
        updateHintAppearance(isValid)
    }

    private fun updateErrorField(
        field: TextView,
        password: String,
        isValid: (String) -> Boolean
    ) {
        // An indicator is enabled only when there is text, and selected when its rule holds. For
        // "abc" the lowercase line is selected and green, and the other three are red.
        isValid(password)
            .let { isValid ->
                field.isEnabled = password.isNotEmpty()
                field.isSelected = isValid
                field.setTextColor(pickColor(password, isValid))
            }
    }

    private fun updateHintAppearance(isValid: Boolean) {
        password_text_input_layout.setHintTextAppearance(
            if (isValid) R.style.RegularSmallGreylightMedium else R.style.RegularSmallRed
        )
    }

    private fun updateUnderline(password: String, isValid: (String) -> Boolean) {
        password_underline.apply {
            setBackgroundColor(pickColor(password, isValid(password)))
        }
    }

    // Empty text always yields grey, whatever isValid says; otherwise the colour is green or red.
    private fun pickColor(password: String, isValid: Boolean): Int = when {
        password.isNotEmpty() -> context.getCompatColor(
            if (isValid) R.color.green else R.color.red
        )
        else -> context.getCompatColor(R.color.grey)
    }
}
