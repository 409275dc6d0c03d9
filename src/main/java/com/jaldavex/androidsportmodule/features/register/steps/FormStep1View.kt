/*
 * First registration step: when the next button is pressed, it copies gender, names, birthdate,
 * email, terms and newsletter choices into the shared RegisterForm and passes the form on through
 * onNext. FormStepView.setupView does the inflation and listener wiring, and this class supplies
 * the layout, button, padding and field mapping.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.GenderFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateFieldView
import com.jaldavex.androidsportmodule.features.register.optin.FormFieldOptin
import com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionView
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidusermodule.domain.register.RegisterForm

class FormStep1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormStepView(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so its null initializer runs before setupView fills the cache;
     * otherwise entries made during setup would be wiped.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        setupView()
    }

    override fun getLayoutId(): Int =
        R.layout.register_form_step1

    override fun submit() {
        collectForm()
        // The result of collectForm is ignored because it mutates registerForm in place. Nothing
        // is sent when registerForm is null, and tag must hold an Int.
        registerForm?.let { form -> onNext?.invoke(tag as Int, form) }
    }

    override fun collectForm(): RegisterForm? = super.collectForm()?.apply {
        gender = (findCachedView(R.id.form_field_gender) as GenderFieldView).data
        firstName = (findCachedView(R.id.form_field_first_name) as TextFieldView).data
        surname = (findCachedView(R.id.form_field_surname) as TextFieldView).data
        usualName = (findCachedView(R.id.form_field_usename) as TextFieldView).data
        birthdate = (findCachedView(R.id.form_field_date_of_birth) as BirthdateFieldView).data
        email = (findCachedView(R.id.form_field_email) as TextFieldView).data
        conditions = (findCachedView(R.id.form_field_terms_and_condition) as FormFieldTermsAndConditionView).data
        newsletter = (findCachedView(R.id.form_field_newsletter) as FormFieldOptin).data
    }

    override fun getPadding(): Int =
        resources.getDimensionPixelSize(R.dimen.registerTextLayoutSpace)

    override fun getFormNextButton(): Button =
        findCachedView(R.id.form_next_step1_button) as Button

    /**
     * This step has no container views, so only views that are themselves fields get change
     * listeners.
     */
    override fun getChildFields(childView: View): List<ValidatableField<*>>? = null

    /** Looks up a child view by id, caching the result. */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A missing id caches null, so it is looked up again on every call.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }
}
