/*
 * Builds Intents for getting an image: a chooser that merges gallery pickers with camera apps, or
 * a capture screen that uses OCR when the OcrHelper is ready. Both kinds target each resolving app
 * by package so that they can be shown side by side in one chooser. Camera output goes to a
 * caller-supplied file shared through a FileProvider authority.
 */
package com.jaldavex.androidusermodule.core.helper

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterface
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentType
import java.io.File

object PickImageHelper {

    const val PROVIDER_SUFFIX = ".fileprovider"

    /**
     * Return intent only if there are available intents to resolve.
     */
    fun getPickImageIntent(
        context: Context,
        file: File?,
        title: String,
        fileProviderName: String,
    ): Intent? {
        val pickIntents = addIntentsToList(context, getPickIntent()).toMutableList()

        file?.let {
            pickIntents.addAll(addIntentsToList(context, getCameraIntent(context, file, fileProviderName)))
        }

        // The last Intent in the list becomes the chooser's main target and the rest are passed as
        // initial extras. For example, with two gallery apps and one camera, the camera is the
        // main target. With no file and no resolving apps, the result is null.
        return if (pickIntents.isNotEmpty()) {
            Intent.createChooser(pickIntents.removeAt(pickIntents.size - 1), title).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, pickIntents.toTypedArray<Parcelable>())
            }
        } else {
            null
        }
    }

    fun getCameraIntentWithOcr(
        context: Context,
        file: File,
        fileProviderName: String,
        ocrHelper: OcrHelper,
        documentType: DocumentType?,
        isDrivingLicence: Boolean,
    ): Intent {
        // Falls back to the plain camera when the SDK has not started or the OCR flag is off. The
        // file is used only on that path.
        return if (ocrHelper.isInitialized) {
            getOcrIntent(context, ocrHelper, documentType, isDrivingLicence)
        } else {
            getCameraIntent(context, file, fileProviderName)
        }
    }

    fun getPickIntent(): Intent {
        // Only JPEG documents are offered by the picker.
        return Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/jpeg")
    }

    private fun getCameraIntent(context: Context, cameraFile: File, authority: String): Intent {
        // The camera app writes to the content Uri for the given file, so the file must sit under
        // a path that the named provider authority shares.
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, cameraFile))
    }

    private fun getOcrIntent(
        context: Context,
        ocrHelper: OcrHelper,
        documentType: DocumentType?,
        isDrivingLicence: Boolean,
    ): Intent {
        return if (isDrivingLicence) {
            AXTCaptureInterface.INSTANCE.getIntentCapture(context.applicationContext, ocrHelper.getDriversLicenseWithAutoDetectionParams())
        } else {
            AXTCaptureInterface.INSTANCE.getIntentCapture(context.applicationContext, ocrHelper.paramsByDocumentType(documentType))
        }
    }

    private fun addIntentsToList(context: Context, intent: Intent): List<Intent> {
        // Passing 0 as the flag means no match filtering. Each resolving activity gives one copy
        // of the Intent pinned to its package, so the list is empty when nothing can handle the
        // Intent.
        val list = context.packageManager.queryIntentActivities(intent, 0)
        val result = mutableListOf<Intent>()

        for (resInfo in list) {
            val packageName = resInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            result.add(targetedIntent)
        }

        return result
    }
}
