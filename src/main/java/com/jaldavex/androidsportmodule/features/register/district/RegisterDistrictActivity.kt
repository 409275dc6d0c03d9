/*
 * Provides the district-specific parts of the generic picker: the launch intent, injection, the
 * toolbar, the row label and how two districts are compared. Selection and returning the result
 * are left to RegisterGenericPickerActivity.
 */
package com.jaldavex.androidsportmodule.features.register.district

import android.content.Context
import android.content.Intent
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.picker.PickerAdapter
import com.jaldavex.androidsportmodule.features.register.picker.RegisterGenericPickerActivity
import com.jaldavex.androidusermodule.domain.register.model.District

/**
 * The district list; the chosen district is returned as "selectedItem".
 */
class RegisterDistrictActivity : RegisterGenericPickerActivity<District>(), ToolbarProvider {

    companion object {
        /**
         * Sends the list and the current choice only. Without HAS_SECTIONS, the base activity's
         * default decides whether the list has sections.
         */
        fun createIntent(context: Context, districts: ArrayList<District>, selectedDistrict: District?) =
            Intent(context, RegisterDistrictActivity::class.java).apply {
                putParcelableArrayListExtra(ITEMS, districts)
                putExtra(SELECTED_ITEM, selectedDistrict)
            }
    }

    override fun setupContent() {
        // Injection happens in the base activity's setup step.
        createActivityComponent().inject(this)
    }

    override fun getToolbar(): JaldavexToolbar = findViewById(ViewIds.toolbar)

    override fun createAdapter(
        context: Context,
        items: List<District>?,
        selectedItem: District?,
        onItemSelected: (item: District) -> Unit
    ): PickerAdapter<District> = object : PickerAdapter<District>(context, items, selectedItem, onItemSelected) {
        // Labels rows by name directly; unlike Country, the name is not defaulted.
        override fun getItemLabel(item: District): String = item.name
    }

    /** Districts match by id. */
    override fun isSameItem(first: District, second: District?) = first.id == second?.id
}
