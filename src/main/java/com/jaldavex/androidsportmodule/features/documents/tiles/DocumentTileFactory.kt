/*
 * Builds the three tiles of the documents screen, always in the same order: an explanation text,
 * an activation code form, and a problem tile that puts an explanation above the user's postal
 * address. Each tile pairs a title from string resources with its content view. Each call creates
 * a new list and new views.
 */
package com.jaldavex.androidsportmodule.features.documents.tiles

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayout
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import app.res.dimen.Dimens
import app.res.dimen.StringIds

object DocumentTileFactory {
    fun buildTiles(context: Context, userDocuments: UserDocuments, onActivationCodeSent: () -> Unit): List<DocumentTileModel> {
        val tiles = mutableListOf<DocumentTileModel>()
        // Activation Code Tile
        val activationCodeExplanationTile = DocumentsHomeActivity.createTextView(context)
        activationCodeExplanationTile.setText(StringIds.docs_enteractivationcode_text)
        val enterActivationCodeTileTitle = context.getString(StringIds.docs_enteractivationcode_title)
        tiles.add(DocumentTileModel(enterActivationCodeTileTitle, activationCodeExplanationTile))

        // Activation Code Tile + Form for entering the activation code
        val activationCodeTile = ActivationCodeLayout(context)
        val margin = context.resources.getDimensionPixelSize(Dimens.documentsMargin)
        activationCodeTile.setPadding(margin, margin, margin, margin)
        // The callback is handed to the form as is; this factory never calls it.
        activationCodeTile.onActivationCodeSent = onActivationCodeSent
        val activationCodeTileTitle = context.getString(StringIds.docs_activationcodeinput_title)
        tiles.add(DocumentTileModel(activationCodeTileTitle, activationCodeTile))

        // Problem Tile + More details
        val problemTile = LinearLayout(context)
        problemTile.orientation = LinearLayout.VERTICAL
        val problemExplanationView = DocumentsHomeActivity.createTextView(context)
        // The %s placeholder is removed so the resource can be shown without an argument; for
        // example, "Write to us: %s" becomes "Write to us:" after replace and trim.
        val explanationText = context.getString(StringIds.docs_problem_text).replace("%s", "").trim()
        problemExplanationView.setText(explanationText)
        problemTile.addView(problemExplanationView)

        // Address display
        val contactInfoView = DocumentsHomeActivity.createTextView(context)
        val address = userDocuments.userAddress
        val address2 = userDocuments.userAddress2
        val postCode = userDocuments.userZipCode
        val city = userDocuments.userTown
        // Only address and address2 pick the branch. For example, address "1 Main St", no
        // address2, postCode "12345" and city "Springfield" give two lines, "1 Main St" and "12345
        // Springfield"; %n inserts the platform line separator.
        val contactInfoText = when {
            address == null -> context.getString(StringIds.docs_problem_no_address)
            address2 == null -> String.format("%1\$s%n%2\$s %3\$s", address, postCode, city)
            else -> String.format("%1\$s%n%2\$s%n%3\$s %4\$s", address, address2, postCode, city)
        }
        contactInfoView.text = contactInfoText
        contactInfoView.gravity = Gravity.CENTER
        problemTile.addView(contactInfoView)
        val problemTileTitle = context.getString(StringIds.docs_problem_title)
        tiles.add(DocumentTileModel(problemTileTitle, problemTile))
        return tiles
    }
}
