/*
 * Provides a full-screen picker for professions, built on the generic picker activity. A caller
 * starts it through the Intent from createIntent, which carries the list and the current choice as
 * extras. setupContent injects the activity. The adapter labels each row with the profession's
 * name, and isSameItem decides which row counts as the current selection by comparing ids. The
 * activity also exposes its toolbar through ToolbarProvider.
 */
package com.jaldavex.androidsportmodule.features.register.profession

import android.content.Context
import android.content.Intent
import android.view.View
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.picker.PickerAdapter
import com.jaldavex.androidsportmodule.features.register.picker.RegisterGenericPickerActivity
import com.jaldavex.androidusermodule.domain.register.model.Profession

class RegisterProfessionActivity : RegisterGenericPickerActivity<Profession>(), ToolbarProvider {

    companion object {
        /**
         * Puts the list under "items" and the choice under "selectedItem". selectedCard may be
         * null, and then the extra holds null.
         */
        fun createIntent(context: Context, professions: ArrayList<Profession>, selectedCard: Profession?): Intent {
            val intent = Intent(context, RegisterProfessionActivity::class.java)
            intent.putParcelableArrayListExtra("items", professions)
            intent.putExtra("selectedItem", selectedCard)
            return intent
        }
    }

    override fun setupContent() {
        // Dependency injection happens here, through setupContent, and not in a constructor.
        createActivityComponent().inject(this)
    }

    override fun createAdapter(
        context: Context,
        items: List<Profession>?,
        selectedItem: Profession?,
        onItemSelected: (Profession) -> Unit
    ): PickerAdapter<Profession> {
        return ProfessionPicker(context, items, selectedItem, onItemSelected)
    }

    /**
     * Throws if R.id.toolbar is missing or is not a JaldavexToolbar, since the cast is unchecked
     * for null.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById<View>(R.id.toolbar) as JaldavexToolbar

    private class ProfessionPicker(
        context: Context,
        items: List<Profession>?,
        selectedItem: Profession?,
        onItemSelected: (Profession) -> Unit
    ) : PickerAdapter<Profession>(context, items, selectedItem, onItemSelected) {

        override fun getItemLabel(currentItem: Profession): String {
            return currentItem.name
        }
    }

    /**
     * Matches by id only. If selectedItem is null, the right side is null, so an item whose id is
     * also null still counts as selected (null == null is true).
     */
    override fun isSameItem(left: Profession, selectedItem: Profession?): Boolean {
        return left.id == selectedItem?.id
    }
}
