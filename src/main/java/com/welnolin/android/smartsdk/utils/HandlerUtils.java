/*
 * Chooses which capture handler to build for a configuration by testing its flags and document
 * type in a fixed order. The first matching case wins, and plain image capture is the fallback.
 */
package com.welnolin.android.smartsdk.utils;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.creditcardhandler.AXTCreditCardHandler;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.handlers.mrzhandler.AXTMrzHandler;
import com.welnolin.android.smartsdk.handlers.selfiehandler.AXTSelfieHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.idrvsequencehandler.AXTIdRVSequenceHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.passportrfidhandler.AXTPRfidSequenceHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.pmrzrfidhandler.AXTPMrzRfidSequenceHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

public class HandlerUtils {
    private static final String TAG = "HandlerUtils";
    /**
     * Each flag is cast to Boolean and unboxed, so a flag that is read and holds null throws
     * NullPointerException. The && operator stops reading flags as soon as one test fails.
     */
    public static AXTAbstractHandler getHandlerFromSdkConf(final AXTSdkConf sdkConf, final Activity mActivity){
        final AXTAbstractHandler handler;
        //Cas  de la gestion d'un passeport avec traitement du RFID
        //Paramétrage de notre handler
        if((Boolean)sdkConf.get(AXTSdkParameters.READ_RFID) && (sdkConf.getDocumentType() == AXTDocumentType.ID) && (Boolean)sdkConf.get(AXTSdkParameters.EXTRACT_DATA)){

            // Needs READ_RFID, document type ID and EXTRACT_DATA all true. An ID without
            // extraction drops through to the later tests.
            handler = new AXTPRfidSequenceHandler(mActivity, sdkConf);
            Logger.INSTANCE.debug(TAG, "Handler de Passeport avec RFID");

            //gestion de la capturesequence ID. une suite d'image ID
        }else if((Boolean)sdkConf.get(AXTSdkParameters.SCAN_RECTO_VERSO)){

            // This test comes before any MRZ case, so an MRZ configuration with SCAN_RECTO_VERSO
            // true gets this handler.
            handler = new AXTIdRVSequenceHandler(mActivity, sdkConf);
            Logger.INSTANCE.debug(TAG, "Handler de ID recto/verso");

            //gestion d'une MRZ avec traitement du RFID
        }else if(sdkConf.getDocumentType() == AXTDocumentType.MRZ && (Boolean)sdkConf.get(AXTSdkParameters.READ_RFID)){

            Logger.INSTANCE.debug(TAG, "Handler de s\u00e9quence MRZ");
            // The RFID test must precede the plain MRZ one. With type MRZ, READ_RFID true and
            // recto/verso off, this branch is taken and the plain MRZ branch never is.
            handler = new AXTPMrzRfidSequenceHandler(mActivity, sdkConf);

            //gestion d'une MRZ
        }else if(sdkConf.getDocumentType() == AXTDocumentType.MRZ){

            Logger.INSTANCE.debug(TAG, "Handler MRZ");
            handler = new AXTMrzHandler(mActivity, sdkConf);

            //gestion d'un selfie
        } else if( sdkConf.getDocumentType() == AXTDocumentType.SELFIE){
            Logger.INSTANCE.debug(TAG, "Handler Selfie");
            handler = new AXTSelfieHandler(mActivity,sdkConf);

            //gestion d'une carte de crédit
        } else if( sdkConf.getDocumentType() == AXTDocumentType.CREDIT_CARD){
            Logger.INSTANCE.debug(TAG, "Handler Credit Card");
            handler = new AXTCreditCardHandler(mActivity, sdkConf);

            //Cas par défaut : capture d'image
        }else{

            Logger.INSTANCE.debug(TAG, "Handler image");
            // Covers every other type. It also covers ID when neither the RFID-with-extraction
            // case nor the recto/verso case applies.
            handler = new AXTImageHandler(mActivity,sdkConf);
        }
        return handler;
    }
}
