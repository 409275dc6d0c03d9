/*
 * Builds the documents dashboard from a single stream of the user's documents. onCreate sets the
 * layout and the picture-source sheet, then loadDocuments subscribes, and each emission rebuilds
 * every tile and renders them into documents_home_content. The inherited bottomSheet and
 * documentType tie a row to the sheet: the sheet reports the chosen source to onConfirm, which
 * passes it to fetchDocument with that type. viewModel, regulationBehavior and exceptionLogger
 * come from the parent class.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.prefs2.PreferenceStore
import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.features.documents.DocumentPictureActivity.UploadAction
import com.jaldavex.androidsportmodule.features.documents.upload.ButtonClickListener
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentSelectorSheet
import com.jaldavex.androidsportmodule.features.documents.tiles.ContactEmailTileFactory
import com.jaldavex.androidsportmodule.features.documents.tiles.DocumentTileFactory
import com.jaldavex.androidsportmodule.features.documents.tiles.DocumentTileModel
import com.jaldavex.androidsportmodule.features.documents.tiles.EmptyDocumentsTileFactory
import com.jaldavex.androidsportmodule.features.documents.tiles.UploadItemsTileFactory
import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The documents dashboard: the status of the documents sent, the documents still required (each
 * row opens the upload flow of DocumentPictureActivity), the activation code tiles while the
 * account is not activated, and the contact email. It reloads after an activation code is sent.
 */
class DocumentsHomeActivity : DocumentPictureActivity(), ButtonClickListener {

    @Inject
    lateinit var appUserManager: AppUserManager

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var regulationBehavior2: PreferenceStore

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    /**
     * The layout must contain a view with ViewIds.toolbar of type JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before loadDocuments, because rendering looks up documents_home_content in this
        // layout.
        setContentView(LayoutIds.activity_documents_home)
        // The bank and address rows show this sheet, where the user picks the picture's source.
        bottomSheet = DocumentSelectorSheet.newInstance(R.string.picture_chooseapicture, listOf(
            DocumentBottomSheetButtonModel(R.string.documents_idpage_picturebutton, R.drawable.ic_documents_camera, PictureSource.CAMERA),
            DocumentBottomSheetButtonModel(R.string.documents_idpage_uploadbutton, R.drawable.ic_documents_browse, PictureSource.GALLERY)))
        loadDocuments()
    }

    /**
     * Every DocumentSelectorSheet attached here, including one the fragment manager restores, gets
     * this activity as its listener again.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? DocumentSelectorSheet)?.setListener(this)
    }

    override fun onConfirm(source: PictureSource) {
        bottomSheet?.dismiss()
        // With no documentType, the choice is dropped once the sheet closes; CAMERA maps to
        // UploadAction.CAMERA and any other source to GALLERY.
        documentType?.let { fetchDocument(it, if (source == PictureSource.CAMERA) UploadAction.CAMERA else UploadAction.GALLERY) }
    }

    /**
     * The second action of the sheet has no use on this screen.
     */
    override fun onSecondActionSelected(source: DriverLicenceOption) = Unit

    private fun loadDocuments() {
        // Handled on the main thread because the tiles create views. bindToLifecycle ends the
        // subscription with the activity, and an error is only logged, so the tiles already shown
        // stay.
        viewModel.observeUserDocuments()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ renderTiles(buildTiles(it), findViewById<ViewGroup>(ViewIds.documents_home_content)) },
                { exceptionLogger.log(it) })
    }

    private fun buildTiles(userDocuments: UserDocuments): List<DocumentTileModel> {
        val tiles = mutableListOf<DocumentTileModel>()
        // With no document sent, an empty tile takes the place of the status list.
        if (userDocuments.documents.isEmpty()) {
            tiles.add(EmptyDocumentsTileFactory.createEmptyTile(this))
        } else {
            // One DocumentStatusItemView per sent document, bound with dateHelper, in a list with
            // separators and a "see more".
            val statusList = DocumentListLayout(this).apply {
                hasSeparator = true
                hasSeeMore = true
                setViews(userDocuments.documents.map { document ->
                    DocumentStatusItemView(this@DocumentsHomeActivity).apply { bind(document, dateHelper) }
                })
            }
            tiles.add(DocumentTileModel(getString(StringIds.docs_statusfmydocuments), statusList))
        }
        // The required types depend on the identity validation status; filterMandatoryTypes
        // receives the sent documents, those types and IDENTITY_TYPES, and each type it returns
        // becomes an upload row.
        val missingTypes = viewModel.filterMandatoryTypes(
            userDocuments.documents,
            regulationBehavior.getRequiredDocumentTypes(userDocuments.ptIdentityValidationStatus).toList(),
            IDENTITY_TYPES
        )
        // The mandatory-documents tile appears only when at least one type is left to send.
        if (missingTypes.isNotEmpty()) {
            tiles.add(UploadItemsTileFactory.createUploadItemsTile(this, createTiles(missingTypes), getString(StringIds.mandatory_documents)))
        }
        if (!userDocuments.isUserActivated) {
            // The callback is loadDocuments itself, so after an activation code is sent the tiles
            // are rebuilt from fresh data.
            tiles.addAll(DocumentTileFactory.buildTiles(this, userDocuments) { loadDocuments() })
        }
        // The contact email tile is added on every build and always comes last.
        tiles.add(ContactEmailTileFactory.createEmailTile(this, viewModel.getContactEmail(), getString(R.string.app_name)))
        return tiles
    }

    companion object {
        /** The identity document types that meet the IDENTITY requirement. */
        private val IDENTITY_TYPES = listOf(
            DocumentUploadType.CITIZEN_CARD, DocumentUploadType.IDENTITY_CARD, DocumentUploadType.PASSPORT,
            DocumentUploadType.RESIDENT_CARD, DocumentUploadType.DRIVING_LICENCE
        )

        /**
         * The intent carries no extras: everything shown comes from the view model.
         */
        fun createIntent(context: Context) = Intent(context, DocumentsHomeActivity::class.java)

        /** A plain text body for a tile, in the tiles' text colour. */
        fun createTextView(context: Context): TextView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, ColorRes.black))
        }
    }
}
