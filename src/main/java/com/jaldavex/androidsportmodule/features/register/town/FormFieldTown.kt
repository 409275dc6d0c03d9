/*
 * A form view for choosing a town: the town is picked on a separate search screen rather than
 * typed. A click asks the injected navigator to open town search for a result with a request code.
 * setData then stores the chosen Town, shows it, and recolours the underline. The field is valid
 * once a town with an id is selected. The townRequestType attribute switches between a town field
 * and a birth-town field, which changes both the hint and the request code.
 */
package com.jaldavex.androidsportmodule.features.register.town

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jaldavex.androidsportmodule.core.ui.helpers.applyStyle
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.domain.town.Town
import app.res.dimen.AttributeStyles
import app.res.dimen.ColorRes
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.StyleResources
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import app.util2.disable
import app.util2.getCompatColor
import app.util2.getFont
import app.util2.withTypedArray
import kotlinx.android.synthetic.main.register_town_field_content.view.*
import javax.inject.Inject

class FormFieldTown @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, set, defStyleAttr),
    ValidatableField<Town> {

    /**
     * Set by sportInjector in init and used only when the field is clicked.
     */
    @Inject
    lateinit var navigator: AbstractNavigator
    /**
     * Invoked after every underline refresh, so listeners hear about validity changes made through
     * setData.
     */
    var onChange: (() -> Unit)? = null

    var selectedTown: Town? = null

    // Request code passed to the town search; birth-town fields use their own
    private var requestCode: Int = 26

    /**
     * Order matters here. Injection must happen before any click, and inflation must come before
     * applyAttributes and the listener setup, since both use the inflated views.
     */
    init {
        sportInjector.inject(this)

        LayoutInflater.from(context).inflate(LayoutIds.register_town_field_content, this, true)
        applyAttributes(context, set)

        // The lambda reads requestCode at click time, so it uses the value applyAttributes chose
        // (27 for a birth town).
        town_edit_text.setOnClickListener { openTownPicker(requestCode) }
        town_input_layout.typeface = getFont(FontResources.medium)
    }

    /**
     * The underline is green when a town with an id is selected and red otherwise. After
     * recolouring, onChange is notified.
     */
    fun refreshUnderline() {
        val colorBorder = context.getCompatColor(
            when (isValid()) {
                true -> ColorRes.green
                false -> ColorRes.red
            }
        )
        town_underline.setBackgroundColor(colorBorder)
        onChange?.invoke()
    }

    override fun setChangeListener(listener: () -> Unit) {
        onChange = listener
    }

    override fun getData() = selectedTown

    /**
     * Example: cityName "Lyon" and postalCode "69001" show as "Lyon 69001".
     */
    override fun setData(data: Town) {
        val townString = String.format("%s %s", data.cityName, data.postalCode)
        town_edit_text.setText(townString)
        selectedTown = data
        refreshUnderline()
    }

    /**
     * A selected Town whose id is null still counts as invalid.
     */
    override fun isValid(): Boolean {
        return selectedTown?.id != null
    }

    /**
     * Does not refresh the underline or call onChange, so the colour stays as it was until the
     * next refresh.
     */
    fun clearTown() {
        town_edit_text.setText("")
        selectedTown = null
    }

    /**
     * Casts context to Activity, so the view must be created with an Activity context or the click
     * throws ClassCastException.
     */
    private fun openTownPicker(requestCode: Int) =
        navigator.goToTownSearchForResult(context as Activity, requestCode)

    /**
     * Disabling clears the hint, applies the disabled style, greys the underline, and turns off
     * the edit text so clicks stop opening the search.
     */
    fun setFieldEnabled(enabled: Boolean) {
        if (enabled) {
            town_edit_text.applyStyle(StyleResources.EnabledFieldEditText)
        } else {
            town_edit_text.hint = null
            town_edit_text.applyStyle(StyleResources.DisabledFieldEditText)
            town_edit_text.isEnabled = false
            town_underline.disable()
        }
    }

    /**
     * Without an attribute set, no hint is set and requestCode stays 26. A townRequestType of 1
     * selects the birth-town hint and code 27. Any other value, including the default 0, gives the
     * plain town hint.
     */
    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let { attrs ->
            context.theme.obtainStyledAttributes(
                attrs,
                AttributeStyles.FormFieldTown, 0, 0
            ).let { typedAttr ->
                typedAttr.withTypedArray {
                    when (it.getInt(AttributeStyles.FormFieldTown_townRequestType, 0)) {
                        1 -> {
                            requestCode = 27
                            town_input_layout.hint = resources.getString(
                                StringIds.registration_form_birthtown
                            )
                        }
                        else -> {
                            town_input_layout.hint = resources.getString(
                                StringIds.registration_form_town
                            )
                        }
                    }
                }
            }
        }
    }
}
