/*
 * Supplies the four pages of the document upload tutorial, in order from page 1 to page 4. Each
 * TutorialUploadItem is built from resource IDs in a fixed positional order: page title, first
 * text, illustration drawable, subtitle, second text.
 */
package app.documents.tutorial

import com.jaldavex.androidsportmodule.features.documents.tutorial.UploadTutorialItemsSource
import com.jaldavex.androidsportmodule.features.documents.tutorial.upload.TutorialUploadItem
import com.jaldavex.androidsportmodule.R

class DocumentsTutorialPages : UploadTutorialItemsSource() {
    /**
     * A new list is built on every read; it holds only resource IDs. All five arguments are Ints,
     * so swapped arguments still compile and just show the wrong resource.
     */
    override val items: List<TutorialUploadItem>
        get() = listOf(
        TutorialUploadItem(
            R.string.tutorial_page1_pageTitle,
            R.string.tutorial_page1_text1,
            R.drawable.global_send_documents_com,
            R.string.tutorial_page1_subtitle,
            R.string.tutorial_page1_text2
        ),
        TutorialUploadItem(
            R.string.tutorial_page2_pageTitle,
            R.string.tutorial_page2_text1,
            R.drawable.global_documents_com_bill,
            R.string.tutorial_page2_subtitle,
            R.string.tutorial_page2_text2
        ),
        TutorialUploadItem(
            R.string.tutorial_page3_pageTitle,
            R.string.tutorial_page3_text1,
            R.drawable.global_documents_send_help_invoice,
            R.string.tutorial_page3_subtitle,
            R.string.tutorial_page3_text2
        ),
        TutorialUploadItem(
            R.string.tutorial_page4_pageTitle,
            R.string.tutorial_page4_text1,
            R.drawable.global_documents_send_help_card,
            R.string.tutorial_page4_subtitle,
            R.string.tutorial_page4_text2
        )
    )
}
