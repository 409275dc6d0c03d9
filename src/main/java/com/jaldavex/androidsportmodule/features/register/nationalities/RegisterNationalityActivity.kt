/*
 * Full-screen picker for nationalities, built on the generic register picker. The companion builds
 * the launch Intent with the country list, the current selection and a flag for sections. The
 * adapter labels each row with the country name, and countries are matched to the selection by
 * code alone.
 */
package com.jaldavex.androidsportmodule.features.register.nationalities

import android.content.Context
import android.content.Intent
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.picker.PickerAdapter
import com.jaldavex.androidsportmodule.features.register.picker.RegisterGenericPickerActivity
import com.jaldavex.androidusermodule.domain.user.model.register.Country

class RegisterNationalityActivity :
    RegisterGenericPickerActivity<Country>(), ToolbarProvider {

    companion object {
        /**
         * Country must be Parcelable, since putParcelableArrayListExtra only accepts an ArrayList
         * of Parcelable elements.
         */
        fun createIntent(context: Context, nationalities: ArrayList<Country>, selectedCountry: Country?) =
            Intent(context, RegisterNationalityActivity::class.java).apply {
                putParcelableArrayListExtra("items", nationalities)
                putExtra("selectedItem", selectedCountry)
                putExtra("hasSections", true)
            }
    }

    override fun setupContent() {
        // Injection happens in this setupContent override rather than in an init block.
        sportInjector.inject(this)
    }

    override fun getToolbar(): JaldavexToolbar =
        findViewById(ViewIds.toolbar)

    override fun createAdapter(
        context: Context,
        countries: List<Country>?,
        selectedCountry: Country?,
        onItemSelected: (Country) -> Unit
    ): PickerAdapter<Country> {
        // A nameless country gets an empty label rather than the text "null".
        return object : PickerAdapter<Country>(context, countries, selectedCountry, onItemSelected) {
            override fun getItemLabel(currentItem: Country): String =
                currentItem.name ?: ""
        }
    }

    /**
     * Equality is by code only, so two Country objects with the same code but different names
     * count as the same item. When there is no selection, a country whose code is null still
     * matches, because both sides are null.
     */
    override fun isSameItem(left: Country, selectedCountry: Country?) =
        left.code == selectedCountry?.code
}
