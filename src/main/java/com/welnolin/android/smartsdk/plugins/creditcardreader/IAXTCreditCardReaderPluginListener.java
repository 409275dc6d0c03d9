/*
 * Callbacks the credit card reader plugin makes on init and after each read.
 */
package com.welnolin.android.smartsdk.plugins.creditcardreader;

import java.util.Map;

public interface IAXTCreditCardReaderPluginListener {
    void onCardIOInitialized();

    void onCardIODone(Map<String, Object> result);
}
