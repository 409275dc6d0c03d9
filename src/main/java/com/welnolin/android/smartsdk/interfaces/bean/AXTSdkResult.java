package com.welnolin.android.smartsdk.interfaces.bean;

import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentChip.AxtField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Result bean that crosses Serializable boundaries. Each of the four maps is keyed by the label
 * constants declared below.
 */
public final class AXTSdkResult implements Serializable {

    /**
     * Label String of the cropped FACE image.
     */
    public final static String FACE_CROPPED = "FACE_CROPPED";

    /**
     * Label String of FACE image taken by the user in selfie mode.
     */
    public final static String FACE_SELFIE = "FACE_SELFIE";

    /**
     * Label String of FACE image taken by the user in selfie mode for CBE show.
     */
    public final static String FACE_SELFIE_CBE = "FACE_SELFIE_CBE";

    /**
     * Label String of FACE image taken by the user in selfie mode for CLE show.
     */
    public final static String FACE_SELFIE_CLE = "FACE_SELFIE_CLE";

    /**
     * Label String of FACE image taken by the user in selfie mode for CRE show.
     */
    public final static String FACE_SELFIE_CRE = "FACE_SELFIE_CRE";

    /**
     * Label String of FACE image taken by the user in selfie mode for CBEAS show.
     */
    public final static String FACE_SELFIE_CBEAS = "FACE_SELFIE_CBEAS";

    /**
     * Label String of FACE image taken by the user in selfie mode for CLEAS show.
     */
    public final static String FACE_SELFIE_CLEAS = "FACE_SELFIE_CLEAS";

    /**
     * Label String of FACE image taken by the user in selfie mode for CREAS show.
     */
    public final static String FACE_SELFIE_CREAS = "FACE_SELFIE_CREAS";

    /**
     * Label String of FACE image taken by the user in manual mode.
     */
    public final static String FACE_SELFIE_MANUAL = "FACE_SELFIE_MANUAL";

    /**
     * Label String of FACE image taken by the user in selfie mode for Simple image.
     */
    public final static String FACE_SELFIE_S = "FACE_SELFIE_S";

    /**
     * Label String of FACE image after a RFID process.
     */
    public final static String FACE_RFID = "FACE_RFID";

    /**
     * Label String of DOCUMENT recto image after a process.
     */
    public final static String IMAGES_RECTO = "IMAGES_RECTO";

    /**
     * Label String of DOCUMENT recto "light" image after a process.
     */
    public final static String IMAGES_RECTO_LIGHT = "IMAGES_RECTO_LIGHT";

    /**
     * Label String of DOCUMENT verso image after a process.
     */
    public final static String IMAGES_VERSO = "IMAGES_VERSO";

    /**
     * Label String of DOCUMENT verso "light" image after a process.
     */
    public final static String IMAGES_VERSO_LIGHT = "IMAGES_VERSO_LIGHT";

    /**
     * Label String of the identity document.
     */
    public final static String IDENTITY_DOCUMENT = "IDENTITY_DOCUMENT";

    /**
     * Label String of the vehicle registration document.
     */
    public final static String REGISTRATION_VEHICLE_DOCUMENT = "REGISTRATION_VEHICLE_DOCUMENT";

    /**
     * Label String of the credit card document.
     */
    public final static String CREDIT_CARD_DOCUMENT = "CREDIT_CARD_DOCUMENT";

    /**
     * Label String of the document read from the RFID chip.
     */
    public final static String RFID_DOCUMENT = "RFID_DOCUMENT";

    /**
     * Keyed by the FACE_* labels. The FACE_RFID entry is also copied into the document built by
     * getDocumentRfid.
     */
    private Map<String, AXTImageResult> mapImageFace = new HashMap<String, AXTImageResult>();

    /**
     * Keyed by the *_DOCUMENT labels. An RFID_DOCUMENT entry must be an AXTDocumentChip, because
     * getDocumentRfid casts it and any other subtype throws ClassCastException.
     */
    private Map<String, AXTDocumentAbstract> mapDocument = new HashMap<String, AXTDocumentAbstract>();

    private Map<String, AXTImageResult> mapImageCropped = new HashMap<String, AXTImageResult>();

    private Map<String, AXTImageResult> mapImageSource = new HashMap<String, AXTImageResult>();

    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Convert a DocumentChip to a DocumentRfid instance
     *
     * @param pDocumentChip to convert
     * @return a DocumentRfid instance
     */
    private AXTDocumentRfid convertDocumentChipToDocumentRfid(AXTDocumentChip pDocumentChip) {
        // Never returns null. With a null chip, every field keeps the AXTDocumentRfid defaults.
        AXTDocumentRfid returnDocument = new AXTDocumentRfid();
        if (pDocumentChip != null) {
            returnDocument.setChipValidity(pDocumentChip.getChipValidity());
            // The face image comes from mapImageFace, not from the chip, so it stays null unless a
            // FACE_RFID entry was stored before this call.
            returnDocument.setImageRfid(mapImageFace.get(FACE_RFID));
            returnDocument.setDateOfBirth(pDocumentChip.getField(AxtField.BIRTH_DATE));
            returnDocument.setDateOfExpiry(pDocumentChip.getField(AxtField.EXPIRATION_DATE));
            // Single-valued chip fields are wrapped in a list that always holds exactly one
            // element, even when getField returns null.
            List<String> placeOfBirthList = new ArrayList<String>();
            placeOfBirthList.add(pDocumentChip.getField(AxtField.BIRTH_PLACE));
            returnDocument.setPlaceOfBirth(placeOfBirthList);
            returnDocument.setGender(pDocumentChip.getField(AxtField.GENDER));
            returnDocument.setDocumentNumber(pDocumentChip.getField(AxtField.DOCUMENT_NUMBER));
            returnDocument.setIssuingState(pDocumentChip.getField(AxtField.ISSUING_STATE));
            returnDocument.setNationality(pDocumentChip.getField(AxtField.NATIONALITY));
            List<String> permanentAddressList = new ArrayList<String>();
            permanentAddressList.add(pDocumentChip.getField(AxtField.PERMANENT_ADDRESS));
            returnDocument.setPermanentAddress(permanentAddressList);
            List<String> secondaryIdentifiersList = new ArrayList<String>();
            secondaryIdentifiersList.add(pDocumentChip.getField(AxtField.SECONDARY_IDENTIFIERS));
            returnDocument.setSecondaryIdentifiers(secondaryIdentifiersList.toArray(new String[0]));
            returnDocument.setPrimaryIdentifier(pDocumentChip.getField(AxtField.PRIMARY_IDENTIFIER));
        }
        return returnDocument;
    }

    /**
     * @return the AXTDocument built from the found document, or null when none applies.
     */
    public AXTDocument getDocument() {
        // The order of the checks sets precedence: vehicle registration beats credit card, and
        // credit card beats identity. Fields are copied into a new object on every call, so
        // changes to the result never reach mapDocument.
        AXTDocument returnDocument = new AXTDocument();
        if (mapDocument.containsKey(REGISTRATION_VEHICLE_DOCUMENT)) {
            returnDocument.setDocumentValidity(mapDocument.get(REGISTRATION_VEHICLE_DOCUMENT).getDocumentValidity());
            returnDocument.setDocumentType(mapDocument.get(REGISTRATION_VEHICLE_DOCUMENT).getDocumentType());
            for (Entry<String, String> entry : mapDocument.get(REGISTRATION_VEHICLE_DOCUMENT).getFields().entrySet()) {
                returnDocument.addField(entry.getKey(), entry.getValue());
            }
        } else if (mapDocument.containsKey(CREDIT_CARD_DOCUMENT)) {
            // A credit card entry yields null even when an identity document is also present.
            return null;
        }
        else if (mapDocument.containsKey(IDENTITY_DOCUMENT)) {
            returnDocument.setDocumentValidity(mapDocument.get(IDENTITY_DOCUMENT).getDocumentValidity());
            returnDocument.setDocumentType(mapDocument.get(IDENTITY_DOCUMENT).getDocumentType());
            for (Entry<String, String> entry : mapDocument.get(IDENTITY_DOCUMENT).getFields().entrySet()) {
                returnDocument.addField(entry.getKey(), entry.getValue());
            }
        } else {
            // Null when no supported key is present, including when the map is empty.
            return null;
        }
        return returnDocument;
    }

    /**
     * @return AXTDocumentRfid instance from RFID nfc chip data.
     */
    public AXTDocumentRfid getDocumentRfid() {
        // A missing key casts to null, so the caller gets an empty AXTDocumentRfid rather than
        // null.
        return convertDocumentChipToDocumentRfid((AXTDocumentChip) mapDocument.get(RFID_DOCUMENT));
    }

    /**
     * @return the cropped FACE image result.
     */
    public AXTImageResult getImageFace() {
        return mapImageFace.get(FACE_CROPPED);
    }

    /**
     * @return map of key/value which contains different Annotated documents.
     */
    public Map<String, AXTDocumentAbstract> getMapDocument() {
        // This is the live map, not a copy, so changes made by callers affect getDocument and
        // getDocumentRfid.
        return mapDocument;
    }

    /**
     * @return Map object which contains cropped images.
     */
    public Map<String, AXTImageResult> getMapImageCropped() {
        return mapImageCropped;
    }

    /**
     * @return Map object which contains FACE image results.
     */
    public Map<String, AXTImageResult> getMapImageFace() {
        // This is the live map. Adding FACE_RFID here changes the image put into later
        // getDocumentRfid results.
        return mapImageFace;
    }

    /**
     * @return Map object which contains source images of side A and side B.
     */
    public Map<String, AXTImageResult> getMapImageSource() {
        return mapImageSource;
    }

    /**
     * @param pMapImageCropped Map object which contains cropped images.
     */
    public void setMapImageCropped(Map<String, AXTImageResult> pMapImageCropped) {
        // Stores the reference as given, so later changes by the caller show through the getter.
        mapImageCropped = pMapImageCropped;
    }

    /**
     * @param pMapImageSource Map object which contains source images of side A and side B.
     */
    public void setMapImageSource(Map<String, AXTImageResult> pMapImageSource) {
        mapImageSource = pMapImageSource;
    }
}
