package com.welnolin.android.smartsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.services.smartcrop.ISmartCropCallback;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ResourcesUtils;

import java.io.IOException;

/**
 * Copies the Reiki (SmartCrop) resources from the assets to internal storage, off the UI thread,
 * then tells the callback so the init chain goes on.
 */
public class CopyReikiDirTask extends AsyncTask<Context, Void, Void> {

    private final ISmartCropCallback callback;

    public CopyReikiDirTask(ISmartCropCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        try {
            ResourcesUtils.INSTANCE.copyReikiDirectory(contexts[0]);
        } catch (IOException e) {
            Logger.INSTANCE.error("CopyReikiDirTask", "Error when copying the Reiki resources", e);
            // Without its version file the partial copy does not pass the next storage check.
            ResourcesUtils.INSTANCE.DeleteAssetsFile(contexts[0]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onSmartcropCopyDone();
    }
}
