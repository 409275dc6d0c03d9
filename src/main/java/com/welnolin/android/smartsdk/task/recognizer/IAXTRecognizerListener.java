/*
 * Callback through which a finished recognition reports its chosen model.
 */
package com.welnolin.android.smartsdk.task.recognizer;

import com.welnolin.android.reiki.utils.RecognizerModelEnum;

public interface IAXTRecognizerListener {
    void onRecognizeTaskDone(RecognizerModelEnum recognizerEnum);
}
