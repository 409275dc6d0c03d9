/*
 * Builds a tile whose body is a text view filled from a string resource, with the app name as the
 * first argument and the contact email as the second, shown under a fixed title.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.content.Context
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity
import app.res.dimen.ColorRes
import app.res.dimen.StringIds

object ContactEmailTileFactory {

    fun createEmailTile(context: Context, documentsContactEmail: String, appName: String): DocumentTileModel {
        val emailView = DocumentsHomeActivity.createTextView(context)
        emailView.text = context.getString(StringIds.docs_dashboard_sendbyemailtext, appName, documentsContactEmail)
        emailView.setLinkTextColor(ContextCompat.getColor(context, ColorRes.black))
        // Linkify runs after the text is set because it scans the current text; the black link
        // colour then applies to the email spans it adds.
        Linkify.addLinks(emailView, Linkify.EMAIL_ADDRESSES)
        return DocumentTileModel(
            context.getString(StringIds.docs_dashboard_sendbyemail),
            emailView
        )
    }
}
