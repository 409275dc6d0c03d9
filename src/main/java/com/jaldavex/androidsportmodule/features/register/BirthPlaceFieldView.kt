/*
 * Stacks a country picker and a town field, and forwards validity, the change listener and the
 * data to both.
 */
package com.jaldavex.androidsportmodule.features.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountry
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country

/**
 * The place of birth of the register form's second step: the country of birth, then the town of
 * birth. Its value is the pair (country, town).
 */
class BirthPlaceFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ValidatableField<Pair<Country?, Town?>> {

    val countryField: FormFieldPickerCountry
    val townField: FormFieldTown

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_register_birth_place_field, this, true)
        countryField = findViewById(R.id.birthPlaceCountry)
        townField = findViewById(R.id.birthPlaceTown)
    }

    /**
     * Both must pass. The country passes only with a chosen country that has a code.
     */
    override fun isValid(): Boolean = countryField.isValid() && townField.isValid()

    /**
     * The same listener is set on both sub-fields, so a change to either one triggers it.
     */
    override fun setChangeListener(listener: () -> Unit) {
        countryField.setChangeListener(listener)
        townField.setChangeListener(listener)
    }

    /**
     * Null only when both sides are empty; if only one is set, the pair has a null on the other
     * side.
     */
    override fun getData(): Pair<Country?, Town?>? =
        if (countryField.getData() == null && townField.getData() == null) null
        else Pair(countryField.getData(), townField.getData())

    /**
     * A null side is skipped, so that sub-field keeps its current value rather than being cleared.
     */
    override fun setData(data: Pair<Country?, Town?>) {
        data.first?.let { countryField.setData(it) }
        data.second?.let { townField.setData(it) }
    }
}
