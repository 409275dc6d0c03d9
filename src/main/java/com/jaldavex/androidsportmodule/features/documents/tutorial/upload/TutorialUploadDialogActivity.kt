/*
 * Shows the upload tutorial as a series of step pages in the dialog provided by
 * TutorialDialogActivity. Callers build the launch intent with createIntent, which stores the
 * items under ITEMS_KEY. items reads that list back lazily from the intent.
 * wrapInflatedViewInScrollView turns each item into a bound TutorialStepUploadView, keeping the
 * order of the list.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.util2.hide
import com.jaldavex.androidsportmodule.features.documents.tutorial.TutorialDialogActivity

class TutorialUploadDialogActivity : TutorialDialogActivity() {
    override fun getLastStepButtonText(): String {
        return getString(StringIds.end)
    }

    /**
     * Gives one page per item in list order, so two items give two pages.
     */
    override fun wrapInflatedViewInScrollView(): List<View> {
        return items.map { TutorialStepUploadView(this).apply { bindItem(it) } }
    }

    /**
     * The intent is read on first access, which only works once the activity holds its intent. The
     * extra must be present, so launch this activity through createIntent.
     */
    private val items: ArrayList<TutorialUploadItem> by lazy {
        intent.getParcelableArrayListExtra<TutorialUploadItem>(ITEMS_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tutorial pages hide both the base dialog's action layout and its skip label.
        actionLayout.hide()
        findViewById<TextView>(ViewIds.doc_tuto_skip).also { it.hide() }
    }

    companion object {
        private const val ITEMS_KEY = "items"

        /**
         * Copies the list into an ArrayList and stores it under the same key that items reads.
         */
        fun createIntent(context: Context, items: List<TutorialUploadItem>) =
                Intent(context, TutorialUploadDialogActivity::class.java)
                        .putExtra(
                                ITEMS_KEY,
                                ArrayList(items)
                        )
    }
}
