/*
 * Lets the user pick a Profession on the form, showing each choice by its name. The navigator is
 * injected in init. Tapping opens the profession selection screen for a result, passing the
 * current list and selection. The field counts as valid only when the selected item has a non-null
 * id.
 */
package com.jaldavex.androidsportmodule.features.register.profession

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.features.register.picker.FormFieldPicker
import com.jaldavex.androidusermodule.domain.register.model.Profession
import javax.inject.Inject

class FormFieldPickerProfession @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FormFieldPicker<Profession>(context, attrs, defStyle) {
    @Inject
    lateinit var navigator: AbstractNavigator

    init {
        sportInjector.inject(this)
    }

    override fun formatItem(data: Profession): String {
        return data.name
    }

    override fun showPicker(activity: Activity, items: List<Profession>?, selectedItem: Profession?) {
        // A null items list becomes an empty ArrayList, so the navigator always receives a
        // non-null list.
        navigator.goToProfessionForResult(activity, 14, ArrayList(items.orEmpty()), selectedItem)
    }

    override fun isValid() = selectedItem?.id != null
}
