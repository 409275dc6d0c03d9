/*
 * Third step of account reactivation: it reads birthdate, town and mobile number from its fields
 * into the RegisterForm held by the base view, then hands that form to onReactive when its button
 * is tapped. The base class enables the button only while the fields are valid. populateForm must
 * run before submitting, because the values are written into the stored form. stopLoading lets the
 * caller reset the button once the request ends.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateFieldView
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldView
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.sdk.widget.AnimatedLoadingButton

class ReactivationStep3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ReactivationStepView(context, attrs, defStyleAttr) {

    /**
     * Returning null means no extra fields are pulled out of other child views, so only views the
     * base traversal already sees as ValidatableField drive the button state.
     */
    override fun getChildFields(childView: View): List<ValidatableField<*>>? = null

    override val layoutId: Int
        get() = R.layout.account_reactivation_step3
    override val formNextButton: AnimatedLoadingButton
        get() {
            return findViewById(R.id.reactivationStep3Button)
        }

    init {
        // Runs the base inflation and listener wiring once, at construction, so the views looked
        // up by id below exist.
        setupLayout()
    }

    override fun setupLayout() {
        super.setupLayout()
        formNextButton.setOnClickListener {
            submitForm()
        }
    }

    fun submitForm() {
        // The return value is not needed because collectForm writes straight into the stored
        // registerForm.
        collectForm()
        (formNextButton).showLoading()
        this.registerForm?.let {
            onReactive?.invoke(2, it)
        }
    }

    override fun collectForm(): RegisterForm? {
        return super.collectForm()?.apply {
            birthdate = (findViewById<BirthdateFieldView>(R.id.reactivationFieldDateOfBirth)).getData()
            // Only the typed city text is kept, and the first Town argument is passed as null.
            selectedTown = Town(null, (findViewById<TextFieldView>(R.id.reactivationFieldTown)).getData())
            mobileNumber = (findViewById<PhoneNumberFieldView>(R.id.reactivationFieldMobileNumber)).getData()
            // The dial prefix comes from the device locale, not from the phone field.
            phoneCode = LocalizationHelper.getPrefixPhoneFromCurrentLocale(context)
            securityAnswer = null
        }
    }

    override fun populateForm(registerForm: RegisterForm) {
        super.populateForm(registerForm)
        with(registerForm) {
            birthdate?.let {
                findViewById<BirthdateFieldView>(R.id.reactivationFieldDateOfBirth).setData(it)
            }
            selectedTown?.let {
                // A town with a null or empty name leaves the field untouched, as does a null
                // birthdate or mobile number.
                if (!it.cityName.isNullOrEmpty()) {
                    findViewById<TextFieldView>(R.id.reactivationFieldTown).setData(it.cityName.toString())
                }
            }
            mobileNumber?.let {
                findViewById<PhoneNumberFieldView>(R.id.reactivationFieldMobileNumber).setData(it)
            }
        }
    }

    fun stopLoading() {
        findViewById<AnimatedLoadingButton>(R.id.reactivationStep3Button).hideLoading()
    }
}
