/*
 * Bottom-sheet dialog that shows a title and a vertical list of buttons, both passed in through
 * newInstance. The title resource and the button models travel in the fragment arguments. They are
 * read lazily on first use in onViewCreated and feed a ButtonsAdapter. The click listener is held
 * only in a field, so setListener must be called before the view is created for clicks to reach
 * it.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.features.documents.DocumentBottomSheetButtonModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DocumentSelectorSheet : BottomSheetDialogFragment() {
    companion object Factory {
        fun newInstance(@StringRes title: Int, buttonsData: List<DocumentBottomSheetButtonModel>)
                : DocumentSelectorSheet {
            val fragment = DocumentSelectorSheet()
            // The list is copied into an ArrayList so the bundle can store it as a parcelable
            // list; these keys must match the ones read by the lazy delegates below.
            fragment.arguments = bundleOf(
                "DocumentBottomSheetTitle" to title,
                "DocumentBottomSheetData" to ArrayList(buttonsData))
            return fragment
        }
    }

    /**
     * Lazy so requireArguments is not called before the fragment has its arguments; the first read
     * happens in onViewCreated.
     */
    private val titleDelegate : Lazy<Int> = lazy {
        requireArguments().getInt("DocumentBottomSheetTitle")
    }
    private val buttonsDelegate : Lazy<ArrayList<DocumentBottomSheetButtonModel>> = lazy {
        requireArguments().getParcelableArrayList<DocumentBottomSheetButtonModel>("DocumentBottomSheetData")
    }

    private val title by titleDelegate
    private val buttonsData by buttonsDelegate

    private var listener: ButtonClickListener? = null

    fun setListener(listener: ButtonClickListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.layout_send_document_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(ViewIds.documents_selector_title).let { textView ->
            textView.text = getString(title)
        }

        requireView().findViewById<RecyclerView>(ViewIds.documents_selector_list_buttons).let { list ->

            list.setHasFixedSize(true)
            // use a linear layout manager
            val layoutManager = LinearLayoutManager(list.context)
            list.layoutManager = layoutManager
            // The adapter captures the listener value at this moment, so a later setListener does
            // not reach it.
            list.adapter = ButtonsAdapter(buttonsData, listener)
        }
    }
}
