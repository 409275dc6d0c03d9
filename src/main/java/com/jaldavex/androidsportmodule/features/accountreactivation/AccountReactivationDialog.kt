/*
 * A confirmation dialog with no title: it inflates the reactivation confirmation layout and passes
 * 0.80 to resizeHorizontally on its window each time it resumes. Clicking the confirmation button
 * calls the listener and then dismisses the dialog. The listener is a plain property, so it must
 * be set before the click and it is not stored in the saved-state Bundle.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.res.dimen.LayoutIds
import app.res.dimen.StyleResources
import app.res.dimen.ViewIds
import app.util2.resizeHorizontally
import app.util2.safeDismiss as dismissBottomSheetDialog
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment

class AccountReactivationDialog : RxAppCompatDialogFragment() {

    companion object {
        fun newInstance(): AccountReactivationDialog {
            return AccountReactivationDialog()
        }
    }

    /**
     * When this is null, a click on the confirmation button only dismisses the dialog.
     */
    var listener: AccountReactivationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleResources.AppDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_dialog_reactivation_account_confirmation, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The safe calls make it do nothing if the dialog or its window is
        // absent.
        dialog?.window?.resizeHorizontally(0.80)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(ViewIds.confirmation_button).setOnClickListener {
            // The listener runs before the dismiss, so it gets the dialog while it is still
            // showing.
            listener?.onConfirm(this)
            dismissBottomSheetDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
