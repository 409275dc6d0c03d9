package com.welnolin.android.smartsdk.plugins.chipextractdata;

import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportCreate;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportDecodification;

import java.util.Map;

/**
 * The plugin calls Initialized from processWithParams and Started on detection. Then come
 * DecodePassportStared, DecodeImageStarted, DecodeImageDone or DecodeImageFailed, and finally
 * ExtractDataDone. When passport creation fails, ExtractDataFailed is called instead.
 */
public interface IAXTNFCExtractDataPluginListener {

    /**
     * Called when {@link AXTNFCExtractDataPlugin} process is started.
     */
    void onNFCExtractDataStarted();

    /**
     * Called when {@link AXTNFCExtractDataPlugin} process is initialized.
     */
    void onNFCExtractDataInitialized();

    /**
     * Called when {@link AXTNFCExtractDataPlugin} process is done.
     */
    void onNFCExtractDataDone(Map<String, Object> result);

    /**
     * Called when {@link AXTNFCExtractDataPlugin} process has failed.
     */
    void onNFCExtractDataFailed(AsyncPassportCreate.ErrorNFC pErrorNFC);

    /**
     * Called when Passport Decode is started.
     */
    void onNFCDecodePassportStared();

    /**
     * Called when Passport Decode is done.
     */
    void onNFCDecodePassportDone();

    /**
     * Called when Passport Decode has failed.
     */
    void onNFCDecodePassportFailed(AsyncPassportDecodification.ErrorDecode pErrorPassportDecode);

    /**
     * Called when Image Decode is started.
     */
    void onNFCDecodeImageStarted();

    /**
     * Called when Image Decode is done.
     */
    void onNFCDecodeImageDone();

    /**
     * Called when Image Decode has failed.
     */
    void onNFCDecodeImageFailed();
}
