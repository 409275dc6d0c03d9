package com.welnolin.android.smartsdk.services.smartocr;

import android.content.Context;

import com.welnolin.android.axtdocprocess.Document;
import com.welnolin.android.axtdocprocess.MRZChecksumResult;
import com.welnolin.android.axtdocprocess.SmartOCR;
import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTExtractDataResult;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentIdentity;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentOther;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentRegistrationVehicle;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentValidityResult;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ResourcesUtils;

/**
 * Process-wide singleton that owns one native SmartOCR engine. isInit turns true only after
 * initialize returns normally, and nothing here resets it.
 */
public final class SmartOcrService {

    private static final String TAG = "SmartOcrService";

    public static final SmartOcrService INSTANCE = new SmartOcrService();
    private final SmartOCR smartOCR = new SmartOCR();
    private boolean isInit;

    private SmartOcrService() {
        this.isInit = false;
    }

    /**
     * Transform a document information data from native Smart Ocr data model to specific Smart SDK data model.
     * @param document document information data from native Smart Ocr data model.
     * @return specific Smart SDK data model.
     */
    private AXTDocumentAbstract convertDocument(Document document) {
        // The mapped type picks the concrete result class, so the strings tested below must match
        // those produced by convertDocumentType.
        String axtDocType = convertDocumentType(document.getDocumentType());

        AXTDocumentAbstract docAbs;
        if (StringUtils.equals(axtDocType, "VEHICLE_REGISTRATION_DOC")) {
            docAbs = new AXTDocumentRegistrationVehicle();
        } else if (StringUtils.equals(axtDocType, "PASSPORT_DOC")
                || StringUtils.equals(axtDocType, "TSFRONT_DOC")
                || StringUtils.equals(axtDocType, "IDFRONT_DOC")
                || StringUtils.equals(axtDocType, "DL_DOC")
                || StringUtils.equals(axtDocType, "VISA_DOC")) {
            docAbs = new AXTDocumentIdentity();
        } else { // fallback in case / no doc is triggered
            docAbs = new AXTDocumentOther();
        }

        if (document != null) {
            docAbs.setDocumentType(axtDocType);
            Logger.INSTANCE.info(TAG, "Set Document Type = " + axtDocType);

            // Every IcaoField is tried. Only non-null values are added, keyed by the enum constant
            // name.
            for (Document.IcaoField key : Document.IcaoField.values()) {
                if (key != null && document.getField(key) != null) {
                    Logger.INSTANCE.debug(TAG, "field : " + key.name() + " value : " + document.getField(key));
                    docAbs.addField(key.name(), document.getField(key));
                }
            }

            AXTDocumentValidityResult axtChecksumResult = AXTDocumentValidityResult.CONTROL_NOT_AVAILABLE;
            axtChecksumResult = getChecksumsResultFromDocument(document);
            // Validity comes only from the MRZ checksums, not from the field values above.
            docAbs.setDocumentValidity(axtChecksumResult);
        }
        return docAbs;
    }

    /**
     * Transform data from native Smart Ocr data model to specific Smart SDK Extraction data model.
     * @param document document information data from native Smart Ocr data model. Contains all data to transform.
     * @return  specific Smart SDK Extraction data model
     */
    private AXTExtractDataResult convertDocumentToAXTExtractData(Document document) {
        AXTExtractDataResult extractedData = new AXTExtractDataResult();
        AXTDocumentAbstract docAbs = convertDocument(document);
        extractedData.setDocument(docAbs);
        extractedData.setFaceImage(document.getFaceImage());
        return extractedData;
    }

    /**
     * Convert a native smart ocr document type in a Smart SDK document type.
     * @param sdkDocumentType native smart ocr document type.
     * @return Smart SDK document type.
     */
    private String convertDocumentType(String sdkDocumentType) {
        String documentType;

        // Any name not listed, like the explicit "Unknown", yields UNKNOWN_DOC, which
        // convertDocument turns into AXTDocumentOther.
        if (StringUtils.equals(sdkDocumentType, "Unknown")) {
            documentType = "UNKNOWN_DOC";
        } else if (StringUtils.equals(sdkDocumentType, "VehicleRegistration")) {
            documentType = "VEHICLE_REGISTRATION_DOC";
        }
        else if (StringUtils.equals(sdkDocumentType, "Passport")) {
            documentType = "PASSPORT_DOC";
        } else if (StringUtils.equals(sdkDocumentType, "ResidencePermit")) {
            documentType = "TSFRONT_DOC";
        } else if (StringUtils.equals(sdkDocumentType, "IdentityCard")) {
            documentType = "IDFRONT_DOC";
        } else if (StringUtils.equals(sdkDocumentType, "DrivingLicense")) {
            documentType = "DL_DOC";
        } else if (StringUtils.equals(sdkDocumentType, "Visa")) {
            documentType = "VISA_DOC";
        } else { // fallback in case / no doc is triggered
            documentType = "UNKNOWN_DOC";
        }

        return documentType;
    }

    /**
     * Analyse a document with smartOcr.
     * @param computeImage image to analyse.
     * @return data extracted from the document image.
     * @throws Exception if smartOcr can't analyse document.
     */
    public AXTExtractDataResult analyzeDocument(Image computeImage) throws Exception {
        Logger.INSTANCE.debug(TAG, "Début de l'analyse du document.");
        // Wall-clock timing around the native call is for the debug log only. Any exception from
        // computeOCR reaches the caller unchanged.
        long beforeDate = System.currentTimeMillis();
        Document computeDocument = smartOCR.computeOCR(computeImage, true);
        long afterDate = System.currentTimeMillis();
        Logger.INSTANCE.debug(TAG, "Analysing document in : " + String.valueOf(afterDate - beforeDate) + " ms");
        return convertDocumentToAXTExtractData(computeDocument);
    }

    /**
     * Analyse document's checksums to know if document is correct.
     * Document's information extracted from document image contains checksums for certain document's number.
     * Smart Ocr analyse checksums, to know if documents number are from correct document.
     * @param document document information data from native Smart Ocr data model.
     * @return result of all checksums. If all checksums are true, this method return AXTDocumentValidityResult.VALID,
     * If at least one of the checksums is false, this method return AXTDocumentValidityResult.INVALID,
     * else this method return AXTDocumentValidityResult.CONTROL_NOT_AVAILABLE in case there is no checksum.
     * @see AXTDocumentValidityResult
     */
    public AXTDocumentValidityResult getChecksumsResultFromDocument(final Document document) {

        // Default result, kept only when the native document has no checksum list at all.
        AXTDocumentValidityResult axtChecksumResult = AXTDocumentValidityResult.CONTROL_NOT_AVAILABLE;
        if (document.getMrzChecksumResult() != null) {
            boolean documentIsFine = true;
            // Every checksum is logged, even after a failure. A single false makes the result
            // INVALID; a non-null but empty list yields VALID.
            for (int i = 0; i < document.getMrzChecksumResult().size(); i++) {
                final MRZChecksumResult checksumResult = document.getMrzChecksumResult().get(i);
                Logger.INSTANCE.debug(TAG, "Vérification du checksum n°"+i+" => il a pour valeur : "+checksumResult.getValue()+" et est "+(checksumResult.getOk()?"valide":"invalide"));
                if (documentIsFine) { //Set to false if one checksum failed
                    documentIsFine = checksumResult.getOk();
                }
            }
            axtChecksumResult = documentIsFine ? AXTDocumentValidityResult.VALID : AXTDocumentValidityResult.INVALID;
        } else {
            Logger.INSTANCE.debug(TAG, "Pas de checksums controllées...");
        }

        return axtChecksumResult;
    }

    /**
     * Init smart ocr with data from assets directory.
     * @param context application context.
     * @see com.welnolin.android.smartsdk.utils.ResourcesUtils#getAxtdocprocessResourcesPath(Context)
     */
    public void initializeSmartOcr(Context context) {
        // Only NativeException is caught here. The elapsed time of a successful initialize is
        // logged in ms.
        try {
            Logger.INSTANCE.debug(TAG, "Initializing SmartOcr starts...");
            long bDate = System.currentTimeMillis();
            smartOCR.initialize(ResourcesUtils.INSTANCE.getAxtdocprocessResourcesPath(context));
            // Set only after initialize returns, so a failed load leaves isInit false.
            isInit = true;
            long aDate = System.currentTimeMillis();
            Logger.INSTANCE.debug(TAG, "Initializing SmartOcr in : " + String.valueOf(aDate - bDate) + " ms");
        } catch (NativeException e) {
            Logger.INSTANCE.error(TAG, "Error when initializing SmartOcr : ", e);
            CaptureApiException captureApiException = new CaptureApiException("Error when initializing SmartOcr.", e, EnumCaptureException.INITIALIZING_OCR_ERROR);
            // The failure becomes an INITIALIZING_OCR_ERROR CaptureApiException and is handed to
            // ExceptionManager instead of being thrown to the caller.
            ExceptionManager.INSTANCE.exitSdkWithException(captureApiException);
        }
    }

    /**
     * @return true if smart ocr is initialized. false else
     */
    public boolean isInit() {
        return isInit;
    }
}
