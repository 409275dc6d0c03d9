/*
 * The first reactivation step, with a username field, an email field and a button. populateForm
 * writes non-null form values into the fields, and collectForm reads them back onto the form the
 * base class returns. The button click collects the form and reports step index 0 through onNext.
 * The step declares no child fields for validation.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

class ReactivationStep1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ReactivationStepView(context, attrs, defStyleAttr) {

    init {
        setupLayout()
    }

    override fun populateForm(registerForm: RegisterForm) {
        super.populateForm(registerForm)
        // A null value leaves the field as it is, so filling from a partial form does not clear
        // text the user has typed.
        registerForm.userName?.let { username ->
            findViewById<UsernameFieldView>(ViewIds.reactivationFieldUsername).data = username
        }
        registerForm.email?.let { email ->
            findViewById<TextFieldView>(ViewIds.reactivationFieldEmail).data = email
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        findViewById<Button>(ViewIds.reactivationStep1Button).setOnClickListener {
            updateNextButton()
        }
    }

    override val layoutId: Int get() {
        return LayoutIds.account_reactivation_step1
    }

    override fun collectForm(): RegisterForm? {
        val registerForm = super.collectForm()
        // If the base class returns null, neither field is read and null is returned.
        if (registerForm != null) {
            registerForm.userName =
                findViewById<UsernameFieldView>(ViewIds.reactivationFieldUsername).data
            registerForm.email =
                findViewById<TextFieldView>(ViewIds.reactivationFieldEmail).data
        }
        return registerForm
    }

    override val formNextButton: View get() = findViewById<Button>(ViewIds.reactivationStep1Button)

    override fun getChildFields(childView: View): List<ValidatableField<*>>? {
        // Returning null means this step gives no child fields to validate.
        return null
    }

    fun updateNextButton() {
        // collectForm's return value is ignored. The registerForm member is passed on instead, and
        // onNext runs only when it is non-null.
        collectForm()
        registerForm?.let { f ->
            onNext?.invoke(0, f)
        }
    }
}
