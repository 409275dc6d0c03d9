/*
 * Detects faces in an image passed as a byte array, through the single shared INSTANCE.
 * processWithParams reads the bytes under IMAGE and starts a new FaceDetectionTask unless one is
 * running. The task reports an array of face and bitmap pairs to onFaceDetectionTaskDone. That
 * method puts the first pair into a map under FACE and IMAGE and calls the listener directly,
 * without going through onProcessDone.
 */
package com.welnolin.android.smartsdk.plugins.facedetection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.facedetection.FaceDetectionTask;
import com.welnolin.android.smartsdk.task.facedetection.IAXTFaceDetectionListener;
import com.google.android.gms.vision.face.Face;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

final public class AXTFaceDetectionPlugin implements IAXTPlugin, IAXTFaceDetectionListener {

    public static final AXTFaceDetectionPlugin INSTANCE = new AXTFaceDetectionPlugin();

    private final static Logger LOGGER = Logger.getLogger(AXTFaceDetectionPlugin.class);

    public final static String FACE = "FACE";
    /**
     * The same key carries the input byte array in the params and the output Bitmap in the result.
     */
    public final static String IMAGE = "IMAGE";
    private IAXTFaceDetectionPluginListener pluginListener;
    /**
     * Takes byte[] input and has a Bitmap result type; this first instance only supplies a PENDING
     * status for the first processWithParams call.
     */
    private AsyncTask<byte[], Couple<Face, Bitmap>, Bitmap> faceDetectionTask = new FaceDetectionTask(this);

    private AXTFaceDetectionPlugin() {
    }

    public void registerFaceDetectionPluginListener(IAXTFaceDetectionPluginListener listener) {
        pluginListener = listener;
    }

    public Map<String, Object> requires() {
        return null;
    }

    public void initPluginWithParams(Map<String, Object> params, Context context) {
        // Calls the listener at once, so registerFaceDetectionPluginListener must come first.
        onInitPluginDone();
    }

    public void stopPlugin() {

    }

    @Override
    public void onInitPluginDone() {
        pluginListener.onFaceDetectionInitialized();
    }

    /**
     * Does nothing; face results reach the listener from onFaceDetectionTaskDone.
     */
    @Override
    public void onProcessDone(Map<String, Object> result) {
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        // Calls made while a task is RUNNING are dropped, not queued.
        if (faceDetectionTask.getStatus() == AsyncTask.Status.PENDING || faceDetectionTask.getStatus() == AsyncTask.Status.FINISHED) {
            byte[] image = (byte[]) params.get(IMAGE);
            LOGGER.debug("facedetectiontask in execution");
            faceDetectionTask = null;
            faceDetectionTask = new FaceDetectionTask(this);
            faceDetectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);
        }
    }

    @Override
    public void onFaceDetectionTaskDone(Couple<Face, Bitmap>[] faceDetectionResult) {
        // If the array is empty, the listener still receives an empty result; exceptions,
        // including those thrown by the listener, are logged.
        Map<String, Object> result = new HashMap<>();
        try {
            // Only the first pair is used, so any further faces in the array are ignored.
            result.put(FACE, faceDetectionResult[0].getElt1());
            result.put(IMAGE, faceDetectionResult[0].getElt2());
        } catch (Exception e) {
            LOGGER.warn("no face in detection result", e);
        }
        try {
            // The catch keeps a listener failure from escaping into the task's callback.
            pluginListener.onFaceDetectionDone(result);
        } catch (Exception e) {
            LOGGER.error("face detection listener failed", e);
        }
    }
}
