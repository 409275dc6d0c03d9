/*
 * Extracts data from an image in the background through the single shared INSTANCE, with a time
 * limit. processWithParams starts a new ExtractDataTask with a weak reference to the image and
 * posts a timer on a Handler. If the task is still running when the timer fires, the timer cancels
 * it and the listener receives null. Otherwise the task reports to onExtractDataTaskDone, which
 * wraps the result in a map under RESULT_EXTRACTED_DATA and passes it through onProcessDone to the
 * listener. new Handler() binds to the calling thread's Looper, so processWithParams must be
 * called on a thread that has one.
 */
package com.welnolin.android.smartsdk.plugins.extractdata;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTExtractDataResult;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.extractdata.ExtractDataTask;
import com.welnolin.android.smartsdk.task.extractdata.IAXTExtractDataListener;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final public class AXTExtractDataPlugin implements IAXTPlugin, IAXTExtractDataListener {

    public static final AXTExtractDataPlugin INSTANCE = new AXTExtractDataPlugin();

    public static final String RESULT_EXTRACTED_DATA = "RESULT_EXTRACTED_DATA";
    public static final String IMAGE_GET_DATA = "IMAGE_GET_DATA";
    private IAXTExtractDataPluginListener pluginListener;
    /**
     * This first task is never executed; its PENDING status lets the first processWithParams call
     * through.
     */
    private AsyncTask<WeakReference<Image>, AXTExtractDataResult, Void> extractDataTask = new ExtractDataTask(this);

    private AXTExtractDataPlugin() {
    }

    public void registerExtractDataPluginListener(IAXTExtractDataPluginListener listener) {
        pluginListener = listener;
    }

    public Map<String, Object> requires() {
        return null;
    }

    public void initPluginWithParams(Map<String, Object> params, Context context) {
        onInitPluginDone();
    }

    public void stopPlugin() {

    }

    @Override
    public void onInitPluginDone() {
        pluginListener.onExtractDataInitialized();
    }

    @Override
    public void onProcessDone(Map<String, Object> result) {
        pluginListener.onExtractDataDone(result);
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        // A task cancelled by the timer has already reported its timeout, so a retry is accepted.
        if (extractDataTask.getStatus() == AsyncTask.Status.PENDING || extractDataTask.getStatus() == AsyncTask.Status.FINISHED || extractDataTask.isCancelled()) {
            Image imageSource = (Image) params.get(IMAGE_GET_DATA);
            // No field holds the image, so it stays reachable only while the caller keeps a
            // reference to it.
            final WeakReference<Image> image = new WeakReference(imageSource);

            Logger.INSTANCE.debug("AXTExtractDataPlugin", "extractDataTask in execution");
            // The local copy shadows the field, so the timer checks the task it was posted for
            // even after a later call has replaced the field.
            final ExtractDataTask extractDataTask = new ExtractDataTask(this);
            this.extractDataTask = extractDataTask;
            extractDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);

            // Cancel the analysis and report an empty result once the configured timer expires
            Handler h = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // A task that finished before the timer is no longer RUNNING, so the listener
                    // is not called twice. For example, with a 10 s timer and a task that ends at
                    // 3 s, the runnable does nothing.
                    if (extractDataTask.getStatus() == AsyncTask.Status.RUNNING) {
                        extractDataTask.cancel(true);
                        // A timeout is reported as a null map, not an empty one.
                        pluginListener.onExtractDataDone(null);
                    }
                }
            };

            // The parameter is a number of seconds cast to int and turned into milliseconds; a
            // value of 5 gives a 5000 ms delay.
            h.postDelayed(r, (int) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_ANALYSIS_TIMER) * 1000);
        }
    }

    @Override
    public void onExtractDataTaskDone(AXTExtractDataResult extractDataResult) {
        Map<String, Object> result = new HashMap<>();
        result.put(RESULT_EXTRACTED_DATA, extractDataResult);
        onProcessDone(result);
    }

}
