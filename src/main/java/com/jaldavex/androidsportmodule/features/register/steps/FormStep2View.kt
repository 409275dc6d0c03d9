/*
 * Second registration step: on submit it collects address, zipcode, district, town, birth place,
 * profession, nationality, mobile number and identity data into the shared RegisterForm and hands
 * the form to onNext. The townData property takes the town from either a free-text field or a
 * picker, chosen through registerConfiguration. Like the other steps it caches child lookups by id
 * and relies on FormStepView.setupView for inflation, the disabled next button and validation
 * listeners.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.BirthPlaceFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrict
import com.jaldavex.androidsportmodule.features.register.identity.IdentityFieldView
import com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationality
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldView
import com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfession
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country

class FormStep2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormStepView(context, attrs, defStyleAttr) {

    /**
     * Must be declared before the init block so its null initializer does not run after setupView
     * has populated the cache.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // Injection runs before setupView, so injected members are already set when the layout is
        // inflated and listeners are bound.
        sportInjector.inject(this)
        setupView()
    }

    override fun getLayoutId() = R.layout.register_form_step2

    override fun submit() {
        collectForm()
        registerForm?.let { form -> onNext?.invoke(tag as Int, form) }
    }

    /**
     * super.collectForm() returns registerForm itself, so these assignments mutate that shared
     * object; when it is null, no field is read.
     */
    override fun collectForm(): RegisterForm? = super.collectForm()?.apply {
        address = (findCachedView(R.id.form_field_address) as TextFieldView).data
        addressComplement = (findCachedView(R.id.form_field_address2) as TextFieldView).data
        selectedZipcode = (findCachedView(R.id.form_field_zipcode) as TextFieldView).data
        selectedDistrict = (findCachedView(R.id.form_field_district)as FormFieldPickerDistrict).data
        selectedTown = townData
        // The birth-place field yields a pair whose first value is the country and whose second is
        // the birth town; both become null when the field has no data.
        selectedCountry = (findCachedView(R.id.form_field_birth_place_picker) as BirthPlaceFieldView).data?.first
        selectedBirthTown = (findCachedView(R.id.form_field_birth_place_picker) as BirthPlaceFieldView).data?.second
        selectedProfession = (findCachedView(R.id.form_field_profession_picker) as FormFieldPickerProfession).data
        nationality = (findCachedView(R.id.form_field_nationality_picker) as FormFieldPickerNationality).data
        mobileNumber = (findCachedView(R.id.form_field_mobile_number) as PhoneNumberFieldView).data
        // civilId, taxId, idNumber and noId all come from the same identity field.
        civilId = (findCachedView(R.id.form_field_identity) as IdentityFieldView).data.civilId
        taxId = (findCachedView(R.id.form_field_identity) as IdentityFieldView).data.taxId
        idNumber = (findCachedView(R.id.form_field_identity) as IdentityFieldView).data.idNumber
        noId = (findCachedView(R.id.form_field_identity) as IdentityFieldView).noId
    }

    /**
     * When registerConfiguration?.isValid is true, the free-text town field is used; when it is
     * false or the configuration is null, the town picker is used. The setter ignores null values,
     * and the getter wraps the text field's value in a Town with only cityName set.
     */
    private var townData: Town?
        set(value) {
            if (registerConfiguration?.isValid == true) {
                value?.cityName?.let { (findCachedView(R.id.form_field_town) as TextFieldView).data = it }
            } else {
                value?.let { (findCachedView(R.id.form_field_town_picker) as FormFieldTown).setData(it) }
            }
        }
        get() = if (registerConfiguration?.isValid == true) {
            Town(cityName = (findCachedView(R.id.form_field_town) as TextFieldView).data)
        } else {
            (findCachedView(R.id.form_field_town_picker) as FormFieldTown).data
        }

    override fun getPadding(): Int =
        resources.getDimensionPixelSize(R.dimen.registerTextLayoutSpace)

    override fun getFormNextButton(): Button =
        findCachedView(R.id.form_next_step2_button) as Button

    override fun getChildFields(childView: View): List<ValidatableField<*>>? = null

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
