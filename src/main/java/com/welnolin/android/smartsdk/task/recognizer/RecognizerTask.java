/*
 * Runs model recognition on one image off the main thread and hands the result to a listener. The
 * caller supplies the listener and the candidate models, then executes the task with the image as
 * first argument. doInBackground publishes what SmartCropService returns, so onProgressUpdate
 * delivers it on the main thread. Failures are logged and passed to ExceptionManager as a
 * CaptureApiException whose code tells licence errors from image-cropping errors.
 */
package com.welnolin.android.smartsdk.task.recognizer;

import android.os.AsyncTask;

import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.RecognizerModelEnum;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.Logger;

import java.util.List;

public class RecognizerTask extends AsyncTask<Image, RecognizerModelEnum, Void> {

    private final IAXTRecognizerListener recognizerListener;

    /**
     * Candidate models, passed unchanged to SmartCropService.recognize.
     */
    private List<RecognizerModelEnum> modelToRecognize;

    public RecognizerTask(IAXTRecognizerListener listener, List<RecognizerModelEnum> modelToRecognize) {
        this.recognizerListener = listener;
        this.modelToRecognize = modelToRecognize;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Image... params) {
        // Only the first image is used; a null one publishes nothing, so the listener is never
        // called.
        if (params[0] != null) {
                try {
                    RecognizerModelEnum recognizerResult = SmartCropService.INSTANCE.recognize(params[0], modelToRecognize);
                    // The task's result type is Void, so the model reaches the listener through
                    // publishProgress instead of the return value.
                    publishProgress(recognizerResult);
                } catch (Exception e) {
                    Logger.INSTANCE.error("RecognizerTask", "Error during asynctask recognize : ", e);

                    // SDKNotActivated gets the licence error code; every other exception gets the
                    // image-cropping code.
                    if(e instanceof SDKNotActivated){
                        CaptureApiException exception = new CaptureApiException("SDK NOT ACTIVATED.", e, EnumCaptureException.LICENSE_SDK_ERROR);
                        ExceptionManager.INSTANCE.exitSdkWithException(exception);
                    } else {
                        CaptureApiException exception = new CaptureApiException("Error during image recognizing.", e, EnumCaptureException.IMAGE_CROPPING_ERROR);
                        ExceptionManager.INSTANCE.exitSdkWithException(exception);
                    }
                }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onProgressUpdate(RecognizerModelEnum... recognizerModelEnums) {
          // Runs on the main thread with the single value published by doInBackground.
          recognizerListener.onRecognizeTaskDone(recognizerModelEnums[0]);
    }
}
