/*
 * Groups the registration identity inputs into one field. These are a civil ID, a tax number, a
 * foreigner tax number and a foreigner ID number, each found by id in the inflated layout. getData
 * and setData send the tax value to either the foreigner or the regular tax field depending on
 * noId, so noId must be set before either is called. Changes in any child are forwarded to the
 * single listener given to setChangeListener.
 */
package com.jaldavex.androidsportmodule.features.register.identity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidusermodule.domain.user.model.register.Country

class IdentityFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField<IdentityFieldForm> {

    /**
     * When true, getData and setData use the foreigner tax field; when false, they use the regular
     * tax number field.
     */
    var noId: Boolean = false
    var defaultCountry: Country? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_register_identity_field, this, true)
    }

    /**
     * Since && binds tighter than ||, this is valid when the civil ID and tax validators both have
     * their valid flag set, or when the foreigner ID field alone is valid. Neither noId nor the
     * foreigner tax field is consulted.
     */
    override fun isValid(): Boolean {
        return findViewById<CivilIdFieldView>(ViewIds.formFieldIdentityId).viewModel.isCheckOnServerDisabled() &&
                findViewById<TaxNumberFieldView>(ViewIds.formFieldIdentityTaxNumber).viewModel.isCheckOnServerDisabled()
                ||
                findViewById<TextFieldView>(ViewIds.formFieldForeignerIdentityId).isValid()
    }

    /**
     * This is set only by setChangeListener, so until that call notifyChanged does nothing.
     */
    private var changeListener: (() -> Unit)? = null

    fun setOptInListener(listener: (Boolean) -> Unit) {
        // The listener is not used
    }

    fun notifyChanged() {
        changeListener?.invoke()
    }

    /**
     * civilId and idNumber are always read whatever noId is; only taxId changes its source field.
     */
    override fun getData(): IdentityFieldForm {
        return IdentityFieldForm(
            civilId = findViewById<CivilIdFieldView>(ViewIds.formFieldIdentityId).getData(),
            taxId = if (noId)
                findViewById<TextFieldView>(ViewIds.formFieldIdentityForeignerTaxNumber).getData()
            else
                findViewById<TaxNumberFieldView>(ViewIds.formFieldIdentityTaxNumber).getData(),
            idNumber = findViewById<TextFieldView>(ViewIds.formFieldForeignerIdentityId).getData()
        )
    }

    /**
     * A null value leaves its field untouched, so a partial form fills only the fields it carries.
     */
    override fun setData(data: IdentityFieldForm) {
        data.civilId?.let { findViewById<CivilIdFieldView>(ViewIds.formFieldIdentityId).setData(it) }
        data.taxId?.let {
            if(noId) {
                findViewById<TextFieldView>(ViewIds.formFieldIdentityForeignerTaxNumber).setData(it)
            } else {
                findViewById<TaxNumberFieldView>(ViewIds.formFieldIdentityTaxNumber).setData(it)
            }
        }
        data.idNumber?.let { findViewById<TextFieldView>(ViewIds.formFieldForeignerIdentityId).setData(it) }
    }

    /**
     * Each child calls notifyChanged rather than capturing listener, so calling this again
     * redirects all four children to the new listener.
     */
    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
        findViewById<CivilIdFieldView>(ViewIds.formFieldIdentityId).setChangeListener { notifyChanged() }
        findViewById<TextFieldView>(ViewIds.formFieldForeignerIdentityId).setChangeListener { notifyChanged() }
        findViewById<TaxNumberFieldView>(ViewIds.formFieldIdentityTaxNumber).setChangeListener { notifyChanged() }
        findViewById<TextFieldView>(ViewIds.formFieldIdentityForeignerTaxNumber).setChangeListener { notifyChanged() }
    }
}
