/*
 * Runs initializeSmartCrop on a background thread with the first Context given to execute, then
 * calls onSmartcropInitDone on the UI thread once it returns.
 */
package com.welnolin.android.smartsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.services.smartcrop.ISmartCropCallback;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;

/**
 * Initialises the SmartCrop engine off the UI thread, then tells the callback.
 */
public class InitSmartCropTask extends AsyncTask<Context, Void, Void> {

    private final ISmartCropCallback callback;

    public InitSmartCropTask(ISmartCropCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        // Only contexts[0] is read, so execute needs at least one Context.
        SmartCropService.INSTANCE.initializeSmartCrop(contexts[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // No result is checked; the callback fires whenever doInBackground returns normally.
        callback.onSmartcropInitDone();
    }
}
