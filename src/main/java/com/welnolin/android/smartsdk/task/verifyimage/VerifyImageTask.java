/*
 * Verifies a pair of images off the main thread and hands the resulting AXTVerifyImageResult to a
 * listener. The caller executes the task with two weak image references; doInBackground
 * dereferences both and passes them to SmartCropService.verifySmartCropImage, then publishes the
 * result so onProgressUpdate reaches the listener on the main thread. Failures are logged and sent
 * to ExceptionManager with a licence error code for SDKNotActivated and the MRZ detection code
 * otherwise. After completion the task drops its listener.
 */
package com.welnolin.android.smartsdk.task.verifyimage;

import android.os.AsyncTask;

import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;

public class VerifyImageTask extends AsyncTask<WeakReference<Image>, AXTVerifyImageResult, Void> {

    /**
     * Not final because onPostExecute clears it once the task is done.
     */
    private IAXTVerifyImageListener verifyImageListener;

    public VerifyImageTask(IAXTVerifyImageListener listener) {
        verifyImageListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(WeakReference<Image>... params) {
        // Execution needs at least two references, since both the first and the second are read
        // below.
        if (params[0] != null) {
                try {
                    // get() returns null if an image has already been collected, and that null is
                    // passed on as is.
                    AXTVerifyImageResult verifyImageResult = SmartCropService.INSTANCE.verifySmartCropImage(params[0].get(), params[1].get());
                    publishProgress(verifyImageResult);
                } catch (Exception e) {
                    Logger.INSTANCE.error("VerifyImageTask", "Error during asynctask mrz detection : ", e);

                    if(e instanceof SDKNotActivated){
                        CaptureApiException exception = new CaptureApiException("SDK NOT ACTIVATED.", e, EnumCaptureException.LICENSE_SDK_ERROR);
                        ExceptionManager.INSTANCE.exitSdkWithException(exception);
                    } else {
                        CaptureApiException exception = new CaptureApiException("Error during mrz detection.", e, EnumCaptureException.MRZ_DETECTION_ERROR);
                        ExceptionManager.INSTANCE.exitSdkWithException(exception);
                    }
                }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // AsyncTask posts progress before the final result on the same main-thread queue, so the
        // listener has been called before it is cleared here.
        verifyImageListener = null;
    }

    @Override
    protected void onProgressUpdate(AXTVerifyImageResult... verifyImageResults) {
        verifyImageListener.onVerifyImageTaskDone(verifyImageResults[0]);
    }
}
