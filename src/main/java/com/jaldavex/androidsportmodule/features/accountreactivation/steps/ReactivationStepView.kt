/*
 * Abstract base for reactivation step views: subclasses give a layout id, a next button and
 * optional nested fields. setupLayout inflates that layout into this vertical LinearLayout and
 * re-checks validity on every field change to toggle the button. The RegisterForm is set by
 * populateForm and returned by collectForm as the same object, so subclasses edit it in place.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.domain.register.RegisterForm

abstract class ReactivationStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var registerForm: RegisterForm? = null

    var onNext: ((Int, RegisterForm) -> Unit)? = null
    var onReactive: ((Int, RegisterForm) -> Unit)? = null

    abstract fun getChildFields(childView: View): List<ValidatableField<*>>?
    abstract val formNextButton: View
    abstract val layoutId: Int

    private fun updateNextButton() {
        val isEnabled = isFormValid()
        formNextButton.isEnabled = isEnabled
    }

    open fun setupLayout() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layoutId, this, true)
        // The button starts disabled and is re-evaluated only after a field reports a change.
        formNextButton.isEnabled = false

        FontHelper.childrenOf(this).forEach {
            when (it) {
                is ValidatableField<*> -> {
                    it.setChangeListener { updateNextButton() }
                }
                else -> {
                    getChildFields(it)?.forEach { childField ->
                        childField.setChangeListener { updateNextButton() }
                    }
                }
            }
        }
    }

    open fun collectForm(): RegisterForm? {
        // Returns the stored object itself, so an apply in a subclass changes registerForm
        // directly; it is null if populateForm never ran.
        return this.registerForm?.let{
            it
        }
    }

    open fun populateForm(registerForm: RegisterForm) {
        this.registerForm = registerForm
    }

    open fun isFormValid(): Boolean {
        // Valid when no child ValidatableField reports invalid, so a layout with no such fields
        // counts as valid.
        val invalidField = FontHelper.childrenOf(this).firstOrNull {
            it is ValidatableField<*> && !it.isValid()
        }

        return invalidField == null
    }
}
