/*
 * Classifies an image against a list of recognizer models in the background and reports the
 * outcome to one registered listener, as one shared instance. After registering the listener and
 * calling initPluginWithParams, which reports initialization at once, a caller passes an image and
 * a model list to processWithParams. That call starts a new RecognizerTask through the default
 * AsyncTask execute call. The task reports back through onRecognizeTaskDone, which puts the result
 * in a map under RESULT_GET_CLASSIF and forwards it, then the held image is released. Requests
 * made while a task is running are ignored.
 */
package com.welnolin.android.smartsdk.plugins.recognizer;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.RecognizerModelEnum;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.recognizer.IAXTRecognizerListener;
import com.welnolin.android.smartsdk.task.recognizer.RecognizerTask;
import com.welnolin.android.smartsdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AXTRecognizerPlugin implements IAXTPlugin, IAXTRecognizerListener {

    public static final String IMAGE_GET_CLASSIF = "IMAGE_GET_CLASSIF";
    public static final String RESULT_GET_CLASSIF = "RESULT_GET_CLASSIF";
    public static final String MODEL_GET_CLASSIF = "MODEL_GET_CLASSIF";
    public static final String REIKI_INIT = "REIKI_INIT";

    public static final AXTRecognizerPlugin INSTANCE = new AXTRecognizerPlugin();

    private IAXTRecognizerPluginListener pluginListener;

    private Image imageToAnalyze;
    private AsyncTask<Image, RecognizerModelEnum, Void> recognizerTask;

    private AXTRecognizerPlugin() {
        // The empty list only serves to build a task whose PENDING status lets the first request
        // through; that task is never executed.
        List<RecognizerModelEnum> models = new ArrayList<>();
        recognizerTask = new RecognizerTask(this, models);
    }

    @Override
    public void initPluginWithParams(Map<String, Object> params, Context context) {
        onInitPluginDone();
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        if (recognizerTask.getStatus() == AsyncTask.Status.PENDING || recognizerTask.getStatus() == AsyncTask.Status.FINISHED) {
            imageToAnalyze = (Image) params.get(IMAGE_GET_CLASSIF);
            // The cast is unchecked, so a list holding other element types is not rejected here.
            List<RecognizerModelEnum> models = (List<RecognizerModelEnum>) params.get(MODEL_GET_CLASSIF);
            Logger.INSTANCE.debug("AXTRecognizerPlugin", "recognizerTask in execution");
            recognizerTask = null;
            // A finished AsyncTask cannot be executed again, so each request builds a new one.
            recognizerTask = new RecognizerTask(this, models);
            recognizerTask.execute(imageToAnalyze);
        }
    }

    @Override
    public void stopPlugin() {
        // no op
    }

    @Override
    public Map<String, Object> requires() {
        // do nothing
        return null;
    }

    public void registerRecognizerPluginListener(IAXTRecognizerPluginListener listener) {
        pluginListener = listener;
    }

    @Override
    public void onInitPluginDone() {
        // Throws NullPointerException if no listener was registered before initPluginWithParams.
        pluginListener.onRecognizerInitialized();
    }

    @Override
    public void onRecognizeTaskDone(RecognizerModelEnum recognizeResult) {
        Map<String, Object> map = new HashMap<>();
        map.put(RESULT_GET_CLASSIF, recognizeResult);
        onProcessDone(map);
    }

    @Override
    public void onProcessDone(Map<String, Object> params) {
        pluginListener.onRecognizerDone(params);
        imageToAnalyze = null;
    }
}
