/*
 * Configures and starts an OCR capture SDK and turns document types into capture settings for it.
 * initOCR starts the SDK with a licence file and a callback that sets isInitialized.
 * PickImageHelper reads that flag to choose between the SDK capture screen and the plain camera.
 * paramsByDocumentType and getDriversLicenseWithAutoDetectionParams build a fresh AXTSdkParams on
 * each call, so callers can change the result without affecting later captures. imageResult reads
 * the finished capture back from the returned Intent as file paths.
 */
package com.jaldavex.androidusermodule.core.helper

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters
import com.welnolin.android.smartsdk.enums.EnumExtraParameter
import com.welnolin.android.smartsdk.exception.CaptureApiException
import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterface
import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterfaceCallback
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkInit
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkResult
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentType
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import app.features.FeatureSupport
import javax.inject.Inject
import javax.inject.Singleton

/** Helper for SmartSdk OCR capture. */
@Singleton
class OcrHelper
@Inject
constructor(private val featureFlipManager: FeatureFlipManager, private val hardwareCapabilities: FeatureSupport) {

    // Starts false and only the SDK callback changes it, so it stays false until initOCR has run
    // and the SDK has answered. Callers must not rely on it right after initOCR returns.
    var isInitialized: Boolean = false

    private val callbackAXT =
        object : AXTCaptureInterfaceCallback {
            override fun onInitError() {
                // A failed start always disables OCR capture, so callers fall back to the plain
                // camera.
                isInitialized = false
            }

            override fun onInitSuccess() {
                // Even after a successful start, OCR is used only while the feature flag is on.
                // With the flag off, the result is the same as a failed start.
                isInitialized = featureFlipManager.isOcrEnabled
            }
        }

    // Reads only the front of a card, with data extraction on but no extraction requirement, a
    // blurred capture and no crop adjustment.
    private fun getCreditCardParams(): AXTSdkParams {
        val params = AXTSdkParams()
        params.docType = AXTDocumentType.CREDIT_CARD
        params.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, true)
        params.addParameters(AXTSdkParameters.USE_HD, false)
        params.addParameters(AXTSdkParameters.EXTRACT_DATA, true)
        params.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, false)
        params.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE)

        params.addExtraParameters(EnumExtraParameter.AXT_ADJUST_CROP, false)
        params.addExtraParameters(EnumExtraParameter.AXT_SECURE_BLUR, true)
        params.addExtraParameters(EnumExtraParameter.AXT_LANGUAGE, LocalizationHelper.getLanguageCode())
        return params
    }

    // Identity documents scan both sides, with the back forced. A found MRZ is the extraction
    // requirement, but the back is checked without one.
    private fun getIdentityMRZParams(): AXTSdkParams {
        val params = AXTSdkParams()
        params.docType = AXTDocumentType.ID

        params.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, true)
        params.addParameters(AXTSdkParameters.EXTRACT_DATA, true)
        params.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, true)
        params.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.MRZ_FOUND)

        params.addExtraParameters(EnumExtraParameter.AXT_FORCE_SCAN_VERSO, true)
        params.addExtraParameters(EnumExtraParameter.AXT_MRZ_CHECK_ON_VERSO, AXTDataExtractionRequirement.WITHOUT_MRZ)
        params.addExtraParameters(EnumExtraParameter.AXT_ANALYSIS_TIMER, 8)
        params.addExtraParameters(EnumExtraParameter.AXT_MAX_SIZE_HD, 5f)
        params.addExtraParameters(EnumExtraParameter.AXT_LANGUAGE, LocalizationHelper.getLanguageCode())
        return params
    }

    // Same as the identity settings except that only one side is scanned and the back is not
    // forced.
    private fun getNewDriversLicenseParams(): AXTSdkParams {
        val params = AXTSdkParams()
        params.docType = AXTDocumentType.ID

        params.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, true)
        params.addParameters(AXTSdkParameters.EXTRACT_DATA, true)
        params.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, false)
        params.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.MRZ_FOUND)

        params.addExtraParameters(EnumExtraParameter.AXT_MRZ_CHECK_ON_VERSO, AXTDataExtractionRequirement.WITHOUT_MRZ)
        params.addExtraParameters(EnumExtraParameter.AXT_ANALYSIS_TIMER, 8)
        params.addExtraParameters(EnumExtraParameter.AXT_MAX_SIZE_HD, 5f)
        params.addExtraParameters(EnumExtraParameter.AXT_LANGUAGE, LocalizationHelper.getLanguageCode())
        return params
    }

    // Fallback for any other type: a single HD photo in portrait, cropped, with no data
    // extraction.
    private fun getOthersParams(): AXTSdkParams {
        val params = AXTSdkParams()
        params.docType = AXTDocumentType.PHOTO

        params.addParameters(AXTSdkParameters.USE_HD, true)
        params.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, true)
        params.addParameters(AXTSdkParameters.EXTRACT_DATA, false)
        params.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, false)
        params.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE)

        params.addExtraParameters(EnumExtraParameter.AXT_ADJUST_CROP, true)
        params.addExtraParameters(EnumExtraParameter.AXT_MAX_SIZE_HD, 3f)
        params.addExtraParameters(EnumExtraParameter.AXT_FORCE_ORIENTATION, AXTOrientation.PORTRAIT)
        params.addExtraParameters(EnumExtraParameter.AXT_LANGUAGE, LocalizationHelper.getLanguageCode())

        return params
    }

    // Passes the permission result straight to the SDK, which decides whether capture may go on.
    fun arePermissionAllowed(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        return AXTCaptureInterface.INSTANCE.verifyPermissions(requestCode, permissions, grantResults)
    }

    // Used when the caller marks the document as a driving licence. It takes priority over
    // paramsByDocumentType, and does not extract data.
    fun getDriversLicenseWithAutoDetectionParams(): AXTSdkParams {
        val params = AXTSdkParams()
        params.docType = AXTDocumentType.OLD_DL_FR

        params.addParameters(AXTSdkParameters.USE_HD, true)
        params.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, true)
        params.addParameters(AXTSdkParameters.EXTRACT_DATA, false)
        params.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, false)

        params.addExtraParameters(EnumExtraParameter.AXT_ADJUST_CROP, true)
        params.addExtraParameters(EnumExtraParameter.AXT_MAX_SIZE_HD, 3f)
        params.addExtraParameters(EnumExtraParameter.AXT_LANGUAGE, LocalizationHelper.getLanguageCode())

        return params
    }

    // Returns the front path first and the back path second. The back is null when the capture has
    // no back image, for example with the single-side settings. encodedPath keeps percent-escapes
    // as they are.
    fun imageResult(intent: Intent?): Pair<String, String?> {
        val result: AXTSdkResult = AXTCaptureInterface.INSTANCE.getResultImageFromCapture(intent)

        val recto = result.mapImageSource?.get("IMAGES_RECTO")
        val verso = result.mapImageSource?.get("IMAGES_VERSO")

        return Pair(Uri.parse(recto?.imageUri).encodedPath, verso?.let { Uri.parse(it.imageUri).encodedPath })
    }

    // Needs an Activity and should run before any capture intent is built. Capture exceptions are
    // only logged, so isInitialized then stays false.
    fun initOCR(activity: Activity) {
        try {
            val init = AXTSdkInit(LICENCE_OCR_SDK_FILENAME)
            init.setUseImeiForActivation(false)
            AXTCaptureInterface.INSTANCE.initCaptureSdk(activity, init, callbackAXT)
        } catch (e: CaptureApiException) {
            Timber.e(e, "An exception occured during SmartSdk initialization.")
        }
    }

    // All three features must be present. A device with a camera but no autofocus returns false.
    fun isHardwareCompatible(): Boolean {
        return hardwareCapabilities.isSupported("android.hardware.camera") &&
                hardwareCapabilities.isSupported("android.hardware.camera.autofocus") &&
                hardwareCapabilities.isSupported("android.hardware.sensor.accelerometer")
    }

    // A null type or an unknown id falls to the photo settings. For example, PASSPORT gives the
    // two-sided MRZ scan and DRIVING_LICENCE gives the one-sided scan.
    fun paramsByDocumentType(type: DocumentType?): AXTSdkParams {
        return when (type?.id) {
            DocumentUploadType.CITIZEN_CARD,
            DocumentUploadType.IDENTITY_CARD,
            DocumentUploadType.PASSPORT,
            DocumentUploadType.RESIDENT_CARD,
            DocumentUploadType.IDENTITY,
            -> getIdentityMRZParams()
            DocumentUploadType.DRIVING_LICENCE -> getNewDriversLicenseParams()
            else -> getOthersParams()
        }
    }

    companion object {
        private const val LICENCE_OCR_SDK_FILENAME = "licence_ocr_sdk"
    }
}
