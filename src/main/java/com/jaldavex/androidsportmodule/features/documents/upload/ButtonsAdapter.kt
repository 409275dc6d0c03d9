/*
 * Shows a fixed list of bottom-sheet buttons, each with an optional icon, a label and a separator,
 * and turns a click into a call on the optional ButtonClickListener. Each row is bound from the
 * DocumentBottomSheetButtonModel at its position, and that model's action fields decide which
 * listener method runs.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.getDrawableCompat
import app.util2.show
import com.jaldavex.androidsportmodule.features.documents.DocumentBottomSheetButtonModel

internal class ButtonsAdapter(
    private val buttons: List<DocumentBottomSheetButtonModel>,
    private val listener: ButtonClickListener?
) : RecyclerView.Adapter<ButtonsAdapter.ButtonViewHolder>() {

    override fun getItemCount(): Int {
        return buttons.size
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val buttonView = holder.buttonView

        val imageIcon = buttons[position].buttonDrawable
        // Without a drawable, the icon view is left as it was inflated.
        imageIcon?.let {
            buttonView.findViewById<ImageView>(ViewIds.item_bottom_sheet_icon).apply {
                setImageDrawable(buttonView.context.getDrawableCompat(it))
            }
        }

        buttonView.findViewById<TextView>(ViewIds.item_bottom_sheet_text).apply {
            text = buttonView.context.getString(buttons[position].buttonText)
        }

        // If a model has both actions, onConfirm runs first and then onSecondActionSelected; with
        // neither action, or with a null listener, the click does nothing.
        buttonView.setOnClickListener {
            with(buttons[position]) {
                buttonAction?.let { listener?.onConfirm(it) }
                buttonOcrAction?.let { listener?.onSecondActionSelected(it) }
            }
        }

        // Only rows after the first show a separator, so the top row has no line above it.
        if (position > 0) {
            buttonView.findViewById<View>(ViewIds.item_bottom_sheet_separator).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val cellView = inflater.inflate(
            LayoutIds.item_document_bottom_sheet_button, parent, false
        )
        return ButtonViewHolder(cellView)
    }

    class ButtonViewHolder(val buttonView: View) : RecyclerView.ViewHolder(buttonView)
}
