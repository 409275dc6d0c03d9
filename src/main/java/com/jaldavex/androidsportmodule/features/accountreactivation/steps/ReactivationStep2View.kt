/*
 * The second reactivation step shows the security question and collects the security answer and
 * the birthdate. The answer field and the forgot link sit inside a
 * ReactivationAnswerContainerView. The main button shows its loading state and reports step index
 * 1 through onReactive. The forgot link reports the same index through onNext. The loading state
 * stays until stopLoading is called, which the pager adapter's stopStepLoading does when this step
 * is current. Each collectForm also clears the phone code, mobile number and selected town on the
 * form.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateFieldView
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

class ReactivationStep2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ReactivationStepView(context, attrs, defStyleAttr) {

    init {
        setupLayout()
    }

    override fun getChildFields(childView: View): List<ValidatableField<*>>? {
        // Only the answer container provides a validatable field, the security answer. Every other
        // child view gives null.
        return if (childView is ReactivationAnswerContainerView) {
            listOf(childView.findViewById<TextFieldView>(ViewIds.reactivationFieldSecurityAnswer))
        } else {
            null
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        findViewById<AnimatedLoadingButton>(ViewIds.reactivationStep2Button).setOnClickListener {
            onReactiveClicked()
        }
        // The forgot link lives inside the answer container, so it is looked up through that
        // container.
        findViewById<ReactivationAnswerContainerView>(ViewIds.reactivationFieldView)
            .findViewById<TextView>(ViewIds.reactivationFieldAnswerForgot).setOnClickListener {
                updateNextButton()
            }
    }

    override val layoutId: Int get() {
        return LayoutIds.account_reactivation_step2
    }

    override fun collectForm(): RegisterForm? {
        val registerForm = super.collectForm()
        if (registerForm != null) {
            registerForm.securityAnswer =
                findViewById<ReactivationAnswerContainerView>(ViewIds.reactivationFieldView)
                    .findViewById<TextFieldView>(ViewIds.reactivationFieldSecurityAnswer).data
            registerForm.birthdate =
                findViewById<BirthdateFieldView>(ViewIds.reactivationFieldDateOfBirth).data
            // These are cleared on every collect, so a form collected here never carries these
            // three values.
            registerForm.phoneCode = null
            registerForm.mobileNumber = null
            registerForm.selectedTown = null
        }
        return registerForm
    }

    override val formNextButton: View get() = findViewById<AnimatedLoadingButton>(ViewIds.reactivationStep2Button)

    override fun isFormValid(): Boolean {
        // Both the base rules and the answer field must pass. findViewById searches descendants,
        // so it reaches the field inside the container.
        return super.isFormValid() && findViewById<TextFieldView>(ViewIds.reactivationFieldSecurityAnswer).isValid
    }

    override fun populateForm(registerForm: RegisterForm) {
        super.populateForm(registerForm)
        // The label shown here is the one set through the adapter's setSecurityQuestion.
        registerForm.securityQuestion?.let { securityQuestion ->
            val reactivationFieldSecurityQuestion =
                findViewById<TextView>(ViewIds.reactivationFieldSecurityQuestion)
            reactivationFieldSecurityQuestion.text = securityQuestion.label
        }

        // Null values are skipped, so the answer and the birthdate keep what the user entered
        // unless the form holds a value.
        registerForm.securityAnswer?.let { securityAnswer ->
            findViewById<ReactivationAnswerContainerView>(ViewIds.reactivationFieldView)
                .findViewById<TextFieldView>(ViewIds.reactivationFieldSecurityAnswer).data =
                securityAnswer
        }

        registerForm.birthdate?.let { date ->
            findViewById<BirthdateFieldView>(ViewIds.reactivationFieldDateOfBirth).setData(date)
        }
    }

    fun updateNextButton() {
        // Like step 1, this sends the registerForm member rather than collectForm's return value,
        // and onNext is skipped when it is null.
        collectForm()
        registerForm?.let { f ->
            onNext?.invoke(1, f)
        }
    }

    fun onReactiveClicked() {
        collectForm()
        // Loading starts before the null check, so it is shown even when onReactive is not called.
        // Only stopLoading hides it.
        findViewById<AnimatedLoadingButton>(ViewIds.reactivationStep2Button).showLoading()
        registerForm?.let { f ->
            onReactive?.invoke(1, f)
        }
    }

    fun stopLoading() {
        // Undoes the showLoading from onReactiveClicked.
        findViewById<AnimatedLoadingButton>(ViewIds.reactivationStep2Button).hideLoading()
    }
}
