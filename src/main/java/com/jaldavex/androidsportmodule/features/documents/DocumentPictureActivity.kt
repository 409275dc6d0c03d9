/*
 * Drives taking or picking document photos, having each photo checked in a validation dialog, and
 * passing the collected sides to an upload dialog. A subclass calls fetchDocument, which sets the
 * document type, a fresh validation model, the camera or gallery choice and the OCR flag, and then
 * opens the camera or gallery. When the result comes back, an initialized OCR helper fills the
 * model straight away and the upload dialog opens. Otherwise the result is kept as pending data,
 * resized off the main thread in onPostResume, and shown for validation. Each validation either
 * deletes the file and launches again, or adds the path and continues until the model is complete.
 * The flow state is written to the instance-state bundle and read back on restore.
 */
package com.jaldavex.androidsportmodule.features.documents

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.errors.ErrorLogger
import app.util2.BottomSheetHelper
import app.res.dimen.Drawables
import app.res.dimen.StringIds
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.documents.tiles.DocumentTileModel
import com.jaldavex.androidsportmodule.features.documents.tiles.DocumentTileView
import com.jaldavex.androidsportmodule.features.documents.tutorial.upload.TutorialUploadDialogActivity
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentSelectorSheet
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentValidationDialogActivity
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentValidationModel
import com.jaldavex.androidsportmodule.features.documents.validation.toDocumentUploadModel
import com.jaldavex.androidusermodule.core.helper.BitmapHelper
import com.jaldavex.androidusermodule.core.helper.FileStorageHelper
import com.jaldavex.androidusermodule.core.helper.OcrHelper
import com.jaldavex.androidusermodule.core.helper.PermissionHelper
import com.jaldavex.androidusermodule.core.helper.PickImageHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentType
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Subclasses build the screen; they reach this flow through fetchDocument, createTiles,
 * renderTiles and openTutorial.
 */
abstract class DocumentPictureActivity : JaldavexSportActivity(), ToolbarProvider {

    @Inject
    lateinit var viewModel: DocumentsRepository

    @Inject
    lateinit var regulationBehavior: SportFeatures

    @Inject
    lateinit var ocrHelper: OcrHelper

    @Inject
    lateinit var exceptionLogger: ErrorLogger

    /**
     * Set by tile callbacks and fetchDocument. startUploadDialog and startValidationDialog return
     * without doing anything while it is null.
     */
    var documentType: DocumentType? = null
    /**
     * Assigned outside this class; showBottomSheet does nothing while it is null.
     */
    internal var bottomSheet: DocumentSelectorSheet? = null

    private var ocrEnabled: Boolean = false
    /**
     * Collects the validated sides of the current document. Its file paths point at temp files
     * that clearValidationFiles deletes.
     */
    private var validationModel: DocumentValidationModel? = null

    /**
     * Only tempFilePath is saved in instance state, so after recreation the path survives and this
     * File reference does not.
     */
    private var tempFile: File? = null
    private var tempFilePath: String? = null
    private var imageUri: Uri? = null
    /**
     * True when the pick result carried no data URI, i.e. the camera wrote into the temp file;
     * forwarded to the upload dialog.
     */
    private var isCameraCapture: Boolean = false
    /**
     * Marks a pick result that onPostResume still has to process. It is cleared after the
     * validation dialog is launched, or after an error that is not a cancellation.
     */
    private var hasPendingData: Boolean = false
    private var userToken: String? = null
    private var uploadAction: UploadAction = UploadAction.CAMERA

    /**
     * Resets only the in-memory references; no file on disk is deleted here.
     */
    private fun clearPendingData() {
        hasPendingData = false
        imageUri = null
        tempFile = null
        tempFilePath = null
    }

    /**
     * The camera needs the CAMERA permission first. If it is not yet granted, the launch continues
     * from onRequestPermissionsResult under RC_CAMERA_PERMISSION. The gallery asks for nothing
     * here.
     */
    private fun checkPermissionAndLaunch() {
        when (uploadAction) {
            UploadAction.CAMERA -> {
                if (PermissionHelper.checkAndRequestPermissions(
                        this,
                        RC_CAMERA_PERMISSION,
                        Manifest.permission.CAMERA
                    )
                ) {
                    launchCameraOrGallery()
                }
            }

            UploadAction.GALLERY -> launchCameraOrGallery()
        }
    }

    private fun startUploadDialog() {
        val type = documentType ?: return
        val model = validationModel ?: return
        val uploadModel = model.toDocumentUploadModel() ?: return
        startActivityForResult(
            DocumentUploadDialogActivity.createIntent(
                this,
                type.id, userToken, uploadModel, isCameraCapture
            ),
            UPLOAD_CONFIRMATION
        )
    }

    private fun showBottomSheet() {
        bottomSheet?.let { BottomSheetHelper.show(it, this, "DocumentBottomSheetDialog") }
    }

    private fun launchCameraOrGallery() {
        // A new temp file is requested on every launch. On FileException the error is logged and
        // tempFile keeps its earlier value, possibly null. For the camera, a null file yields no
        // intent, so nothing starts.
        try {
            tempFile = FileStorageHelper.getTempFile(this)
            tempFilePath = tempFile?.path
        } catch (e: FileStorageHelper.FileException) {
            timber.log.Timber.e(e)
        }
        val intent: Intent? = when (uploadAction) {
            UploadAction.CAMERA -> {
                tempFile?.let {
                    PickImageHelper.getCameraIntentWithOcr(
                        this, it,
                        viewModel.getFileProviderAuthority(), ocrHelper, documentType,
                        ocrEnabled
                    )
                }
            }
            // The gallery intent ignores tempFile, but its path is reused later as the output
            // location in resolveImageFile.
            UploadAction.GALLERY -> PickImageHelper.getPickIntent()
        }
        if (intent != null) {
            startActivityForResult(intent, RC_PICK)
        }
    }

    /**
     * Deletes every file recorded in the model and then drops the model. startUploadDialog returns
     * early until fetchDocument creates a new model.
     */
    protected open fun clearValidationFiles() {
        validationModel?.filePaths?.forEach { path ->
            FileStorageHelper.deleteTempFile(File(path))
        }
        validationModel = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_UPLOAD_MODIFY_FILES and RESULT_VALIDATION_VALIDATE share the value 2, so only the
        // request code tells them apart.
        when (requestCode) {
            UPLOAD_CONFIRMATION -> {
                when (resultCode) {
                    RESULT_UPLOAD_MODIFY_FILES -> {
                        clearValidationFiles()
                    }
                }
            }
            RC_VALIDATION -> {
                // A validation result that carries no returned path is ignored, whatever its
                // result code.
                val returnedPath = data?.extras?.getString(
                    KEY_RETURN_FILE_PATH
                ) ?: return
                when (resultCode) {
                    RESULT_VALIDATION_MODIFY ->
                        discardReturnedFile(returnedPath)

                    RESULT_VALIDATION_VALIDATE ->
                        processReturnedFile(returnedPath)
                }
            }
            RC_PICK -> {
                if (resultCode == RESULT_OK) {
                    // With OCR ready, the helper's result pair becomes a new model sized by
                    // hasTwoSides. This replaces the model that fetchDocument set up and skips the
                    // validation dialog.
                    if (ocrHelper.isInitialized && data != null && data.extras != null) {
                        val (first, second) = ocrHelper.imageResult(data)
                        validationModel = DocumentValidationModel(
                            documentType?.id?.hasTwoSides == true,
                            first, second
                        )
                        startUploadDialog()
                    } else {
                        // Handling is deferred to onPostResume, because onActivityResult runs
                        // before the activity has resumed.
                        hasPendingData = true
                        // A camera capture returns no URI, so isCameraCapture becomes true and
                        // imageUri null, and resolveImageFile reads the temp file. A gallery pick
                        // supplies a URI to copy from.
                        isCameraCapture = data?.data == null
                        imageUri = data?.data
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The token is read only from the launch intent extras. It is not in the saved bundle; the
        // launch intent is still available after recreation.
        intent.extras?.let {
            userToken = it.getString(KEY_USER_TOKEN, null)
        }
        // The capture SDK starts here on capable devices; its permission answer comes back to onRequestPermissionsResult.
        if (ocrHelper.isHardwareCompatible()) ocrHelper.initOCR(this)
    }

    override fun onPostResume() {
        super.onPostResume()

        // The picked image is resized off the main thread before being shown for validation
        if (hasPendingData) {
            // If no temp path exists, nothing runs and hasPendingData stays true.
            tempFilePath?.let {
                // The first observeOn moves the resize in map onto the io scheduler; the second
                // brings the result back to the main thread for the dialog launch.
                Single.just<String>(it)
                    .observeOn(Schedulers.io())
                    .map { file -> resolveImageFile(file, imageUri) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(
                        { file -> startValidationDialog(file.absolutePath); clearPendingData() },
                        this::handleTransformationError
                    )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // OCR permission answers are checked first. The capture relaunch happens only for
        // RC_CAMERA_PERMISSION with every permission granted, so a denial does nothing.
        if (ocrHelper.arePermissionAllowed(requestCode, permissions, grantResults)) {
            ocrHelper.initOCR(this)
        } else if (requestCode == RC_CAMERA_PERMISSION && PermissionHelper.allAccessGranted(grantResults)) {
            launchCameraOrGallery()
        }
    }

    /**
     * Mirrors onSaveInstanceState key by key. tempFile itself is not restored, only its path.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        hasPendingData = savedInstanceState.getBoolean(KEY_STATE_HAS_DATA)
        tempFilePath = savedInstanceState.getString(KEY_STATE_FILE)
        imageUri = savedInstanceState.getParcelable(KEY_STATE_DATA)
        documentType = savedInstanceState.getParcelable(KEY_STATE_DOCUMENT_TYPE)
        validationModel = savedInstanceState.getParcelable(KEY_UPLOAD_MODEL)
        uploadAction = savedInstanceState.getSerializable(KEY_UPLOAD_ACTION) as UploadAction
        ocrEnabled = savedInstanceState.getBoolean(KEY_STATE_OCR_ENABLED)
        isCameraCapture = savedInstanceState.getBoolean(KEY_STATE_CAMERA_CAPTURE)
    }

    /**
     * The flow state is written before the super call.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_STATE_HAS_DATA, hasPendingData)
        outState.putString(KEY_STATE_FILE, tempFilePath)
        outState.putParcelable(KEY_STATE_DATA, imageUri)
        outState.putParcelable(KEY_STATE_DOCUMENT_TYPE, documentType)
        outState.putParcelable(KEY_UPLOAD_MODEL, validationModel)
        outState.putSerializable(KEY_UPLOAD_ACTION, uploadAction)
        outState.putBoolean(KEY_STATE_OCR_ENABLED, ocrEnabled)
        outState.putBoolean(KEY_STATE_CAMERA_CAPTURE, isCameraCapture)

        super.onSaveInstanceState(outState)
    }

    /**
     * Deletes the rejected image and launches the same source again for a retake.
     */
    private fun discardReturnedFile(path: String) {
        FileStorageHelper.deleteTempFile(File(path))
        checkPermissionAndLaunch()
    }

    /**
     * If the model is null, the result is ignored and the returned file is left in place. When
     * isComplete is false, the same source is launched again for the next side.
     */
    private fun processReturnedFile(path: String) {
        val model = validationModel ?: return
        // The path is added before isComplete() is checked, so the check counts the side just
        // validated.
        model.addFilePath(path)
        if (model.isComplete()) {
            startUploadDialog()
        } else {
            checkPermissionAndLaunch()
        }
    }

    /**
     * Does nothing when the features carry no tutorial; null items become an empty list.
     */
    protected fun openTutorial(view: View) {
        regulationBehavior.tutorial?.let {
            startActivity(TutorialUploadDialogActivity.createIntent(this, it.items.orEmpty()))
        }
    }

    /**
     * Passes the model's currentSide and isAwaitingRecto so the dialog knows which side it is
     * checking.
     */
    private fun startValidationDialog(path: String) {
        val type = documentType ?: return
        val model = validationModel ?: return
        startActivityForResult(
            DocumentValidationDialogActivity.createIntent(
                this, path, type,
                model.currentSide, model.isAwaitingRecto
            ),
            RC_VALIDATION
        )
    }

    /**
     * The container is emptied first, so repeated calls replace the tiles rather than add to them.
     */
    protected fun renderTiles(tiles: List<DocumentTileModel>, container: ViewGroup) {
        container.removeAllViews()
        for (tile in tiles) {
            DocumentTileView.Factory.inflate(this, container).apply {
                setModel(tile)
                container.addView(this)
            }
        }
    }

    protected fun createTiles(
        list: List<DocumentUploadType>
    ): List<DocumentUploadItemModel> {
        return list.map { createTile(it) }
    }

    /**
     * IDENTITY navigates to a separate screen. Every other type shows the selector sheet and sets
     * documentType in the same click callback, so the type is set before any sheet choice can be
     * handled.
     */
    protected fun createTile(type: DocumentUploadType) =
        when (type) {
            DocumentUploadType.IDENTITY -> DocumentUploadItemModel(
                StringIds.docs_upload_id, icon = Drawables.ic_documents_identity,
                clickCallback = { navigator.goToDocumentsIdentity(this) })
            DocumentUploadType.BANK -> DocumentUploadItemModel(
                StringIds.docs_upload_bankdocument, icon = Drawables.ic_documents_bank,
                clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(
                        type,
                        getString(StringIds.documentstutorial_main_bank_title)
                    )
                })
            DocumentUploadType.ADDRESS -> DocumentUploadItemModel(
                StringIds.docs_proofofaddress, icon = Drawables.ic_documents_address,
                clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.docs_proofofaddress))
                })
            // OTHER is the only entry marked optional.
            DocumentUploadType.OTHER -> DocumentUploadItemModel(
                StringIds.documents_status_other, icon = Drawables.ic_documents_other,
                isOptional = true, clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.documents_status_other))
                })
            // The card, passport and licence entries pass no icon.
            DocumentUploadType.CITIZEN_CARD -> DocumentUploadItemModel(
                StringIds.docs_name_citizencard, clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.docs_name_citizencard))
                })
            DocumentUploadType.IDENTITY_CARD -> DocumentUploadItemModel(
                StringIds.docs_name_idcard, clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.docs_name_idcard))
                })
            DocumentUploadType.PASSPORT -> DocumentUploadItemModel(
                StringIds.docs_name_passport, clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.docs_name_passport))
                })
            DocumentUploadType.RESIDENT_CARD -> DocumentUploadItemModel(
                StringIds.docs_name_residencePermit, clickCallback = {
                    showBottomSheet()
                    documentType =
                        DocumentType(type, getString(StringIds.docs_name_residencePermit))
                })
            DocumentUploadType.DRIVING_LICENCE -> DocumentUploadItemModel(
                StringIds.docs_name_driverslicense, clickCallback = {
                    showBottomSheet()
                    documentType = DocumentType(type, getString(StringIds.docs_name_driverslicense))
                })
        }

    /**
     * Each call replaces the validation model, so sides gathered for an earlier document drop out
     * of the flow.
     */
    protected fun fetchDocument(
        documentType: DocumentType,
        action: UploadAction,
        ocrEnabled: Boolean = false
    ) {
        this.documentType = documentType
        this.validationModel = DocumentValidationModel(documentType.id.hasTwoSides)
        this.uploadAction = action
        this.ocrEnabled = ocrEnabled
        checkPermissionAndLaunch()
    }

    /**
     * For a gallery URI, the image is written to path. If that returns null, the method falls back
     * to treating path as camera output. Without a URI, the camera output at path is read
     * directly.
     */
    @Throws(IOException::class)
    private fun resolveImageFile(path: String, uri: Uri?): File {
        return if (uri != null) {
            BitmapHelper.getFileFromGallery(
                contentResolver,
                path,
                uri,
                IMAGE_MAX_WIDTH,
                IMAGE_MAX_QUALITY
            )
                ?: BitmapHelper.getFileFromCamera(path, IMAGE_MAX_WIDTH, IMAGE_MAX_QUALITY)
        } else {
            BitmapHelper.getFileFromCamera(path, IMAGE_MAX_WIDTH, IMAGE_MAX_QUALITY)
        }
    }

    /**
     * Every error is logged. A CancellationException keeps the pending data, so the next
     * onPostResume tries again.
     */
    private fun handleTransformationError(throwable: Throwable) {
        exceptionLogger.logUnwrapped(throwable)
        if (throwable !is CancellationException) {
            clearPendingData()
        }
    }

    /**
     * The request codes 0, 10, 11 and 12 are distinct, and so are the result codes within each
     * request.
     */
    companion object {
        private const val RC_CAMERA_PERMISSION = 0
        private const val RC_PICK = 10
        private const val KEY_USER_TOKEN = "USER_TOKEN"
        private const val KEY_STATE_HAS_DATA = "hasDataSaveKey"
        private const val KEY_STATE_FILE = "fileSaveKey"
        private const val KEY_STATE_DATA = "dataSaveKey"
        private const val KEY_STATE_DOCUMENT_TYPE = "documentTypeSaveKey"
        private const val KEY_UPLOAD_ACTION = "uploadAction"
        private const val KEY_UPLOAD_MODEL = "documentUploadSaveKey"
        private const val KEY_STATE_OCR_ENABLED = "ocrEnabledSaveKey"
        private const val KEY_STATE_CAMERA_CAPTURE = "cameraCaptureSaveKey"
        private const val KEY_RETURN_FILE_PATH = "ReturnFilePath"
        private const val UPLOAD_CONFIRMATION = 11
        private const val RC_VALIDATION = 12
        private const val RESULT_UPLOAD_MODIFY_FILES = 2
        private const val RESULT_VALIDATION_MODIFY = 1
        private const val RESULT_VALIDATION_VALIDATE = 2
        /**
         * Both limits are passed unchanged to every BitmapHelper call in resolveImageFile.
         */
        private const val IMAGE_MAX_WIDTH = 5000000
        private const val IMAGE_MAX_QUALITY = 90
    }

    /**
     * Stored in the state bundle as a Serializable and cast back on restore.
     */
    enum class UploadAction {
        CAMERA,
        GALLERY
    }
}
