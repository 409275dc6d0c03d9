/*
 * A labelled text input that validates itself and reports to the registration form through
 * ValidatableField. Its settings come from XML attributes into a TextField, which also holds the
 * current error message and validity. Text arrives debounced from RxTextView, on Done from
 * EditorActionListener and on focus loss from FocusChangeListener. Each path goes through
 * handleTextChange: the local TextFieldValidator check runs first, then the email server check or
 * the confirmation match, and finally updateErrorState colours the field and calls the change
 * listener. The server check answers later and repeats updateErrorState with its own result.
 */
package com.jaldavex.androidsportmodule.features.register.textfield

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.ui.disableCopyPaste
import app.ui.textOrNull
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.compatColor
import app.util2.getFont
import app.util2.hide
import androidx.core.view.isVisible
import app.util2.show
import app.util2.withTypedArray
import com.jaldavex.androidsportmodule.core.ui.helpers.applyStyle
import com.jaldavex.androidsportmodule.domain.models.register.TextField
import com.jaldavex.androidsportmodule.domain.models.register.TextFieldType
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldValidator.ValidationResult
import com.jaldavex.androidusermodule.domain.register.EmailValidResponse
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import kotlinx.android.synthetic.main.view_text_field.view.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ValidatableField<String> {

    @Inject
    lateinit var viewModel: TextFieldValidator

    private var changeListener: (() -> Unit)? = null
    /**
     * Invoked by FocusChangeListener each time the input gains focus.
     */
    internal var focusCallback: (() -> Unit)? = null
    /**
     * Holds the settings read from attributes plus the mutable validation state. An empty
     * errorMessage means the field is shown as valid.
     */
    internal var textField = TextField()

    init {
        // Order matters: injection supplies viewModel and inflation creates the views.
        // readAttributes must then fill textField before setupInput reads its length, type, title
        // and focus settings.
        sportInjector.inject(this)
        LayoutInflater.from(context).inflate(R.layout.view_text_field, this, true)
        readAttributes(attrs)
        setupInput()
    }

    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    override fun isValid(): Boolean {
        // A hidden field never counts as valid, while a visible optional field always does,
        // whatever it contains.
        return isVisible && (textField.optional || textField.isInputValid)
    }

    override fun getData(): String? = input_text.textOrNull
    override fun setData(value: String?) {
            // Setting the text also fires the text-change stream, so the value is validated after
            // the debounce. The title moves to the floating label because the field now has
            // content.
            input_text.setText(value)
            input_text.hint = null
            input_layout_container.hint = textField.title
        }

    override fun notifyChange() {
        changeListener?.invoke()
    }

    private fun validate(input: String) {
        // The validator only ever sees the trimmed text.
        when (viewModel.validate(input.trim(), textField)) {
            ValidationResult.VALID -> {
                textField.errorMessage = ""
                textField.isInputValid = true
            }
            ValidationResult.INVALID -> {
                // Combines a resource pattern with the title, its first letter lowered; a title
                // "Surname" becomes "surname".
                textField.errorMessage = String.format(
                    resources.getString(R.string.registration_form_pleaseEnterYour),
                    textField.title.decapitalize()
                )
                textField.isInputValid = false
            }
            ValidationResult.ERROR -> {
                textField.errorMessage = errorMessageFor(textField.type, resources)
                textField.isInputValid = false
            }
            else -> {
            }
        }
    }

    internal fun handleTextChange(input: String) {
        validate(input)
        validate(input)
        // The server check runs only when the local check passed and the attribute did not disable
        // it. Its answer arrives asynchronously and updates the state again.
        if (textField.type == TextFieldType.EMAIL && textField.isInputValid) {
            if (!textField.checkOnServerDisabled) {
                checkEmailOnServer(input)
            }
        } else if (textField.type == TextFieldType.EMAIL_CONFIRMATION && textField.isInputValid) {
            // A confirmation is compared with the other email only after passing the local check,
            // and the comparison can only turn the result invalid.
            checkEmailMatch(input)
        }
        // Runs for every input, so the listener learns the local result even while a server check
        // is still pending.
        updateErrorState()
    }

    private fun setupInput() {
        input_layout_container.typeface = this.getFont(R.font.medium)
        // A max length of 0, the attribute default, means no filter is added.
        if (textField.maxLength > 0) {
            input_text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(textField.maxLength))
        }
        setupInputType()
        input_text.hint = textField.title
        // Without a next-focus id the keyboard offers Done, which EditorActionListener handles;
        // otherwise Next moves focus to that view.
        if (textField.nextFocus == 0) {
            input_text.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            input_text.imeOptions = EditorInfo.IME_ACTION_NEXT
            input_text.nextFocusDownId = textField.nextFocus
        }
        input_text.setOnEditorActionListener(EditorActionListener(input_text, this))
        input_text.onFocusChangeListener = FocusChangeListener(input_text, this)
        // The info text appears only when the validator allows it and the attribute supplied one.
        if (viewModel.hasFieldAdditionalInfo) {
            textField.additionalInfo?.let { additionalInfos ->
                input_text_additional_info.show()
                input_text_additional_info.text = additionalInfos
            }
        }
        // skipInitialValue avoids validating the text present at subscription. debounce waits for
        // a 300 ms pause, so typing "abc" quickly yields a single handleTextChange("abc").
        // debounce emits off the main thread, hence observeOn before touching views, and bindView
        // ends the subscription when the view is detached.
        RxTextView.textChanges(input_text)
            .skipInitialValue()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map(TextMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe(object : Consumer<String> {
                override fun accept(input: String) {
                    handleTextChange(input)
                }
            })
    }

    private fun setupInputType() {
        when (textField.type) {
            TextFieldType.PERSON_NAME -> input_text.inputType =
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            TextFieldType.EMAIL, TextFieldType.EMAIL_CONFIRMATION -> {
                input_text.inputType =
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                input_text.disableCopyPaste()
            }
            TextFieldType.ADDRESS -> input_text.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            TextFieldType.TEXT -> input_text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            TextFieldType.ZIPCODE -> input_text.inputType = InputType.TYPE_CLASS_TEXT
            TextFieldType.NUMBER -> input_text.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun updateErrorState() {
        // An empty message means the valid state; notifyChange follows in both cases.
        if (textField.errorMessage.isEmpty()) {
            showValidState()
        } else {
            showErrorState()
        }
        notifyChange()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without attributes, textField keeps its defaults.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.TextFieldView).withTypedArray {
            // Missing attributes fall back to 0 or false. A next-focus or email-field id of 0
            // means none, as setupInput and checkEmailMatch test.
            textField.type = TextFieldType.Companion.valueOf(it.getInt(R.styleable.TextFieldView_fieldType, 0))
            it.getString(R.styleable.TextFieldView_fieldTitle)?.let { title ->
                textField.title = title
            }
            textField.minLength = it.getInt(R.styleable.TextFieldView_fieldMinLength, 0)
            textField.maxLength = it.getInt(R.styleable.TextFieldView_fieldMaxLength, 0)
            textField.nextFocus = it.getResourceId(R.styleable.TextFieldView_fieldNextFocus, 0)
            textField.optional = it.getBoolean(R.styleable.TextFieldView_fieldOptional, false)
            textField.emailFieldId = it.getResourceId(R.styleable.TextFieldView_fieldEmailFieldId, 0)
            textField.checkOnServerDisabled =
                it.getBoolean(R.styleable.TextFieldView_fieldCheckOnServerDisabled, false)
            it.getString(R.styleable.TextFieldView_fieldAdditionalInfo)?.let { additionalInfo ->
                textField.additionalInfo = additionalInfo
            }
        }
    }

    private fun checkEmailOnServer(input: String) {
        viewModel.validateEmail(input.trim())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView<EmailValidResponse>(this)).subscribe({ it ->
                onEmailCheck(it)
            }, {
                // When the server check cannot complete, the local result stays shown.
            })
    }

    private fun checkEmailMatch(emailConfirm: String) {
        var emailToMatch: String? = null
        // The id names a sibling in the same parent that holds the email to repeat. With no id
        // there is nothing to compare, and the local result stands.
        if (textField.emailFieldId > 0) {
            val view = (parent as ViewGroup).findViewById<TextFieldView>(textField.emailFieldId)
            emailToMatch = view.findViewById<TextInputEditText>(R.id.input_text).text?.trim().toString()
        }
        if (emailToMatch != null) {
            // Both sides are trimmed before being passed to emailsMatch.
            if (!viewModel.emailsMatch(emailToMatch, emailConfirm.trim())) {
                textField.errorMessage = resources.getString(R.string.registration_error_emailsDoNotMatch)
                textField.isInputValid = false
            }
        }
    }

    private fun onEmailCheck(result: EmailValidResponse) {
        // The domain check takes precedence, so an address that fails both checks shows only the
        // domain message.
        when {
            result.isEmailDomainValid().not() -> {
                textField.errorMessage = resources.getString(
                    R.string.registration_error_emailDomainInvalid
                )
                textField.isInputValid = false
            }
            result.isEmailAvailable().not() -> {
                textField.errorMessage = resources.getString(
                    R.string.registration_error_emailNotAvailable
                )
                textField.isInputValid = false
            }
            else -> {
                textField.errorMessage = ""
                textField.isInputValid = true
            }
        }
        // Needed here because this runs after handleTextChange has already returned.
        updateErrorState()
    }

    private fun showErrorState() {
        // The error text takes the place of the info text.
        input_text_additional_info.hide()
        input_layout_container.apply {
            isErrorEnabled = true
            error = textField.errorMessage
        }
        underline.setBackgroundColor(context.compatColor(R.color.red))
    }

    private fun showValidState() {
        // The info text returns only when the validator allows it.
        input_text_additional_info.isVisible = viewModel.hasFieldAdditionalInfo

        input_layout_container.apply {
            isErrorEnabled = false
            error = null
        }
        underline.setBackgroundColor(context.compatColor(R.color.green))
    }

    fun setEnabledState(enabled: Boolean) {
        // Enabling only switches the style and clears the background. Disabling moves the title
        // into the floating label, turns the input off and hides the underline.
        if (enabled) {
            input_text.applyStyle(R.style.EnabledFieldEditText)
            input_text.background = null
        } else {
            input_text.hint = null
            input_layout_container.hint = textField.title
            input_text.applyStyle(R.style.DisabledFieldEditText)
            input_text.isEnabled = false
            underline.hide()
        }
    }

    private fun errorMessageFor(type: TextFieldType, resources: Resources): String {
        // The when is used as an expression over every TextFieldType, so a new type needs a branch
        // here before the code compiles.
        return when (type) {
            TextFieldType.PERSON_NAME, TextFieldType.ADDRESS, TextFieldType.ZIPCODE, TextFieldType.NUMBER, TextFieldType.TEXT -> resources.getString(
                R.string.registration_form_charactersNotAccepted
            )
            TextFieldType.EMAIL, TextFieldType.EMAIL_CONFIRMATION -> resources.getString(
                R.string.registration_error_emailDomainInvalid
            )
        }
    }
}
