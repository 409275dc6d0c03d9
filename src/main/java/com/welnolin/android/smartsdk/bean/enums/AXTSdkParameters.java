package com.welnolin.android.smartsdk.bean.enums;

import com.welnolin.android.smartsdk.bean.AXTSpecialDefaultValue;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

/**
 * The standard capture parameters of AXTSdkParams. Each has a type, a default and, for some
 * document types, a special default (keyed by the document type's name) that replaces it.
 */
public enum AXTSdkParameters {

    //Show the captured image for the user to accept.
    DISPLAY_CAPTURE(AXTParamsType.BOOLEAN, true),

    //Extract the document's data (MRZ, OCR).
    EXTRACT_DATA(AXTParamsType.BOOLEAN, false),

    //Read the document's chip over NFC.
    READ_RFID(AXTParamsType.BOOLEAN, false),

    //Capture both sides of the document.
    SCAN_RECTO_VERSO(AXTParamsType.BOOLEAN, false),

    //Capture with the front camera; a selfie always does. The document type is named by its
    //constant's name: AXTDocumentType's profiles load this enum, so its constants are not set yet.
    USE_FRONT_CAMERA(AXTParamsType.BOOLEAN, false,
            new AXTSpecialDefaultValue.Builder().addToMap("SELFIE", true).build()),

    //Capture at the camera's highest picture resolution.
    USE_HD(AXTParamsType.BOOLEAN, false),

    //What the extracted data must hold for the capture to be accepted.
    DATA_EXTRACTION_REQUIREMENT(AXTParamsType.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE);

    private final AXTParamsType type;

    private final Object default_value;

    private final AXTSpecialDefaultValue special_cases;

    AXTSdkParameters(final AXTParamsType type, final Object default_value) {
        this(type, default_value, new AXTSpecialDefaultValue.Builder().build());
    }

    AXTSdkParameters(final AXTParamsType type, final Object default_value, final AXTSpecialDefaultValue special_cases) {
        this.type = type;
        this.default_value = default_value;
        this.special_cases = special_cases;
    }

    public AXTParamsType getType() {
        return type;
    }

    public Object getDefault_value() {
        return default_value;
    }

    /**
     * The special default for this document type, or null when it has none.
     */
    public Object getSpecial_cases(final AXTDocumentType documentType) {
        return documentType == null ? null : special_cases.getSpecials_cases().get(documentType.name());
    }
}
