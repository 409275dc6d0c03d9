/*
 * Extracts document data from one image in the background. Unless the image is in the YCrBr
 * format, SmartOcrService analyzes it, and the outcome is published so the listener gets it on the
 * main thread. When analysis throws, the error is logged and passed to ExceptionManager, and the
 * listener is not called.
 */
package com.welnolin.android.smartsdk.task.extractdata;

import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTExtractDataResult;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.smartocr.SmartOcrService;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;

public class ExtractDataTask extends AsyncTask<WeakReference<Image>, AXTExtractDataResult, Void> {

    private IAXTExtractDataListener listener;

    public ExtractDataTask(IAXTExtractDataListener listener) {
        this.listener = listener;
    }

    // Task processing

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    @SafeVarargs
    protected final Void doInBackground(WeakReference<Image>... images) {
        try {
            if(images[0].get().getFormat() != Image.ImageFormat.YCrBr) {
                publishProgress(SmartOcrService.INSTANCE.analyzeDocument(images[0].get()));
            }else{
                // Passing null sends a null varargs array, so onProgressUpdate takes its null
                // branch and the listener is still called, with a null result.
                publishProgress(null);
            }
            images[0].clear();
        } catch (Exception e) {
            Logger.INSTANCE.error("CreditCardReaderTask", "Erreur lors de l'extraction des données du document : ", e);
            ExceptionManager.INSTANCE.exitSdkWithException(e);

        }
        return null;
    }


    @Override
    protected void onPostExecute(Void voids) {
        super.onPostExecute(voids);
        listener = null;
    }

    @Override
    protected void onProgressUpdate(AXTExtractDataResult... axtExtractDataResults) {
        // A null array here comes from the YCrBr branch; otherwise the single published result is
        // forwarded.
        if(axtExtractDataResults != null) {
            listener.onExtractDataTaskDone(axtExtractDataResults[0]);
        }
        else{
            listener.onExtractDataTaskDone(null);
        }
    }


}
