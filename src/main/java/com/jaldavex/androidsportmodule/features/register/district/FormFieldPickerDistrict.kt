/*
 * Shows the chosen district's name and opens the district list through the injected navigator. Any
 * chosen district counts as valid.
 */
package com.jaldavex.androidsportmodule.features.register.district

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.behavior.AbstractNavigator
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.register.picker.FormFieldPicker
import com.jaldavex.androidusermodule.domain.register.model.District
import javax.inject.Inject

/**
 * Picker field for the district; the list opens on RegisterDistrictActivity, whose result comes
 * back under request code 16.
 */
class FormFieldPickerDistrict @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormFieldPicker<District>(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: AbstractNavigator

    /**
     * Injects in init so the navigator is set before showPicker can run.
     */
    init {
        sportInjector.inject(this)
    }

    override fun formatItem(item: District) = item.name

    override fun showPicker(activity: Activity, items: List<District>?, selected: District?) {
        // A null list becomes a new, empty ArrayList. The choice comes back under request code 16
        // and is handled by the activity that receives it.
        navigator.goToDistrictForResult(activity, 16, ArrayList(items.orEmpty()), selected)
    }

    /**
     * Unlike the country field, no particular property of the district is checked.
     */
    override fun isValid() = selectedItem != null
}
