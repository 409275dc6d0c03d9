/*
 * Nationality field of the registration form: it shows a Country by its name, opens the
 * nationality picker through the injected navigator with the country list and the current
 * selection, and counts as valid only once a selected country has a code.
 */
package com.jaldavex.androidsportmodule.features.register.nationalities

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.features.register.picker.FormFieldPicker
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import javax.inject.Inject

class FormFieldPickerNationality @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormFieldPicker<Country>(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: AbstractNavigator

    /**
     * A selection whose code is null is treated the same as no selection, so a country with a name
     * but no code still fails validation.
     */
    override fun isValid() = selectedItem?.code != null

    init {
        sportInjector.inject(this)
    }

    override fun formatItem(data: Country) =
        data.name ?: ""

    override fun showPicker(
        activity: Activity,
        countries: List<Country>?, selectedCountry: Country?
    ) {
        // The list is copied into an ArrayList because that is the type the navigator takes, and a
        // null list becomes an empty one.
        navigator.goToNationalityForResult(activity, 17, ArrayList(countries.orEmpty()), selectedCountry)
    }
}
