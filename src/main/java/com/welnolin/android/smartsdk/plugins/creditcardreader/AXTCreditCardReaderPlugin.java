/*
 * Reads credit card data from an image in the background through the single shared INSTANCE.
 * processWithParams takes the image under IMAGE_GET_DATA, keeps a strong reference in imageSource
 * and starts a new CreditCardReaderTask with a weak reference, unless a task is running. The task
 * reports back to onCardReaderTaskDone, which wraps the card result and the source image in a map.
 * onProcessDone passes that map to the listener and then drops imageSource.
 */
package com.welnolin.android.smartsdk.plugins.creditcardreader;

import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.cardio.CreditCardResult;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTCardReaderResult;
import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.creditcardreader.CreditCardReaderTask;
import com.welnolin.android.smartsdk.task.creditcardreader.IAXTCreditCardReaderListener;
import com.welnolin.android.smartsdk.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final public class AXTCreditCardReaderPlugin implements IAXTPlugin, IAXTCreditCardReaderListener {

    public static final AXTCreditCardReaderPlugin INSTANCE = new AXTCreditCardReaderPlugin();

    public static final String RESULT_CARD_READER = "RESULT_CARD_READER";
    public static final String IMAGE_GET_DATA = "IMAGE_GET_DATA";
    private Image imageSource;
    private IAXTCreditCardReaderPluginListener pluginListener;
    /**
     * This first task is never executed; its PENDING status lets the first processWithParams call
     * start a real task.
     */
    private AsyncTask<WeakReference<Image>, CreditCardResult, Void> creditCardReaderTask = new CreditCardReaderTask(this);

    private AXTCreditCardReaderPlugin() {
    }

    public void registerExtractDataPluginListener(IAXTCreditCardReaderPluginListener listener) {
        pluginListener = listener;
    }

    public Map<String, Object> requires() {
        return null;
    }

    public void initPluginWithParams(Map<String, Object> params, Context context) {
        // Calls the listener at once, so registerExtractDataPluginListener must be called before
        // this.
        onInitPluginDone();
    }

    public void stopPlugin() {

    }

    @Override
    public void onInitPluginDone() {
        pluginListener.onCardIOInitialized();
    }

    @Override
    public void onProcessDone(Map<String, Object> result) {
        pluginListener.onCardIODone(result);
        // The field is cleared only after the callback, and the result map keeps its own
        // reference, so the listener still receives the image.
        imageSource = null;
    }

    @Override
    public void processWithParams(Map<String, Object> params) {
        // A call that arrives while a task is RUNNING is dropped, and imageSource keeps the image
        // of the running task.
        if (creditCardReaderTask.getStatus() == AsyncTask.Status.PENDING || creditCardReaderTask.getStatus() == AsyncTask.Status.FINISHED) {
            imageSource = (Image) params.get(IMAGE_GET_DATA);
            Logger.INSTANCE.debug("AXTExtractDataPlugin", "extractDataTask in execution");
            creditCardReaderTask = null;
            creditCardReaderTask = new CreditCardReaderTask(this);
            creditCardReaderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new WeakReference(imageSource));
        }
    }

    @Override
    public void onCardReaderTaskDone(CreditCardResult creditCardReaderResult) {
        Map<String, Object> result = new HashMap<>();
        result.put(RESULT_CARD_READER, new AXTCardReaderResult(creditCardReaderResult));
        // The source image goes back under the same key it arrived with.
        result.put(IMAGE_GET_DATA, imageSource);
        onProcessDone(result);
    }

}
