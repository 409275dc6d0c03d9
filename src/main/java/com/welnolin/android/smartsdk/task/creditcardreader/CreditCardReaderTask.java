/*
 * Reads a credit card from one image in the background. The image held by the first weak reference
 * goes to CardIOService, and the result is published so the listener receives it on the main
 * thread through onProgressUpdate. When analysis throws, nothing is published; the error is logged
 * and passed to ExceptionManager.
 */
package com.welnolin.android.smartsdk.task.creditcardreader;

import android.os.AsyncTask;

import com.welnolin.android.cardio.CreditCardResult;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.cardio.CardIOService;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;

public class CreditCardReaderTask extends AsyncTask<WeakReference<Image>, CreditCardResult, Void> {


    private IAXTCreditCardReaderListener listener;

    public CreditCardReaderTask(IAXTCreditCardReaderListener listener) {
        this.listener = listener;
    }

    // Task processing

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(WeakReference<Image>... images) {
        try {
                publishProgress(CardIOService.INSTANCE.analyzeCreditCard(images[0].get()));
            // Clearing the reference after analysis leaves the task with no link to the image.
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
    protected void onProgressUpdate(CreditCardResult... cardResults) {
        // Only the first value is read, since doInBackground publishes one result per run.
        listener.onCardReaderTaskDone(cardResults[0]);
    }

}
