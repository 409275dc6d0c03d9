package com.welnolin.android.smartsdk.plugins.chipextractdata;

import android.app.Activity;
import android.content.Context;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.plugins.IAXTPlugin;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncImageDecodification;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportCreate;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportDecodification;
import com.welnolin.android.smartsdk.task.chipextractdata.IAsyncImageDecodification;
import com.welnolin.android.smartsdk.task.chipextractdata.IAsyncPassportCreate;
import com.welnolin.android.smartsdk.task.chipextractdata.IAsyncPassportDecodification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jmrtd.BACKey;
import org.jmrtd.Passport;
import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG1File;
import org.jmrtd.lds.ImageInfo;
import org.jmrtd.lds.LDSFile;

/**
 * This has to be used in order to read the data stored inside the chip of
 * a passport over NFC.
 */
public final class AXTNFCExtractDataPlugin implements IAXTPlugin, IAsyncImageDecodification,
        IAsyncPassportCreate, IAsyncPassportDecodification{

    /**
     * Object used as callback from these
     * methods, implements {@link IAXTNFCExtractDataPluginListener}
     */
    private IAXTNFCExtractDataPluginListener pluginListener;

    /**
     * Keys in sharing data mapped between plugin.
     *
     * Mapping in incoming hashmap having CONTEXT as key to an {@link Activity} object.
     *
     * Mapping in incoming hashmap having BAC as key to a List of BAC keys.
     *
     * Mapping in out hashmap having IMAGE as key to a Map<String, Object> object,
     * FILE1 and FILE11 as keys to the DG1 and DG11 files.
     */
    public static final String CONTEXT = "CONTEXT", BAC = "BAC", IMAGE = "IMAGE",
            FILE1 = "FILE1", FILE11 = "FILE11";

    private List<BACKey> bac;
    private Activity context;
    private Map<String, Object> image;
    private DG1File file1;
    private DG11File file11;
    private AsyncTask<Passport, LDSFile, Integer> asyncPassportDecode;
    private AsyncTask<ImageInfo, Object, Map<String, Object>> asyncImageDecode;
    private AsyncTask<IsoDep, String, Passport> asyncPassportCreate;

    private boolean ignoreAllFutureCallback = false;

    /**
     * Singleton. Every task gets INSTANCE as its callback target, so fields carry over between
     * runs; processWithParams clears the previous read's results.
     */
    public static final AXTNFCExtractDataPlugin INSTANCE = new AXTNFCExtractDataPlugin();

    /**
     * Private constructor of {@link AXTNFCExtractDataPlugin}.
     */
    private AXTNFCExtractDataPlugin() {
    }

    /**
     * FILE1 is always put, even when null. IMAGE and FILE11 are put only when non-null. A listener
     * must be registered before this runs.
     */
    private void finalizeTask() {
        Map<String, Object> mapReturned = new HashMap<String, Object>();
        if(image != null) {
            mapReturned.put(IMAGE, image);
        }
        mapReturned.put(FILE1, file1);
        if(file11!=null) {
            mapReturned.put(FILE11, file11);
        }
        pluginListener.onNFCExtractDataDone(mapReturned);
    }

    @Override
    public void initPluginWithParams(Map<String, Object> args, Context context) {
        // Args and context are ignored, and initialization finishes synchronously.
        onInitPluginDone();
    }

    @Override
    public void onCreatePassportDone(Passport pPassport) {
        pluginListener.onNFCDecodePassportStared();
        asyncPassportDecode = new AsyncPassportDecodification(INSTANCE);
        asyncPassportDecode.execute(pPassport);
    }

    @Override
    public void onCreatePassportError(AsyncPassportCreate.ErrorNFC pErrorEnum) {
        pluginListener.onNFCExtractDataFailed(pErrorEnum);
    }

    @Override
    public void onImageDecodeDone(Map<String, Object> images) {
        //Done, return
        pluginListener.onNFCDecodeImageDone();
        // Once an image decode has started, completion is reported from the image decode
        // callbacks, so the done callback follows whichever image result arrives.
        image = images;
        finalizeTask();
    }

    @Override
    public void onImageDecodeError() {
        pluginListener.onNFCDecodeImageFailed();
        // Clears any image from an earlier run, so a failed decode reports no IMAGE entry.
        image = null;
        finalizeTask();
    }

    /**
     *{@inheritDoc}
     */
    @Override
    public void onInitPluginDone() {
    }

    /**
     *{@inheritDoc}
     */
    @Override
    public void onPassportDecodeDone() {
        //Decoded data is received inside progress
        pluginListener.onNFCDecodePassportDone();
        if (asyncImageDecode == null) {
            finalizeTask();
        }
    }

    @Override
    public void onPassportDecodeError(AsyncPassportDecodification.ErrorDecode errorDecode) {
        // not to do here
    }

    /**
     * Progress may carry IMAGE, which starts image decoding, and DG1_FILE and DG11_FILE, which are
     * kept for finalizeTask.
     */
    @Override
    public void onPassportDecodeProgress(Map<String, Object> map) {
        //For image
        if(map.containsKey(IMAGE)){
            pluginListener.onNFCDecodeImageStarted();
            asyncImageDecode = new AsyncImageDecodification(INSTANCE);
            asyncImageDecode.execute((ImageInfo) map.get(IMAGE));
        }
        if(map.containsKey("DG1_FILE")){
            file1 = (DG1File) map.get("DG1_FILE");
        }

        if(map.containsKey("DG11_FILE")){
            file11 = (DG11File) map.get("DG11_FILE");
        }
    }

    //Method to be call when detected Passport
    public void passportDetected(IsoDep pIsoDep) {
        // processWithParams must run first, or bac is still null when passport creation starts.
        pluginListener.onNFCExtractDataStarted();
        //Create passport
        asyncPassportCreate = new AsyncPassportCreate(INSTANCE, bac);
        asyncPassportCreate.execute(pIsoDep);
    }

    @Override
    public void onProcessDone(Map<String, Object> pProcessResults) {

    }

    @Override
    public void processWithParams(Map<String, Object> args) {
        //Set up watched key from map provided with parameter
        setIgnoreAllFutureCallback(false);
        file1 = null;
        file11 = null;
        image = null;
        asyncImageDecode = null;
        // Unchecked casts: CONTEXT must hold an Activity or this throws ClassCastException, and
        // the list element type of BAC is not checked here. pluginListener must already be
        // registered.
        context = (Activity) args.get(CONTEXT);
        bac = (List<BACKey>) args.get(BAC);
        pluginListener.onNFCExtractDataInitialized();
    }

    /**
     * Registers the listener of this {@link AXTNFCExtractDataPlugin}.
     * @param pPluginListener the listener of IAXTNFCExtractDataPluginListener.
     */
    public void registerNFCExtractDataPluginListener(final IAXTNFCExtractDataPluginListener pPluginListener) {
        // Only one listener is kept, and registering replaces the previous one. Every callback
        // dereferences it without a null check.
        pluginListener = pPluginListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stopPlugin() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> requires() {
        // Null means the plugin has no mandatory requirements.
        return null;
    }

    /**
     * Sets the flag telling whether future callbacks are ignored.
     *
     * @param pIgnoreAllFutureCallback boolean to set attribute.
     */
    public void setIgnoreAllFutureCallback(final boolean pIgnoreAllFutureCallback) {
        ignoreAllFutureCallback = pIgnoreAllFutureCallback;
    }
}
