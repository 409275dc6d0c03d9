/*
 * Lets the user pick an identity document type from a list and start capturing it by camera or
 * gallery. onCreate fills the list with one item view per type in
 * regulationBehavior.documentIdentityTypes, wires the two action buttons and builds the driving
 * licence selector sheet. Tapping an item changes selectedType. The camera button shows that sheet
 * only when OCR is ready and a driving licence is selected; otherwise it opens the camera
 * directly. The sheet reports the user's choice back through onSecondActionSelected.
 * clearValidationFiles closes the screen with RESULT_OK.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.documents.DocumentPictureActivity.UploadAction
import com.jaldavex.androidsportmodule.features.documents.upload.ButtonClickListener
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentSelectorSheet
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentType
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import app.util2.getDrawableCompat
import app.util2.safeShow as showIn
import kotlinx.android.synthetic.main.activity_documents_identity.*

class DocumentsIdentityActivity : DocumentPictureActivity(), ToolbarProvider, ButtonClickListener {

    // Starts as IDENTITY_CARD, so that item is the one drawn selected. It is also the tag used to
    // find the current item view.
    private var selectedType = DocumentUploadType.IDENTITY_CARD

    companion object {
        fun createIntent(context: Context, userToken: String?): Intent {
            return Intent(context, DocumentsIdentityActivity::class.java).apply {
                // The "USER_TOKEN" extra is only added when a token is given, so a null token
                // leaves the intent without it.
                userToken?.let { putExtra("USER_TOKEN", it) }
            }
        }
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun clearValidationFiles() {
        super.clearValidationFiles()
        // After the base class clears its files, the caller gets RESULT_OK and this screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Any attached DocumentSelectorSheet, including one the fragment manager re-attaches after
        // recreation, gets this activity as its listener, so sheet choices reach
        // onSecondActionSelected.
        super.onAttachFragment(fragment)
        (fragment as? DocumentSelectorSheet)?.setListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents_identity)
        documents_tutorial_button.setOnClickListener { openTutorial(it) }
        showBottomSheet()
        startUploadDialog()
        // This only builds the driving licence sheet and keeps it as bottomSheet;
        // launchCameraOrGallery is what shows bottomSheet.
        checkPermissionAndLaunch()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the camera or gallery tracks the screen again.
        analyticsManager.trackOpenScreen("MyAccount/Documents/Detail")
    }

    // The synthetic view reference is cast to JaldavexToolbar to satisfy ToolbarProvider.
    override fun getToolbar(): JaldavexToolbar = documents_identity_toolbar as JaldavexToolbar

    private fun checkPermissionAndLaunch() {
        val drivingLicenceButtons = listOf(
            DocumentBottomSheetButtonModel(
                  R.string.documents_iddocument_drivinglicence_new,
                  R.drawable.ic_new_driver_licence,
                  buttonOcrAction = DriverLicenceOption.NEW_DRIVER_LICENCE),
              DocumentBottomSheetButtonModel(
                  R.string.documents_iddocument_drivinglicence_old,
                  R.drawable.ic_old_driver_licence,
                  buttonOcrAction = DriverLicenceOption.OLD_DRIVER_LICENCE)
        )
        // Each button carries a DriverLicenceOption, which the sheet hands back through
        // onSecondActionSelected.
        val sheet = DocumentSelectorSheet.newInstance(R.string.documents_iddocument_drivinglicence_title, drivingLicenceButtons)
        bottomSheet = sheet
    }

    private fun startUploadDialog() {
        documents_identity_actions.apply {
            negativeTextStr = context.getString(R.string.documents_idpage_uploadbutton)
            positiveTextStr = context.getString(R.string.documents_idpage_picturebutton)
            negativeIcon = context.getDrawableCompat(R.drawable.ic_documents_browse)
            positiveIcon = context.getDrawableCompat(R.drawable.ic_documents_camera)
            // The browse button always goes straight to the gallery. Only the camera button may
            // pass through the driving licence sheet.
            onNegativeClickListener = View.OnClickListener { launchPicker(UploadAction.GALLERY) }
            onPositiveClickListener = View.OnClickListener { launchCameraOrGallery() }
        }
    }

    private fun showBottomSheet() {
        documents_identity_content.apply {
            hasSeparator = true
            // Each item is tagged with its type so findViewWithTag can locate it later. Only the
            // item equal to selectedType starts selected.
            setViews(regulationBehavior.documentIdentityTypes.map { type ->
                DocumentIdentityItemView(context).apply {
                    tag = type
                    setDocumentType(type, type == selectedType)
                    setBackgroundResource(R.drawable.background_document_identity)
                    setOnClickListener(IdentityTypeClickListener(type))
                }
            })
        }
    }

    private fun launchCameraOrGallery() {
        // Both conditions must hold. For example, a driving licence with OCR not initialized goes
        // straight to the camera, and so does an identity card with OCR ready.
        if (ocrHelper.isInitialized && selectedType == DocumentUploadType.DRIVING_LICENCE) {
            // Shown under the tag "DocumentBottomSheetDialog". If bottomSheet is null, nothing
            // happens.
            bottomSheet?.let { it.showIn(this, "DocumentBottomSheetDialog") }
        }
        else {
            launchPicker(UploadAction.CAMERA)
        }
    }

    private fun launchPicker(action: UploadAction) {
        // The document type is named after the selected item's title. If no item view carries the
        // selected tag, nothing is fetched.
        clearPendingData()?.let { fetchDocument(DocumentType(selectedType, it.getTitle()), action) }
    }

    override fun onConfirm(action: PictureSource) {
        // No op here
    }

    override fun onSecondActionSelected(action: DriverLicenceOption) {
        when(action) {
            // A new licence uses the normal camera path with the selected item's title.
            DriverLicenceOption.NEW_DRIVER_LICENCE -> { launchPicker(UploadAction.CAMERA) }
            // An old licence always builds a DRIVING_LICENCE type with a fixed name and passes
            // true to fetchDocument, whichever item is selected.
            DriverLicenceOption.OLD_DRIVER_LICENCE -> fetchDocument(DocumentType(DocumentUploadType.DRIVING_LICENCE, getString(R.string.docs_name_driverslicense)), UploadAction.CAMERA, true)
        }

        // The sheet is closed after either choice.
        bottomSheet?.dismiss()
    }

    // Returns the item view tagged with the current selectedType, or null if none has that tag.
    private fun clearPendingData(): DocumentIdentityItemView? =
        documents_identity_content.findViewWithTag<DocumentIdentityItemView?>(selectedType)

    private fun selectIdentityType(view: DocumentIdentityItemView, type: DocumentUploadType) {
        // The old item must be deselected before selectedType changes, because the lookup uses
        // selectedType. Swapping these steps would leave two items shown as selected.
        clearPendingData()?.setSelected(false)
        view.setSelected(true)
        selectedType = type
    }

    private inner class IdentityTypeClickListener(private val type: DocumentUploadType) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Tapping the item that is already selected does nothing.
            if(type != selectedType) {
                selectIdentityType(v as DocumentIdentityItemView, type)
            }
        }
    }
}
