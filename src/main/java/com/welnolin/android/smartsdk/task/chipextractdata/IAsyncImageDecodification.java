/*
 * Receives the image-decoding task's result map or its error, on the UI thread.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import java.util.Map;

public interface IAsyncImageDecodification {
    void onImageDecodeDone(Map<String, Object> dataMap);
    void onImageDecodeError();
}
