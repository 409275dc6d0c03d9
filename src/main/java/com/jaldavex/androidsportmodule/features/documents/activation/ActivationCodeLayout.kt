/*
 * Runs an activation-code form: typing enables the validate button, and the keyboard's done key or
 * a tap on that button sends the field's text through ActivationCodeViewModel. The response
 * arrives on the main thread and hides the loading state. Success logs a screen to analytics and
 * invokes onActivationCodeSent; any other result shows an error dialog. Each Rx subscription is
 * tied to this view through RxLifecycle.
 */
package com.jaldavex.androidsportmodule.features.documents.activation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.helpers.hideKeyboard
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs.showMessageDialog
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class ActivationCodeLayout @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: ActivationCodeViewModel
    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    var onActivationCodeSent: (() -> Unit)? = null

    init {
        sportInjector.inject(this)
        LayoutInflater.from(context).inflate(LayoutIds.layout_activation_code, this, true)

        // RxTextView emits the current text when subscribed and again on each edit, so the button
        // stays enabled exactly while the field is non-empty; the binding ends when the view
        // detaches.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(findViewById<TextInputEditText>(ViewIds.layout_activation_code_value))
            .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
            .subscribe { s -> findViewById<AnimatedLoadingButton>(ViewIds.layout_activation_code_validate)
                .isEnabled = !s.isEmpty() }
        findViewById<TextInputEditText>(ViewIds.layout_activation_code_value)
            .setOnEditorActionListener(object: TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // The done key clicks the button only while canSubmit is true, so it passes
                    // the same loading guard; returning false lets the default editor action run.
                    return if (actionId == EditorInfo.IME_ACTION_DONE && canSubmit){
                        findViewById<AnimatedLoadingButton>(ViewIds.layout_activation_code_validate).performClick()
                        true
                    } else false
                }
            })
        findViewById<AnimatedLoadingButton>(ViewIds.layout_activation_code_validate).run {
            isEnabled = false
            // The isLoading check drops repeated taps while a request is pending, because
            // showLoading runs before the request starts.
            setOnClickListener { view ->
                if (!isLoading()) {
                    showLoading()
                    view.hideKeyboard()
                    validationCode?.let { requestActivation(it) }
                }
            }
        }
    }

    /**
     * Its initializer runs once the constructor finishes, before any editor action can read it;
     * startValidation sets it to false, which stops the done key from submitting while a tap still
     * works.
     */
    private var canSubmit: Boolean = true

    fun clearValidationCode() {
        (findViewById<TextInputEditText>(ViewIds.layout_activation_code_value).text)
            ?.clear()
    }

    fun startValidation() {
        FontHelper.refresh(findViewById(ViewIds.layout_activation_code_validate))
        canSubmit = false
    }

    /**
     * The getter always returns a String, even for an empty field, so the null-safe call in the
     * click handler never skips the request.
     */
    val validationCode: String?
        get() = findViewById<TextInputEditText>(ViewIds.layout_activation_code_value).text.toString()

    private fun requestActivation(activationCode: String) {
        viewModel.activate(activationCode)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                .subscribe { it ->
                    findViewById<AnimatedLoadingButton>(ViewIds.layout_activation_code_validate).hideLoading()
                    // Only an explicit true counts as success; false or null shows the send-error
                    // dialog, whose OK button does nothing.
                    if(it.success == true) {
                        analyticsManager.trackOpenScreen("MyAccount/Documents")
                        onActivationCodeSent?.invoke()
                    } else {
                        showMessageDialog(
                            context,
                            context.getString(StringIds.docs_activation_senderror),
                            StringIds.ok, NoOpRunnable)
                    }
                }

    }

}
