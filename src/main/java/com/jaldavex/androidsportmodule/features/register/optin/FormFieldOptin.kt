/*
 * Registration form row made of a switch and a description text. The description comes from the
 * optinDescription XML attribute, and tapping the text flips the switch. Every change to the
 * switch, whether it comes from a tap on the switch, a tap on the text or setData, reaches the
 * single listener through notifyChange. The field reports the switch state as its data and is
 * always valid; subclasses can tighten that rule.
 */
package com.jaldavex.androidsportmodule.features.register.optin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.res.dimen.AttributeStyles
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.withTypedArray
import com.appdynamics.eumagent.runtime.c
import com.jaldavex.androidsportmodule.features.register.ValidatableField

open class FormFieldOptin @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    ValidatableField<Boolean> {

    private var changeListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.register_formfield_optin_content, this, true)
        applyAttributes(attrs)

        // The switch's checked-change listener is the one place that forwards changes, so the text
        // click and setData only have to change isChecked.
        findViewById<SwitchCompat>(ViewIds.optinSwitchCompat).setOnCheckedChangeListener { _, _ ->
            notifyChange()
        }
        // AppDynamics runtime hook for the text view's click listener
        c.a(
            findViewById<TextView>(ViewIds.optinTextView),
            View.OnClickListener {
                findViewById<SwitchCompat>(ViewIds.optinSwitchCompat).isChecked = !findViewById<SwitchCompat>(
                    ViewIds.optinSwitchCompat
                ).isChecked
            }
        )
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Without XML attributes the text is left as the layout inflated it. A missing
        // optinDescription gives null, which TextView shows as empty text.
        attrs?.let {
            context.obtainStyledAttributes(attrs, AttributeStyles.FormFieldOptin, 0, 0).withTypedArray {
                findViewById<TextView>(ViewIds.optinTextView).text =
                    it.getString(AttributeStyles.FormFieldOptin_optinDescription)
            }
        }
    }

    override fun notifyChange() {
        // This does nothing until setChangeListener has been called. Only one listener is kept,
        // and a later call replaces the earlier one.
        changeListener?.invoke()
    }

    override fun getData() = findViewById<SwitchCompat>(ViewIds.optinSwitchCompat).isChecked

    override fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    override fun setData(data: Boolean) {
        // Setting a different value fires the checked-change listener and so notifies the form.
        // Setting the value it already has does not.
        findViewById<SwitchCompat>(ViewIds.optinSwitchCompat).isChecked = data
    }

    override fun isValid() = true
}
