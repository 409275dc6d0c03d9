/*
 * Runs MRZ detection on an image in the background and hands the result to one registered
 * listener, as one shared instance. A caller registers the listener and calls
 * initPluginWithParams, which reports initialization at once. It then passes images to
 * processWithParams, which copies each one and starts a fresh MrzDetectionTask on the thread pool.
 * The task calls back onMrzDetectionTaskDone, which wraps the result in a map, forwards it with
 * the original image and clears the per-request fields. Requests that arrive while a task is
 * running are dropped.
 */
package com.welnolin.android.smartsdk.plugins.mrzdetection;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.mrzdetection.IAXTMrzDetectionListener;
import com.welnolin.android.smartsdk.task.mrzdetection.MrzDetectionTask;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class AXTMrzDetectionPlugin implements IAXTPlugin, IAXTMrzDetectionListener {

    public static final String IMAGE_GET_MRZ = "IMAGE_GET_MRZ";
    public static final String RESULT_GET_MRZ = "RESULT_GET_MRZ";
    public static final String REIKI_INIT = "REIKI_INIT";

    public static final AXTMrzDetectionPlugin INSTANCE = new AXTMrzDetectionPlugin();

    private IAXTMrzDetectionPluginListener pluginListener;

    private Image imageToSave;
    /**
     * Strong reference to the copy under analysis. The task only gets a WeakReference, so this
     * field keeps the copy reachable until onProcessDone clears it.
     */
    private Image imageInProcess;
    /**
     * Created up front but never executed, so its PENDING status lets the first processWithParams
     * call through.
     */
    private AsyncTask<WeakReference<Image>, AXTMrzDetectionResult, Void> mrzDetectionTask = new MrzDetectionTask(this);

    private AXTMrzDetectionPlugin() {
        // Private constructor for singleton
    }

    @Override
    public void initPluginWithParams(Map<String, Object> params, Context context) {
        onInitPluginDone();
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        if (mrzDetectionTask.getStatus() == AsyncTask.Status.PENDING || mrzDetectionTask.getStatus() == AsyncTask.Status.FINISHED) {
            // The submitted image is kept unchanged so that it can be handed back with the result.
            imageToSave = (Image) params.get(IMAGE_GET_MRZ);
            imageInProcess = new Image(imageToSave);
            Image image = imageInProcess;
            Logger.INSTANCE.debug("AXTMrzDetectionPlugin", "mrzDetectionTask in execution");
            mrzDetectionTask = null;
            // An AsyncTask can be executed only once, so each request needs a new instance.
            mrzDetectionTask = new MrzDetectionTask(this);
            mrzDetectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new WeakReference<>(image));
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

    public void registerMrzDetectionPluginListener(IAXTMrzDetectionPluginListener listener) {
        pluginListener = listener;
    }

    @Override
    public void onInitPluginDone() {
        // Throws NullPointerException if no listener was registered before initPluginWithParams.
        pluginListener.onMrzDetectionInitialized();
    }

    @Override
    public void onMrzDetectionTaskDone(AXTMrzDetectionResult mrzResult) {
        Map<String, Object> map = new HashMap<>();
        map.put(RESULT_GET_MRZ, mrzResult);
        onProcessDone(map);
    }

    @Override
    public void onProcessDone(Map<String, Object> params) {
        pluginListener.onMrzDetectionDone(params, imageToSave);
        // Both references are cleared only after the listener returns, ready for the next request.
        imageToSave = null;
        imageInProcess = null;
    }
}
