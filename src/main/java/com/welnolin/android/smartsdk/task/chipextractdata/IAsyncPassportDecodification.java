/*
 * Receives the shared data-group map as it grows, plus completion and ErrorDecode notifications,
 * on the UI thread.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import java.util.Map;

public interface IAsyncPassportDecodification {
    void onPassportDecodeProgress(Map<String, Object> dataMap);
    void onPassportDecodeDone();
    void onPassportDecodeError(AsyncPassportDecodification.ErrorDecode error);
}
