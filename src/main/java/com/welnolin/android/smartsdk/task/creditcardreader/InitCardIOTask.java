/*
 * Runs CardIOService initialization on a background thread, logs when it starts, and then notifies
 * the callback on the main thread.
 */
package com.welnolin.android.smartsdk.task.creditcardreader;

import android.os.AsyncTask;

import com.welnolin.android.smartsdk.services.cardio.CardIOService;
import com.welnolin.android.smartsdk.services.cardio.ICardIOCallback;
import com.welnolin.android.smartsdk.utils.Logger;

/**
 * Async task to init CardIO asynchronously
 */
public class InitCardIOTask extends AsyncTask<Void, Void, Void> {

    private static final  String TAG = "InitCardIOTask";

    private ICardIOCallback cardIOCallback;

    public InitCardIOTask(ICardIOCallback cardIOCallback) {
        this.cardIOCallback = cardIOCallback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logger.INSTANCE.debug(TAG, "Starting CardIO initialization");
    }

    @Override
    protected Void doInBackground(Void... args) {
        CardIOService.INSTANCE.initializeCardIO();
        return null;
    }

    @Override
    protected void onPostExecute(Void voids) {
        super.onPostExecute(voids);
        // The callback is optional: with null, initialization still runs but nobody is told that
        // it finished.
        if(cardIOCallback != null) {
            cardIOCallback.onCardIOInitDone();
        }
        // Dropped after the single notification, so the finished task keeps no reference to the
        // caller.
        cardIOCallback = null;
    }
}
