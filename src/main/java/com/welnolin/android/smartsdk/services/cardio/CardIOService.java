/*
 * Reads credit card details from an image through one CreditCardReader held by the singleton
 * INSTANCE. initializeCardIO initializes that reader and then configures it with a fixed blur
 * value and three extra parameters read from ParametersUtils. A NativeException during that setup
 * ends the SDK through ExceptionManager. analyzeCreditCard passes an image to the same reader and
 * logs how long the read took in milliseconds.
 */
package com.welnolin.android.smartsdk.services.cardio;

import com.welnolin.android.cardio.CreditCardReader;
import com.welnolin.android.cardio.CreditCardResult;
import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

public final class CardIOService {

    private static final String TAG = "CardIOService";

    public static final CardIOService INSTANCE = new CardIOService();

    private static final int BLUR_INDICATOR = 6;

    /**
     * One reader per service, so the configuration applied in initializeCardIO is the one
     * analyzeCreditCard reads with.
     */
    private final CreditCardReader cardReader = new CreditCardReader();

    private CardIOService() {
        // private constructor, only INSTANCE should be used outside
    }

    /**
     * Return credit card details from an image
     *
     * @param image image to analyze
     * @return CreditCardResult
     */
    public CreditCardResult analyzeCreditCard(com.welnolin.android.reiki.utils.Image image) throws Exception {
        Logger.INSTANCE.debug("CardIO", "Début de l'analyse d'une CB.");

        // to log analyzing duration
        long startTime = System.currentTimeMillis();

        // Any exception from readCard propagates to the caller, and the reader's result is
        // returned unchanged.
        CreditCardResult result = cardReader.readCard(image);
        // Wall-clock difference; e.g. a start of 1000 and an end of 1250 logs 250 ms.
        long duration = System.currentTimeMillis() - startTime;

        Logger.INSTANCE.debug("CardIO", "Analysing document in : " + String.valueOf(duration) + " ms");


        return result;
    }

    public void initializeCardIO(){
        try {
            Logger.INSTANCE.info(TAG, "");
            // initialize runs before setup; a NativeException from either skips the rest of the
            // block.
            cardReader.initialize();
            // The extra parameters are cast directly to Integer and Boolean, so a value stored
            // with another type fails here with a ClassCastException that the catch below does not
            // handle.
            cardReader.setup(false, BLUR_INDICATOR, (Integer) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_DIGITS_UNBLURRED), (Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_SECURE_BLUR),
                    (Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_EXPIRATION_DATE));
        } catch (NativeException e) {
            Logger.INSTANCE.error("CardIO", "Error when initializing CardIO : " , e);
            // Only NativeException is mapped, to INITIALIZING_OCR_ERROR, and handed to
            // exitSdkWithException.
            CaptureApiException captureError = new CaptureApiException("Error when initializing SmartOcr.", e, EnumCaptureException.INITIALIZING_OCR_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(captureError);
        }
    }

}
