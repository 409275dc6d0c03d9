/*
 * Inflates the field's layout, then, once attached, feeds the input's text changes to the
 * validator and shows the validator's results on the underline and the error text. Two
 * subscriptions are made on each attach: text changes go through observeTextFieldChange and only
 * fire the change listener, while resultSubject alone drives setFieldValidity. Both are bound to
 * the view's lifecycle, so they end when the view is detached. isValid asks the validator, not the
 * shown state, so the colour and the answer can differ for a moment.
 */
package com.jaldavex.androidsportmodule.features.register

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.textOrNull
import app.util2.getCompatColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldavex.androidsportmodule.R
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A text field whose input is checked by a [TextFieldValidator]: on the device first (length,
 * pattern), then on the server. Subclasses give the validator (injected after this constructor
 * has run, so it is only read once the view is attached), the texts and the icon.
 */
abstract class ApiCheckFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ValidatableField<String> {

    abstract val viewModel: TextFieldValidator

    /**
     * One listener slot: a new setChangeListener replaces the old one, and while it is null
     * notifyChange does nothing.
     */
    private var changeListener: (() -> Unit)? = null

    protected val editText: TextInputEditText
    protected val inputLayout: TextInputLayout
    protected val errorText: TextView
    protected val underline: View

    /**
     * inflate attaches the layout's children to this FrameLayout, so the findViewById calls below
     * must come after it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_api_check_field, this, true)
        editText = findViewById(R.id.textFieldEditText)
        inputLayout = findViewById(R.id.textFieldLayout)
        errorText = findViewById(R.id.textFieldError)
        underline = findViewById(R.id.textFieldUnderline)
        // getInputType runs here, inside the base constructor, before a subclass's own properties
        // are initialised, so an override can only use what is already available at that point.
        editText.inputType = getInputType()
    }

    /**
     * onAttachedToWindow and isValid both go through this, so an override changes the validator
     * for the subscriptions and the validity check together.
     */
    open fun getValidator(): TextFieldValidator = viewModel

    /** Below this length the field shows no error yet, only its neutral state. */
    open fun getMinLength(): Int = 0

    open fun getInputType(): Int = InputType.TYPE_CLASS_TEXT

    /**
     * Message for every result other than EMPTY, TAKEN and ERROR_SERVER, through getErrorTextRes.
     */
    open val validationErrorResId: Int
        get() = R.string.registration_form_charactersNotAccepted

    /**
     * When null, applyHint leaves the layout's hint as it is, and the EMPTY message uses whatever
     * hint the layout already has.
     */
    open val hintResId: Int?
        get() = null

    /** Shown inside the empty input, under the floating hint. */
    open val introducerHintResId: Int?
        get() = null

    open fun getErrorTextRes(): Int = validationErrorResId

    /** Message for a value the server reports as already used. */
    open fun getUnavailableMessageRes(): Int = R.string.registration_form_usernameAlreadyUsed

    /** Icon at the end of the input, or null for none. */
    open fun getDefaultIconRes(): Int? = null

    /**
     * A null hint or icon leaves the current one in place; nothing is cleared here.
     */
    open fun applyHint() {
        hintResId?.let { inputLayout.hint = context.getString(it) }
        getDefaultIconRes()?.let { editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0) }
    }

    /**
     * Same as applyHint, plus the hint inside the input itself.
     */
    open fun refreshHint() {
        applyHint()
        introducerHintResId?.let { editText.hint = context.getString(it) }
    }

    /**
     * Runs again on every attach; because bindView ends the earlier streams on detach, a
     * re-attached view gets fresh subscriptions rather than duplicates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val validator = getValidator()
        // skipInitialValue keeps attaching from counting as a change. Whatever the validator emits
        // is ignored here: each emission only calls notifyChange on the main thread.
        validator.observeTextFieldChange(RxTextView.textChanges(editText).skipInitialValue())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { notifyChange() }
        // Results are applied on the main thread because setFieldValidity touches views.
        validator.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { setFieldValidity(it) }
    }

    /**
     * Three outcomes: VALID turns the line green; a non-empty text shorter than getMinLength is
     * neutral grey with no error; anything else is red with a message. Example: with min length 3
     * and text "ab", 2 is in 1 until 3, so the line is grey. An empty text (length 0) goes red.
     * With the default min length of 0 the range 1 until 0 is empty, so the grey case never
     * happens.
     */
    open fun setFieldValidity(validType: ValidationResult) {
        if (validType == ValidationResult.VALID) {
            errorText.visibility = View.GONE
            underline.setBackgroundColor(context.getCompatColor(R.color.green))
        } else if ((editText.textOrNull?.length ?: 0) in 1 until getMinLength()) {
            errorText.visibility = View.GONE
            underline.setBackgroundColor(context.getCompatColor(R.color.greyLighter))
        } else {
            errorText.visibility = View.VISIBLE
            underline.setBackgroundColor(context.getCompatColor(R.color.red))
            setErrorMessageByType(validType)
        }
    }

    open fun setErrorMessageByType(validType: ValidationResult) {
        errorText.text = when (validType) {
            // The hint is put into the sentence in lower case, so a hint "Username" gives
            // "username"; it is an empty string when there is no hint.
            ValidationResult.EMPTY -> context.getString(
                R.string.registration_form_pleaseEnterYour,
                inputLayout.hint?.toString()?.toLowerCase() ?: ""
            )
            ValidationResult.TAKEN -> context.getString(getUnavailableMessageRes())
            ValidationResult.ERROR_SERVER -> context.getString(R.string.error_occured)
            else -> context.getString(getErrorTextRes())
        }
    }

    /**
     * The validator's own answer, independent of what the field currently shows.
     */
    override fun isValid(): Boolean = getValidator().isFieldValid()

    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    override fun notifyChange() {
        changeListener?.invoke()
    }

    override fun getData(): String? = editText.textOrNull

    /**
     * setText fires the text watcher, so after attach this runs validation and the change listener
     * just as typing would.
     */
    override fun setData(data: String) {
        editText.setText(data)
    }
}
