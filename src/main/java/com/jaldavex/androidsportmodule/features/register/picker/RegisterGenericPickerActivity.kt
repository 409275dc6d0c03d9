/*
 * Lets the user pick one Parcelable item from a list passed in the Intent and returns it as the
 * activity result. onCreate reads the extras, builds the subclass's adapter and scrolls to the
 * preselected item. With sections on, it also wraps the adapter in a SectionAdapter and wires the
 * fast-scroll bar. Positions in the sectioned list count one extra row per section placed before
 * its first item, and the scroll helpers add that row back.
 */
package com.jaldavex.androidsportmodule.features.register.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.ui.firstCharacter
import app.ui.removeAccent
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.features.register.SectionAdapter
import com.jaldavex.sdk.message.TransientAppMessage
import java.util.ArrayList
import java.util.SortedMap
import java.util.TreeMap
import kotlinx.android.synthetic.main.register_generic_picker_activity.*

abstract class RegisterGenericPickerActivity<T : Parcelable> : JaldavexSportActivity() {

    private var hasSections = false

    private var items: List<T>? = null
    private var adapter: PickerAdapter<T>? = null

    // Built once, on first read, by mapping each section letter to the index of the first item
    // that carries it, skipping null keys. For example, labels Algeria, Angola and Brazil give
    // {A=0, B=2}. The value is null when sections are off.
    private val indexByLetters: SortedMap<String, Int>? by lazy {
        if (!hasSections) return@lazy null
        items?.map { computeSectionKey(it) }
            ?.withIndex()
            ?.fold(TreeMap<String, Int>()) { acc, (index, key) ->
                key?.takeIf { !acc.containsKey(it) }?.let { acc[it] = index }
                acc
            }
    }

    abstract fun isSameItem(first: T, second: T?): Boolean

    abstract fun createAdapter(
        context: Context,
        items: List<T>?,
        selectedItem: T?,
        onItemSelected: (item: T) -> Unit
    ): PickerAdapter<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.register_generic_picker_activity)
        setupContent()

        hasSections = intent.getBooleanExtra(HAS_SECTIONS, false)

        if (intent.hasExtra(ITEMS)) {
            val selectedItem = intent.getParcelableExtra<T>(SELECTED_ITEM)
            items = intent.getParcelableArrayListExtra(ITEMS)

            setupRecycler(items, selectedItem)

            scrollToSelected(items, selectedItem)

            if (hasSections) {
                fastScrollView.setSection(ArrayList(indexByLetters?.keys))
                fastScrollView.onSectionSelected = { scrollToSection(it) }
            }
        }
    }

    private fun scrollToSelected(items: List<T>?, selectedItem: T?) {

        if (items == null) return

        // Falls back to index 0 when no item matches, including when nothing was preselected.
        val itemIndex = (0 until items.size)
            .firstOrNull { i -> isSameItem(items[i], selectedItem) } ?: 0

        if (hasSections) {
            val section = computeSectionKey(selectedItem)
            indexByLetters?.run {
                // Adds the section rows up to and including the item's own. For example, item 3 in
                // section B of keys [A, B] scrolls to 3 + 1 + 1 = 5. A null section gives indexOf
                // -1, so no offset is added.
                registerGenericPickerRecyclerView.scrollToPosition(
                    itemIndex + keys.indexOf(section) + 1
                )
            }
        } else {
            registerGenericPickerRecyclerView.scrollToPosition(itemIndex)
        }
    }

    private fun setupRecycler(items: List<T>?, selectedItem: T?) {
        // Picking an item returns it under SELECTED_ITEM with RESULT_OK and closes the screen.
        createAdapter(this, items, selectedItem) {
            val intent = Intent()
            intent.putExtra(SELECTED_ITEM, it)

            setResult(Activity.RESULT_OK, intent)

            finish()
        }.also { a ->
            adapter = a

            with(registerGenericPickerRecyclerView) {
                addItemDecoration(SectionDividerDecoration(this@RegisterGenericPickerActivity, indexByLetters))

                layoutManager = LinearLayoutManager(this@RegisterGenericPickerActivity)

                adapter = a
            }

            if (hasSections) {
                val sections = indexByLetters?.mapNotNull {
                    SectionAdapter.Section(it.value ?: 0, it.key)
                }

                val sectionAdapter = SectionAdapter(
                    this,
                    LayoutIds.register_generic_picker_section_item,
                    ViewIds.section_text,
                    a
                )

                sectionAdapter.setSections(sections?.toTypedArray() ?: emptyArray())

                // Replaces the plain adapter, so recycler positions from here on include section
                // rows.
                registerGenericPickerRecyclerView.adapter = sectionAdapter
            }
        }
    }

    private fun scrollToSection(section: String?) {
        // Scrolls the section's own row to the top, at its first item index plus the count of
        // earlier sections. For example, B at item 2 after one earlier section goes to position 3.
        section?.let { sectionLabel ->
            indexByLetters?.run {
                get(sectionLabel)
                    ?.let { itemPosition ->
                        val nbSection = keys.indexOf(sectionLabel)
                        (registerGenericPickerRecyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(itemPosition + nbSection, 0)
                    }
            }
        }
    }

    // Yields null for a null item, or while adapter is still unset. For that reason setupRecycler
    // assigns adapter before indexByLetters is first read, since the lazy value would otherwise
    // cache keyless results.
    private fun computeSectionKey(item: T?): String? =
        item?.let { adapter?.getItemLabel(it)?.firstCharacter()?.toUpperCase()?.removeAccent() }


    companion object {
        /**
         * Read as the initial selection and written back as the result extra.
         */
        internal const val SELECTED_ITEM = "selectedItem"
        internal const val ITEMS = "items"
        internal const val HAS_SECTIONS = "hasSections"
    }

    // This screen has no snackbar anchor, and its banner, dismissal and confirmation callbacks do
    // nothing.
    override fun getSnackbarAnchor(): View? = null

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
    }

    override fun dismissSnackbar() {
    }

    override fun onConfirm(appMessage: TransientAppMessage) {
    }
}
