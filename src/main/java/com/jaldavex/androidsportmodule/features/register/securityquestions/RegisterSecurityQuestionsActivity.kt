/*
 * Shows a pick-one screen of security questions on top of the generic picker activity, supplying
 * the adapter, toolbar, injection and item identity it needs. createIntent packs the question list
 * and the current choice into extras. The nested adapter turns each question into its label. Two
 * questions count as the same item when their ids are equal, so a different instance carrying the
 * same id is still treated as the current selection.
 */
package com.jaldavex.androidsportmodule.features.register.securityquestions

import android.content.Context
import android.content.Intent
import android.view.View
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.picker.PickerAdapter
import com.jaldavex.androidsportmodule.features.register.picker.RegisterGenericPickerActivity
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion

class RegisterSecurityQuestionsActivity : RegisterGenericPickerActivity<SecurityQuestion>(), ToolbarProvider {

    override fun createAdapter(context: Context,
                               list: List<SecurityQuestion>?,
                               defaultSelectedItem: SecurityQuestion?,
                               onItemSelected: (SecurityQuestion) -> Unit): PickerAdapter<SecurityQuestion> {

        // Hands the list, the preselected question and the selection callback to the adapter
        // unchanged; a null list is allowed by the signature.
        return SecurityQuestionPicker(context, list, defaultSelectedItem, onItemSelected)
    }

    override fun getToolbar(): JaldavexToolbar {
        // Throws ClassCastException if the toolbar view in the layout is not a JaldavexToolbar.
        return findViewById<View>(ViewIds.toolbar) as JaldavexToolbar
    }

    override fun setupContent() {
        // Runs activity-level dependency injection as this screen's content setup step.
        createActivityComponent().inject(this)
    }

    override fun isSameItem(left: SecurityQuestion, question: SecurityQuestion?): Boolean {
        // A null question compares its id as null, so it matches only a question whose own id is
        // null.
        return left.id == question?.id
    }

    class SecurityQuestionPicker(context: Context,
                                 list: List<SecurityQuestion>?,
                                 selectedSecurityQuestion: SecurityQuestion?,
                                 onSecurityQuestionSelected: (SecurityQuestion) -> Unit) : PickerAdapter<SecurityQuestion>(context, list, selectedSecurityQuestion, onSecurityQuestionSelected) {
        override fun getItemLabel(currentItem: SecurityQuestion): String {
            // A question with no label is shown as an empty string rather than failing.
            return currentItem.label.orEmpty()
        }
    }

    companion object {
        /**
         * The list must be an ArrayList because putParcelableArrayListExtra accepts only that
         * type, and the selected question may be null.
         */
        fun createIntent(context: Context,
                      securityQuestions: ArrayList<SecurityQuestion>,
                      defaultSelectedSecurityQuestion: SecurityQuestion?): Intent {

            val intent = Intent(context, RegisterSecurityQuestionsActivity::class.java)
            // The keys "items" and "selectedItem" are plain strings; the reading side must use
            // exactly the same spelling.
            intent.putParcelableArrayListExtra("items", securityQuestions)
            intent.putExtra("selectedItem", defaultSelectedSecurityQuestion)
            return intent
        }
    }
}
