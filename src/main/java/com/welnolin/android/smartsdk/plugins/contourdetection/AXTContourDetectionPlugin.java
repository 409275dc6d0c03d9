/*
 * Runs contour detection on an image in the background through the single shared INSTANCE.
 * processWithParams reads the image, its quality and a document type from the params map and
 * starts a new ContourDetectionTask only if the previous task is not running. The task is given a
 * weak reference, while imageToAnalyze keeps the image alive until the task's result arrives.
 * onContourDetectionTaskDone puts the result in a map, and onProcessDone adds the quality and
 * hands the map and the image to the registered listener. initPluginWithParams calls the listener
 * at once, so the listener must be registered first.
 */
package com.welnolin.android.smartsdk.plugins.contourdetection;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.contourdetection.ContourDetectionTask;
import com.welnolin.android.smartsdk.task.contourdetection.IAXTContourDetectionListener;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final public class AXTContourDetectionPlugin implements IAXTPlugin, IAXTContourDetectionListener {
    public static final AXTContourDetectionPlugin INSTANCE = new AXTContourDetectionPlugin();
    /**
     * Keys shared by the params map given to processWithParams and the result map sent to the
     * listener.
     */
    public static final String IMAGE_QUALITY = "IMAGE_QUALITY";
    public static final String IMAGE_GET_CONTOUR = "IMAGE_GET_CONTOUR";
    public static final String RESULT_GET_CONTOUR = "RESULT_GET_CONTOUR";
    public static final String REIKI_INIT = "REIKI_INIT";
    public static final String REIKI_RATIO_SET = "REIKI_RATIO_SET";
    /**
     * Quality taken from the params of the call that started the current task, and echoed back in
     * its result.
     */
    private ImageQuality currentImageQuality = null;

    public AXTDocumentType getDocumentType() {
        return documentType;
    }

    private AXTDocumentType documentType;
    private IAXTContourDetectionPluginListener pluginListener;

    private AXTContourDetectionPlugin() {
    }

    private Image imageToAnalyze;
    /**
     * This first task is never executed; its PENDING status only lets the first processWithParams
     * call through, and that call replaces it.
     */
    private AsyncTask<WeakReference<Image>, AXTContourDetectionResult, Void> contourDetectionTask = new ContourDetectionTask(this, documentType);

    public void registerContourDetectionPluginListener(IAXTContourDetectionPluginListener listener) {
        pluginListener = listener;
    }

    /**
     * Returns null rather than an empty map.
     */
    public Map<String, Object> requires() {
        return null;
    }

    public void initPluginWithParams(Map<String, Object> params, Context context) {
        onInitPluginDone();
    }

    /**
     * Does not cancel a task that is already running.
     */
    public void stopPlugin() {

    }

    @Override
    public void onInitPluginDone() {
        pluginListener.onContourDetectionInitialized();
    }

    @Override
    public void onProcessDone(Map<String, Object> result) {
        // The result map comes from onContourDetectionTaskDone, so it holds both
        // RESULT_GET_CONTOUR and IMAGE_QUALITY.
        result.put(IMAGE_QUALITY, currentImageQuality);
        // The strong reference is dropped before the callback, and the listener receives the image
        // as analyzedImage.
        Image analyzedImage = imageToAnalyze;
        imageToAnalyze = null;
        pluginListener.onContourDetectionDone(result, analyzedImage);
    }

    public void processWithParams(Map<String, Object> params) {
        // A call made while a task is RUNNING is dropped without storing its image, so a frame
        // that arrives during analysis is lost rather than queued.
        if (contourDetectionTask.getStatus() == AsyncTask.Status.PENDING || contourDetectionTask.getStatus() == AsyncTask.Status.FINISHED) {
            currentImageQuality = (ImageQuality) params.get(IMAGE_QUALITY);
            // The document type is read before the task is built, because the new task takes it in
            // its constructor.
            documentType = (AXTDocumentType) params.get(REIKI_RATIO_SET);
            imageToAnalyze = (Image) params.get(IMAGE_GET_CONTOUR);
            Logger.INSTANCE.debug("ContourDetectionPlugin", "contourDetectionTask in execution");
            contourDetectionTask = null;
            contourDetectionTask = new ContourDetectionTask(this, documentType);
            // The task gets only a weak reference; the strong reference in imageToAnalyze stops
            // the image from being collected until onProcessDone.
            contourDetectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new WeakReference(imageToAnalyze));
        }
    }

    @Override
    public void onContourDetectionTaskDone(AXTContourDetectionResult contourDetectionResult) {
        Map<String, Object> result = new HashMap<>();
        result.put(RESULT_GET_CONTOUR, contourDetectionResult);
        onProcessDone(result);
    }

    /**
     * Quality values expected under IMAGE_QUALITY; the plugin returns them unchanged.
     */
    public enum ImageQuality {
        HD,
        BASIC
    }
}
