/*
 * Base class for one registration step. A subclass's init calls setupView, which inflates
 * getLayoutId() into this view, applies horizontal padding, disables the next button, routes its
 * clicks to submit and attaches change listeners to the fields. Each field change reruns
 * validation, reports the result through onStepValidation with the step number taken from tag, and
 * enables the button only while no visible field reports itself invalid. Callers set registerForm,
 * tag and the callbacks, and collectForm returns registerForm for subclasses to fill.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.features.register.FieldValidityState
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import app.util2.FontHelper

abstract class FormStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var registerForm: RegisterForm? = null
    var registerConfiguration: FieldValidityState? = null
    var onNext: ((step: Int, form: RegisterForm) -> Unit)? = null
    var onStepValidation: ((step: Int, valid: Boolean) -> Unit)? = null

    /**
     * Views that are fields get a listener themselves; for any other view the subclass can return
     * nested fields through getChildFields.
     */
    private fun bindChangeListeners() =
        FontHelper.children(this)
            .forEach { childView ->
                when (childView) {
                    is ValidatableField<*> -> {
                        childView.setChangeListener { updateValidation() }
                    }
                    else -> {
                        getChildFields(childView)?.forEach { childField ->
                            childField.setChangeListener { updateValidation() }
                        }
                    }
                }
            }

    private fun updateValidation() {
        val valid = isValid()
        // tag must hold an Int by the first field change, or this cast throws.
        onStepValidation?.invoke(tag as Int, valid)
        getFormNextButton().isEnabled = valid
    }

    /**
     * Hidden fields are skipped, and with no visible invalid field, including when there are no
     * fields at all, the step counts as valid.
     */
    open fun isValid() = findFirstVisibleField(InvalidFieldFilter) == null

    protected fun findFirstVisibleField(predicate: (ValidatableField<*>) -> Boolean): View? =
        FontHelper.children(this)
            .firstOrNull { field ->
                field is ValidatableField<*> &&
                        field.visibility == View.VISIBLE &&
                        predicate(field)
            }

    open fun setupView() {
        LayoutInflater.from(context)
            .inflate(getLayoutId(), this, true)

        setPadding(getPadding(), 0, getPadding(), 0)

        // The button stays disabled until a field change runs validation and it passes.
        getFormNextButton().isEnabled = false
        getFormNextButton().setOnClickListener { submit() }

        bindChangeListeners()
    }

    abstract fun getLayoutId(): Int

    abstract fun getChildFields(childView: View): List<ValidatableField<*>>?

    abstract fun submit()

    abstract fun getPadding(): Int

    open fun collectForm(): RegisterForm? = registerForm

    abstract fun getFormNextButton(): View
}
