/* Stand-in for the capture vendor's native engines, which no registry serves: the document-model recognition engine; every call needs the SDK activated. */
package com.welnolin.android.reiki;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.RecognizerModelEnum;

import java.util.ArrayList;
import java.util.List;

public class Recognizer {
    private final List<RecognizerModelEnum> models = new ArrayList<>();

    public void initializeRecognizer(List<RecognizerModelEnum> toLoad) throws NativeException {
        if (toLoad == null || toLoad.isEmpty()) {
            throw new NativeException("Recognizer: no model to load");
        }
        models.clear();
        models.addAll(toLoad);
    }

    public RecognizerModelEnum recognize(Image image, List<RecognizerModelEnum> candidates) throws NativeException {
        SDKNotActivated.checkActivated("Recognizer.recognize");
        throw new NativeException("Recognizer.recognize: native engine not available (" + models + ")");
    }
}
