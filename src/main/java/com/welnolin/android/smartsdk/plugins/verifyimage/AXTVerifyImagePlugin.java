/*
 * Compares a source image with a cropped image in the background and reports the verification
 * result to one registered listener, as one shared instance. After registering the listener and
 * calling initPluginWithParams, which reports initialization at once, a caller passes both images
 * to processWithParams. That call starts a new VerifyImageTask on the thread pool. The task
 * reports through onVerifyImageTaskDone, which puts the result under IMAGE_VERIFICATION_RESULT and
 * forwards the map. No per-request state is kept, and requests arriving while a task runs are
 * dropped.
 */
package com.welnolin.android.smartsdk.plugins.verifyimage;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.verifyimage.IAXTVerifyImageListener;
import com.welnolin.android.smartsdk.task.verifyimage.VerifyImageTask;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class AXTVerifyImagePlugin implements IAXTPlugin, IAXTVerifyImageListener {

    public static final String IMAGE_SOURCE_TO_VERIFY = "IMAGE_SOURCE_TO_VERIFY";
    public static final String IMAGE_CROPPED_TO_VERIFY = "IMAGE_CROPPED_TO_VERIFY";
    public static final String IMAGE_VERIFICATION_RESULT = "IMAGE_VERIFICATION_RESULT";
    public static final String VERIFY_INIT = "VERIFY_INIT";

    public static final AXTVerifyImagePlugin INSTANCE = new AXTVerifyImagePlugin();

    private IAXTVerifyImagePluginListener pluginListener;

    private AsyncTask<WeakReference<Image>, AXTVerifyImageResult, Void> verifyImagesTask;

    private AXTVerifyImagePlugin() {
        // Built only so that its PENDING status lets the first request pass the check in
        // processWithParams; it is never executed.
        verifyImagesTask = new VerifyImageTask(this);
    }

    @Override
    public void initPluginWithParams(Map<String, Object> params, Context context) {
        onInitPluginDone();
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        if (verifyImagesTask.getStatus() == AsyncTask.Status.PENDING || verifyImagesTask.getStatus() == AsyncTask.Status.FINISHED) {
            Image sourceImage = (Image) params.get(IMAGE_SOURCE_TO_VERIFY);
            Image croppedImage = (Image) params.get(IMAGE_CROPPED_TO_VERIFY);

            Logger.INSTANCE.debug("AXTVerifyImagePlugin", "verifyImageTask in execution");
            verifyImagesTask = null;
            // An AsyncTask runs once at most, so every accepted request gets a fresh task.
            verifyImagesTask = new VerifyImageTask(this);
            // The task receives the images as varargs in this order, source first and cropped
            // second, each wrapped in a WeakReference.
            verifyImagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new WeakReference<>(sourceImage), new WeakReference<>(croppedImage));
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

    public void registerVerifyImagePluginListener(IAXTVerifyImagePluginListener listener) {
        pluginListener = listener;
    }

    @Override
    public void onInitPluginDone() {
        // Throws NullPointerException if no listener was registered before initPluginWithParams.
        pluginListener.onVerifyImageInitialized();
    }

    @Override
    public void onVerifyImageTaskDone(AXTVerifyImageResult verifyImageResult) {
        Map<String, Object> map = new HashMap<>();
        map.put(IMAGE_VERIFICATION_RESULT, verifyImageResult);
        onProcessDone(map);
    }

    @Override
    public void onProcessDone(Map<String, Object> params) {
        pluginListener.onVerifyImageDone(params);
    }
}
