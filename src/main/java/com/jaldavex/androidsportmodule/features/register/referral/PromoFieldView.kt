/*
 * Promo code input field that checks the code as the user types. The init block inflates the
 * layout, injects the view model and hands it the field's text changes, skipping the initial
 * value. Each processed change fires the change listener. The view model also publishes each
 * result on resultSubject, which this view turns into error text, error visibility and underline
 * colour. Both subscriptions are bound to the view through RxLifecycleAndroid, and isValid always
 * reports true.
 */
package com.jaldavex.androidsportmodule.features.register.referral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.ui.textOrNull
import app.util2.getCompatColor
import app.util2.getFontForStyle
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.referral.RegisterPromoViewModel.PromoValidType
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.promo_field_field_content.view.*

class PromoFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField<String> {

    @Inject
    lateinit var viewModel: RegisterPromoViewModel
    // Holds one listener. Each setChangeListener call replaces it, and until one is set,
    // notifyChangeListener does nothing.
    private var changeListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.promo_field_field_content, this, true)
        sportInjector.inject(this)

        promoTil.typeface = getFontForStyle(R.font.medium)


        // skipInitialValue stops the text already in the field at subscription time from starting
        // a check.
        val promoInputChangesObservable = RxTextView
            .textChanges(promoTilEditText)
            .skipInitialValue()

        // Each validated change yields one Unit here, used only to notify the listener. Colours
        // and messages come from the resultSubject subscription below.
        viewModel.observeUsernameChanges(promoInputChangesObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { notifyChangeListener() }

        viewModel.resultSubject.observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this)).subscribe({ setPromoValidity(it) })

    }

    // INVALID_SIZE and INVALID share the same message. Any other type that reaches this method
    // gets the generic error string; from setPromoValidity, that means only ERROR.
    private fun setErrorMessageByType(validType: PromoValidType) {

        promoError.text = when (validType) {
            PromoValidType.INVALID_SIZE -> context.getString(R.string.registration_form_invalidCode)
            PromoValidType.INVALID -> context.getString(R.string.registration_form_invalidCode)
            else -> context.getString(R.string.error_occured)
        }

    }

    private fun setPromoValidity(validType: PromoValidType) {
        // EMPTY gives a hidden error and a grey underline, VALID a hidden error and a green
        // underline. INVALID_SIZE, INVALID and ERROR show the error with a red underline.
        when (validType) {

            PromoValidType.EMPTY -> {
                promoError.visibility = View.GONE
                promoUnderline.setBackgroundColor(context.getCompatColor(R.color.greyLighter))
            }
            PromoValidType.VALID -> {
                promoError.visibility = View.GONE
                promoUnderline.setBackgroundColor(context.getCompatColor(R.color.green))
            }
            else -> {
                promoError.visibility = View.VISIBLE
                promoUnderline.setBackgroundColor(context.getCompatColor(R.color.red))
                setErrorMessageByType(validType)
            }
        }
    }



    // Returns true whatever the current promo result is.
    override fun isValid(): Boolean
        = true
    override fun getData(): String? = promoTilEditText.textOrNull
    override fun setData(data: String) {
        promoTilEditText.setText(data)
    }

    override fun setChangeListener(listener: () -> Unit) {

        changeListener = listener
    }

    fun notifyChangeListener() {
        changeListener?.invoke()
    }
}
