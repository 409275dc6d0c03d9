/*
 * Runs document edge detection for one image in the background through SmartCropService and hands
 * the corner result to the listener. The result is sent with publishProgress rather than returned,
 * so onProgressUpdate delivers it on the UI thread and onPostExecute only clears the listener
 * afterwards. The image arrives through a WeakReference, which is cleared after use. Failures
 * never reach the listener. They are wrapped in a CaptureApiException, marked as a license error
 * when the cause is SDKNotActivated and as an image-cropping error otherwise, and passed to
 * ExceptionManager to exit the SDK.
 */
package com.welnolin.android.smartsdk.task.contourdetection;

import android.os.AsyncTask;

import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;

public class ContourDetectionTask extends AsyncTask<WeakReference<Image>, AXTContourDetectionResult, Void> {

    private final AXTDocumentType documentType;
    private IAXTContourDetectionListener contourDetectionListener;

    public ContourDetectionTask(final IAXTContourDetectionListener contourDetectionListener, final AXTDocumentType documentType) {
        this.contourDetectionListener = contourDetectionListener;
        this.documentType = documentType;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(WeakReference<Image>... params) {
        // A null reference skips all work, so nothing is published and the listener gets no
        // callback.
        if (params[0] != null) {
            try {
                // Compute contours and publish them to the UI.
                final AXTContourDetectionResult cornerPoints = SmartCropService.INSTANCE.computeEdges(params[0].get(), documentType);
                publishProgress(cornerPoints);
                // Clear the input image reference.
                params[0].clear();
            } catch (Exception e) {
                Logger.INSTANCE.error("ContourDetectionTask", "Error during asynctask computeEdges : ", e);
                final CaptureApiException captureApiException = e instanceof SDKNotActivated ?
                        new CaptureApiException("SDK NOT ACTIVATED.", e, EnumCaptureException.LICENSE_SDK_ERROR)
                        : new CaptureApiException("Error during image cropping.", e, EnumCaptureException.IMAGE_CROPPING_ERROR);
                ExceptionManager.INSTANCE.exitSdkWithException(captureApiException);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        contourDetectionListener = null;
    }

    @Override
    protected void onProgressUpdate(AXTContourDetectionResult... params) {
        // The progress message is queued ahead of the completion message, so this runs before
        // onPostExecute nulls the listener.
        contourDetectionListener.onContourDetectionTaskDone(params[0]);
    }
}
