/*
 * Runs initializeSmartOcr on a background thread with the first Context given to execute, then
 * calls onSmartocrInitDone on the UI thread once it returns.
 */
package com.welnolin.android.smartsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.services.smartocr.ISmartOcrCallback;
import com.welnolin.android.smartsdk.services.smartocr.SmartOcrService;

/**
 * Initialises the SmartOCR engine off the UI thread, then tells the callback.
 */
public class InitSmartOcrTask extends AsyncTask<Context, Void, Void> {

    private final ISmartOcrCallback callback;

    public InitSmartOcrTask(ISmartOcrCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        // Only contexts[0] is read, so execute needs at least one Context.
        SmartOcrService.INSTANCE.initializeSmartOcr(contexts[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // No result is checked; the callback fires whenever doInBackground returns normally.
        callback.onSmartocrInitDone();
    }
}
