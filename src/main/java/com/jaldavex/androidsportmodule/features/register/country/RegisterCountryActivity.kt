/*
 * Provides the country-specific parts of the generic picker: the launch intent, injection, the
 * toolbar, the row label and how two countries are compared. The list, the selection and the
 * returned result are handled by RegisterGenericPickerActivity.
 */
package com.jaldavex.androidsportmodule.features.register.country

import android.content.Context
import android.content.Intent
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.picker.PickerAdapter
import com.jaldavex.androidsportmodule.features.register.picker.RegisterGenericPickerActivity
import com.jaldavex.androidusermodule.domain.user.model.register.Country

/**
 * The country list, in alphabetical sections; the chosen country is returned as "selectedItem".
 */
class RegisterCountryActivity : RegisterGenericPickerActivity<Country>(), ToolbarProvider {

    companion object {
        /**
         * The list, the current choice and HAS_SECTIONS = true all go in as extras under the base
         * activity's keys. The selection may be null when nothing has been chosen yet.
         */
        fun createIntent(context: Context, countries: ArrayList<Country>, selectedCountry: Country?) =
            Intent(context, RegisterCountryActivity::class.java).apply {
                putParcelableArrayListExtra(ITEMS, countries)
                putExtra(SELECTED_ITEM, selectedCountry)
                putExtra(HAS_SECTIONS, true)
            }
    }

    override fun setupContent() {
        // Injection happens here, in the base activity's setup step, not in onCreate.
        createActivityComponent().inject(this)
    }

    override fun getToolbar(): JaldavexToolbar = findViewById(ViewIds.toolbar)

    override fun createAdapter(
        context: Context,
        items: List<Country>?,
        selectedItem: Country?,
        onItemSelected: (item: Country) -> Unit
    ): PickerAdapter<Country> = object : PickerAdapter<Country>(context, items, selectedItem, onItemSelected) {
        // A country without a name gets an empty label.
        override fun getItemLabel(item: Country): String = item.name ?: ""
    }

    /** Countries match by code. */
    override fun isSameItem(first: Country, second: Country?) = first.code == second?.code
}
