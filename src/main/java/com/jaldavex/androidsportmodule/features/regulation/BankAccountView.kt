/*
 * A form view that collects an IBAN, checks it asynchronously through BankAccountViewModel and
 * exposes the latest result as hasValidIban. Construction injects dependencies, inflates the
 * layout, wires the IBAN field's validity, country-change, editor-action and change listeners,
 * then starts loading the IBAN countries. When the countries arrive, the one whose code equals
 * regulationBehavior.title is preselected on the field. ibanValid is the shared state: it is reset
 * to false when the country changes or a check starts, and set to the check's result when it
 * completes. Field changes are forwarded to an optional external listener.
 */
package com.jaldavex.androidsportmodule.features.regulation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.ui.helpers.hideKeyboard
import com.jaldavex.androidsportmodule.core.ui.listener.StringListener
import com.jaldavex.androidsportmodule.core.ui.widget.FormFieldView
import com.jaldavex.androidsportmodule.core.ui.widget.IbanFieldView
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation
import com.jaldavex.androidusermodule.domain.accountregulation.models.IbanCountry
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BankAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), FormFieldView.BaseChangeListener {

    @Inject
    lateinit var regulationBehavior: SportFeatures
    @Inject
    lateinit var viewModel: BankAccountViewModel
    /**
     * Last known result of the asynchronous check; it stays false until a check for the current
     * country returns true.
     */
    private var ibanValid: Boolean = false
    private var fieldChangeListener: FormFieldView.BaseChangeListener? = null
    /**
     * Stays null until the countries load and one matches; while it is null, isIbanValid starts no
     * check.
     */
    private var selectedCountry: IbanCountry? = null
    private var countries: List<IbanCountry> = listOf()
    val iban: String
        get() = (findViewById<View>(R.id.iban_field) as IbanFieldView).value

    val hasValidIban: Boolean
        get() = ibanValid


    /**
     * On the Done action it starts a check and hides the keyboard, returning true only then so
     * other actions keep their default handling.
     */
    private class EditorActionListener(private val ibanField: IbanFieldView, private val bankAccountView: BankAccountView) : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            var handled = false
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                bankAccountView.isIbanValid(ibanField.value)
                ibanField.hideKeyboard()
                handled = true
            }
            return handled
        }
    }

    init {
        // Injection comes first because regulationBehavior and viewModel are read further down in
        // this block.
        sportInjector.inject(this)
        // The layout is inflated into this view before setupIbanField, which looks up
        // R.id.iban_field.
        LayoutInflater.from(context).inflate(R.layout.view_bank_account, this, true)
        setupIbanField()
        loadIbanCountries()

        // The IBAN-only title and description are shown only when isCompact is true.
        val isCompact = regulationBehavior.isCompact
        FontHelper.setVisible(findViewById<View>(R.id.regulation_only_iban_title) as TextView, isCompact)
        (findViewById<View>(R.id.regulation_only_iban_description) as TextView)
                .let { FontHelper.setVisible(it, isCompact) }
    }

    fun setOnFieldChangeListener(fieldChangeListener: FormFieldView.BaseChangeListener?) {
        this.fieldChangeListener = fieldChangeListener
    }

    /**
     * A null regulation leaves the field as it is, and a null iban is written as an empty string.
     */
    fun setAccountRegulation(accountRegulation: AccountRegulation?) {
        if (accountRegulation != null) {
            (findViewById<View>(R.id.iban_field) as IbanFieldView).setIban(accountRegulation.iban.orEmpty())
        }
    }

    override fun onBaseChanged() {
        fieldChangeListener?.onBaseChanged()
    }

    private fun loadIbanCountries() {
        // Results are observed on the main thread, and bindView ties the subscription to this
        // view's attachment.
        viewModel.getIbanCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe { ibanCountries ->
                    countries = ibanCountries
                    val title = regulationBehavior.title
                    if (title != null) {
                        // If no country code equals the title, selectedCountry becomes null and
                        // the field's country is not set.
                        selectedCountry = countries.firstOrNull { it.countryCode == title }
                        selectedCountry?.countryCode?.let { countryCode -> (findViewById<View>(R.id.iban_field) as IbanFieldView).setCountryCode(countryCode) }
                    }
                }
    }

    private fun setupIbanField() {
        val field = findViewById<View>(R.id.iban_field) as IbanFieldView
        field.setHint(R.string.regulation_iban)
        field.setErrorText(R.string.regulation_error_iban)

        field.setFieldValidityListener(FieldValidityListenerAdapter(::isIbanValid))
        // A country change clears validity, because any earlier result was for another country;
        // the current value is not checked again here.
        field.ibanCountryCodeChangedListener = object : StringListener {
            override fun onResult(result: String) {
                selectedCountry = countries.firstOrNull { it.countryCode == result }
                ibanValid = false
            }
        }
        field.setOnEditorActionListener(EditorActionListener(field, this))
        field.setBaseChangeListener(this)
    }

    // The check runs asynchronously and stores its result in ibanValid, so the immediate answer is always false.
    private fun isIbanValid(iban: String): Boolean {
        // The reset comes first so that hasValidIban reads false while a check is running.
        ibanValid = false
        selectedCountry?.let {
            // Input shorter than the country's length starts no request; for example, with a
            // length of 22 and 20 typed characters, ibanValid stays false.
            if (iban.length >= it.length) {
                    viewModel.checkIban(iban)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleAndroid.bindView(this))
                            .subscribe({
                                // A true result also marks the field as valid, and an error from
                                // the check sets ibanValid back to false.
                                ibanValid = it
                                if (hasValidIban) {
                                    (findViewById<View>(R.id.iban_field) as IbanFieldView).showValid()
                                }
                                        }
                            ,{ ibanValid = false })
                    }
        }
        return false
    }


}
