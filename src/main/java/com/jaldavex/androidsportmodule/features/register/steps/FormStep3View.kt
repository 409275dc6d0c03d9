/*
 * Final registration step: username, password, security question and answer, plus referral and
 * promo codes held inside a container view. Besides FormStepView's setup, it hides the security
 * answer field and reveals it from a debounced stream of the chosen question's text. On submit it
 * collects the form, puts the sign-up button into its loading state and then calls onNext.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.password.PasswordFieldView
import com.jaldavex.androidsportmodule.features.register.referral.PromoFieldView
import com.jaldavex.androidsportmodule.features.register.referral.ReferralAndPromoContainerView
import com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldView
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldView
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import app.util2.toVisibility
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldavex.androidsportmodule.features.register.town.TextToStringMapper
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FormStep3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormStepView(context, attrs, defStyleAttr) {

    /**
     * Declared before init so the cache filled during setupView is not reset by its initializer.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        setupView()
    }

    /**
     * super.setupView() must run first because it inflates the layout in which
     * bindSecurityQuestionChanges looks up its fields.
     */
    override fun setupView() {
        super.setupView()
        bindSecurityQuestionChanges()
    }

    override fun getLayoutId() = R.layout.register_form_step3

    override fun submit() {
        collectForm()
        (findCachedView(R.id.form_sign_up_button) as AnimatedLoadingButton).showLoading()
        registerForm?.let { form -> onNext?.invoke(tag as Int, form) }
    }

    /** The security answer field is only shown once a security question has been chosen. */
    @SuppressLint("CheckResult")
    private fun bindSecurityQuestionChanges() {
        (findCachedView(R.id.form_field_security_answer) as TextFieldView).visibility = View.GONE
        // textChanges emits the current text on subscription. debounce waits until the text has
        // been stable for 300 ms and delivers on a computation thread, so observeOn moves results
        // back to the main thread before views are touched. bindView disposes the subscription
        // when the view is detached. The answer field's visibility follows whether the question
        // text is non-empty.
        RxTextView.textChanges((findCachedView(R.id.form_field_security_questions) as SecurityQuestionsFieldView).findCachedView(R.id.securityQuestionsTextView) as TextView)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map(TextToStringMapper)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView<String>(this))
            .subscribe { s -> (findCachedView(R.id.form_field_security_answer) as TextFieldView).visibility = s.isNotEmpty().toVisibility() }
    }

    /**
     * When the container is not itself a ValidatableField, FormStepView asks here for its inner
     * referral and promo fields so they get change listeners too; any other view yields null.
     */
    override fun getChildFields(childView: View): List<ValidatableField<*>>? = when (childView) {
        is ReferralAndPromoContainerView -> listOf(
            childView.findViewById(R.id.formFieldReferral) as ReferralFieldView,
            childView.findViewById(R.id.formFieldPromo) as PromoFieldView
        )
        else -> null
    }

    override fun collectForm(): RegisterForm? = super.collectForm()?.apply {
        userName = (findCachedView(R.id.form_field_username) as UsernameFieldView).data
        password = (findCachedView(R.id.form_field_password) as PasswordFieldView).data
        securityQuestion = (findCachedView(R.id.form_field_security_questions) as SecurityQuestionsFieldView).data
        securityAnswer = (findCachedView(R.id.form_field_security_answer) as TextFieldView).data
        // The referral and promo values are read through the container's own findCachedView.
        referral = ((findCachedView(R.id.referral_and_promo_view) as ReferralAndPromoContainerView).findCachedView(R.id.formFieldReferral) as ReferralFieldView).data
        promotionalCode = ((findCachedView(R.id.referral_and_promo_view) as ReferralAndPromoContainerView).findCachedView(R.id.formFieldPromo) as PromoFieldView).data
    }

    /**
     * Unlike the first two steps, this one adds no horizontal padding.
     */
    override fun getPadding(): Int =
        0

    override fun getFormNextButton(): AnimatedLoadingButton =
        findCachedView(R.id.form_sign_up_button) as AnimatedLoadingButton

    /** Looks up a child view by id, caching the result. */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }

}
