/*
 * Shows a phone number input with a title, an error line and an underline coloured by validity.
 * After injection supplies SportFeatures, setupViews configures the custom text field with a
 * locale prefix, a mask, a hint and a length filter, then listens to debounced text changes.
 * Validation goes through PhoneNumberValidator with the theme flag and a PhoneNumberUtil.
 * notifyChangeListener paints the result before calling the registered listener. Whether the field
 * is labelled optional follows isDarkTheme.
 */
package com.jaldavex.androidsportmodule.features.register.phone

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.getCompatColor
import app.ui.removeSpaces
import app.ui.textOrNull
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jakewharton.rxbinding2.widget.RxTextView
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_register_phone_number_field.view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneNumberFieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField<String> {

    @Inject
    lateinit var regulationBehavior: SportFeatures

    /**
     * 0 means there is no next field, so the keyboard shows Done. Any other value is used as a
     * view id: setting R.id.x switches to Next and makes that view the focus-down target.
     */
    var nextFocus: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                registerPhoneNumberText.imeOptions = EditorInfo.IME_ACTION_DONE
            } else {
                registerPhoneNumberText.imeOptions = EditorInfo.IME_ACTION_NEXT
                nextFocusDownId = value
            }
        }

    private var changeListener: (() -> Unit)? = null

    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

    private var phoneMask: String? = null

    override fun getData(): String? = registerPhoneNumberText.textOrNull?.removeSpaces()
    override fun setData(data: String?) = registerPhoneNumberText.setText(data)

    private val validator: PhoneNumberValidator = PhoneNumberValidator()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_register_phone_number_field, this, true)
        // Injection must run before setupViews, which reads regulationBehavior; otherwise the
        // lateinit property would throw.
        sportInjector.inject(this)
        setupViews()
    }

    private fun setupViews() {
        // The mask is taken from getHelpUrl and, when it is non-null, copied onto the text field.
        phoneMask = regulationBehavior.getHelpUrl()

        registerPhoneNumberTitle.text = getHintText()
        updateTitleVisibility(false)

        registerPhoneNumberText.apply {
            prefix = LocalizationHelper.getPrefixPhoneFromCurrentLocale(context)
            this@PhoneNumberFieldView.phoneMask?.let { phoneMask = it }
            inputHint = getHintText()
            // The length filter caps input at the mask's length.
            filters = arrayOf(phoneMask?.length?.let { InputFilter.LengthFilter(it) })
            onChange = {
                notifyChangeListener()
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                updateTitleVisibility(hasFocus)
            }
        }

        // Changes must stay unchanged for 300 ms before they are handled. The first value is
        // skipped so that setup does not trigger validation.
        RxTextView.textChanges(registerPhoneNumberText)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(PhoneNumberCharSequenceMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                .subscribe { phoneNumber ->
                    if (phoneNumber.isNotEmpty()) {
                        // The title is shown once non-empty text arrives, whether or not the field
                        // has focus.
                        registerPhoneNumberTitle.visibility = View.VISIBLE
                    }
                    // Only a focused field notifies here, so text set while another field has
                    // focus does not repaint the error state through this path.
                    if (registerPhoneNumberText.hasFocus()) {
                        validator.isValidPhoneNumber(
                                regulationBehavior.isDarkTheme(),
                                phoneNumberUtil,
                                phoneNumber
                        )
                        notifyChangeListener()
                    }
                }
    }

    private fun getHintText() =
        if (regulationBehavior.isDarkTheme())
            resources.getString(R.string.registration_form_mobileNumber)
        else
            resources.getString(R.string.registration_form_mobileNumber_optional)

    /**
     * This is public so callers can force a repaint. The error line and underline always reflect
     * isValid before the listener runs.
     */
    fun notifyChangeListener() {
        if (!isValid()) {
            registerPhoneNumberError.visibility = View.VISIBLE
            underline.setBackgroundColor(context.getCompatColor(R.color.red))
        } else {
            registerPhoneNumberError.visibility = View.GONE
            underline.setBackgroundColor(context.getCompatColor(R.color.green))
        }
        changeListener?.invoke()
    }

    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    // While focused the title is shown; an empty unfocused field shows the hint instead
    private fun updateTitleVisibility(hasFocus: Boolean) {
        if (hasFocus) {
            registerPhoneNumberTitle.visibility = View.VISIBLE
            registerPhoneNumberText.hint = null
        } else if (registerPhoneNumberText.text == null || registerPhoneNumberText.text?.isEmpty() == true) {
            registerPhoneNumberTitle.visibility = View.INVISIBLE
            registerPhoneNumberText.hint = getHintText()
        }
    }

    /**
     * Validates the raw text, spaces included, whereas getData strips spaces.
     */
    override fun isValid(): Boolean =
        validator.isValidPhoneNumber(
            regulationBehavior.isDarkTheme(),
            phoneNumberUtil,
            registerPhoneNumberText.text.toString()
        )
}
