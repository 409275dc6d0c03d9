/*
 * Provides a form field that shows a chosen item as text and opens a picker when tapped.
 * Subclasses supply formatItem and showPicker. Clicking the inner edit text or the layout itself
 * passes the current items and selection to showPicker. setData writes the formatted text, stores
 * the selection and recolors the underline green or red depending on isValid. It then notifies the
 * listener registered through setChangeListener.
 */
package com.jaldavex.androidsportmodule.features.register.picker

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.res.dimen.ColorRes
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.util2.getCompatColor
import app.util2.getFont
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import kotlinx.android.synthetic.main.register_generic_picker_field_content.view.*

abstract class FormFieldPicker<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ValidatableField<T> {

    init {
        initView(context)
    }

    var onChange: (() -> Unit)? = null

    var selectedItem: T? = null
    var items: List<T>? = null
    // The setter forwards the text to itemInputLayout's floating hint.
    var hint: String? = null
        set(value) {
            itemInputLayout.hint = value
        }

    abstract fun formatItem(item: T): String

    abstract fun showPicker(activity: Activity, items: List<T>?, selected: T?)

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(
            LayoutIds.register_generic_picker_field_content,
            this,
            true
        )
        itemInputLayout.typeface = getFont(FontResources.medium)
        itemEditText.setOnClickListener {
            // The context is cast to Activity, so the view must be created with an Activity
            // context or a click throws ClassCastException.
            showPicker((context as Activity), items, selectedItem)
        }
        setOnClickListener {
            showPicker(context as Activity, items, selectedItem)
        }
    }

    open fun updateUnderline() {
        // Green when isValid() passes, red otherwise, and the change listener is notified after
        // each recolor.
        itemUnderline.setBackgroundColor(context.getCompatColor(if (isValid()) {
            ColorRes.green
        } else {
            ColorRes.red
        }))
        onChange?.invoke()
    }

    override fun setChangeListener(listener: () -> Unit) {
        onChange = listener
    }

    override fun getData(): T? {
        return selectedItem
    }

    // The item is stored before updateUnderline, so the validity check and the onChange listener
    // see the new selection through getData.
    override fun setData(data: T) {
        itemEditText.setText(formatItem(data))
        selectedItem = data
        updateUnderline()
    }
}
