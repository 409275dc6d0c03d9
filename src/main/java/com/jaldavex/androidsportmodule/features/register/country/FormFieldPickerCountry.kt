package com.jaldavex.androidsportmodule.features.register.country

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.behavior.AbstractNavigator
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.picker.FormFieldPicker
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import javax.inject.Inject

/**
 * Picker field for the country of residence; the list opens on RegisterCountryActivity, whose
 * result comes back under request code 13.
 */
class FormFieldPickerCountry @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormFieldPicker<Country>(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: AbstractNavigator

    init {
        sportInjector.inject(this)
    }

    override fun formatItem(item: Country) = item.name ?: ""

    override fun showPicker(activity: Activity, items: List<Country>?, selected: Country?) {
        navigator.goToCountryForResult(activity, 13, ArrayList(items.orEmpty()), selected)
    }

    /** Valid once a country with a code is chosen. */
    override fun isValid() = selectedItem?.code != null
}
