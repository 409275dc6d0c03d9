/*
 * Shows a tappable form field for choosing a security question and takes part in form validation
 * through ValidatableField. On construction it injects its view model and navigator, inflates its
 * layout and requests the question list from the server. A tap on the view or its title opens the
 * picker screen for a result, but only once that list has arrived. The chosen question comes back
 * through setData, which updates the text, the view model's selection and the underline colour,
 * and then notifies the change listener.
 */
package com.jaldavex.androidsportmodule.features.register.securityquestions

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.util2.getCompatColor
import app.util2.getFont
import app.res.dimen.ColorRes
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.behavior.AbstractNavigator
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_register_security_questions_field.view.*
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class SecurityQuestionsFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), ValidatableField<SecurityQuestion> {

    /**
     * Filled by sportInjector in init, and read later in init, so injection has to run first.
     */
    @Inject
    lateinit var viewModel: SecurityQuestionsViewModel
    @Inject
    lateinit var navigator: AbstractNavigator

    /**
     * Called from updateUnderlineColor after every colour change, and therefore after every
     * setData.
     */
    var onChange: (() -> Unit)? = null
    /**
     * Remains null until the server list loads, and stays null if the request fails; openPicker
     * does nothing while it is null.
     */
    var securityQuestions: List<SecurityQuestion>? = null

    init {

        // Injection must precede the viewModel access below, or the lateinit property throws
        // UninitializedPropertyAccessException.
        sportInjector.inject(this)

        // Inflated with attachToRoot true, so the synthetic child views used below exist only
        // after this call.
        LayoutInflater.from(context).inflate(LayoutIds.view_register_security_questions_field, this, true)

        securityQuestionsInputLayout.setTypeface(getFont(FontResources.medium))

        setOnClickListener { openPicker() }

        securityQuestionsTitle.setOnClickListener { openPicker() }

        // A single request per view instance. Errors are swallowed by the empty consumer, and
        // bindView disposes the subscription when the view detaches.
        viewModel.securityQuestions
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView<List<SecurityQuestion>>(this))
                .subscribe(Consumer<List<SecurityQuestion>> { securityQuestions = it }, Consumer<Throwable> { })

        // debounce emits on a background scheduler, which is why observeOn moves the work to the
        // main thread before the view is touched. The title is shown once the text becomes
        // non-empty and is never hidden again here.
        RxTextView.textChanges(securityQuestionsTextView)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .map(CharSequenceToStringMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView<String>(this))
                .subscribe { question -> if (question.isNotEmpty()) securityQuestionsTitle.visibility = View.VISIBLE }
    }

    override fun isValid(): Boolean {
        // Validity depends only on whether the displayed text is non-empty, not on
        // viewModel.selectedQuestion.
        return securityQuestionsTextView.text.isNotEmpty()
    }

    override fun getData(): SecurityQuestion? {
        return viewModel.selectedQuestion
    }

    override fun setData(data: SecurityQuestion) {
        // A question with a null or empty label makes isValid false, so the underline turns red.
        securityQuestionsTextView.text = data.label
        viewModel.selectedQuestion = data
        updateUnderlineColor()
    }

    override fun setChangeListener(listener: () -> Unit) {
        this.onChange = listener
    }

    override fun updateUnderlineColor() {
        val color = if (isValid()) ColorRes.green else ColorRes.red
        securityQuestionsUnderline.setBackgroundColor(context.getCompatColor(color))
        onChange?.invoke()
    }

    private fun openPicker() {
        securityQuestions?.let {
            // Request code 15 must match the result handling in the hosting activity. The cast
            // throws ClassCastException if the view's context is not an Activity, and the list is
            // copied into an ArrayList for the intent extra.
            navigator.goToSecurityQuestionsForResult(context as Activity, 15, ArrayList(it), viewModel.selectedQuestion)
        }
    }

    private object CharSequenceToStringMapper : Function<CharSequence, String> {
        override fun apply(charSequence: CharSequence): String {
            return charSequence.toString()
        }
    }

    /**
     * Created on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /** Looks up a child view by id, caching the result. */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A stored null cannot be told apart from a missing key, so a lookup for an id that
        // findViewById cannot find is repeated on every call.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }
}
