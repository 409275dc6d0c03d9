/*
 * Stand-in for the capture vendor's native engines, which no registry serves: a document the SmartOCR engine read: its type name, its fields, the face photo, and the
 * MRZ check digits it verified (null when the document has no MRZ).
 */
package com.welnolin.android.axtdocprocess;

import com.welnolin.android.reiki.utils.Image;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class Document {
    public enum IcaoField {
        CODELINE,
        DOCUMENT_NUMBER,
        EMIT_DATE,
        EXPIRATION_DATE,
        EMIT_COUNTRY,
        LAST_NAMES,
        FIRST_NAMES,
        BIRTH_DATE,
        GENDER,
        NATIONALITY,
        PERSONAL_NUMBER,
        REGISTRATION_NUMBER
    }

    private final String documentType;
    private final Map<IcaoField, String> fields = new EnumMap<>(IcaoField.class);
    private final Image faceImage;
    private final List<MRZChecksumResult> mrzChecksumResult;

    public Document(String documentType, Map<IcaoField, String> fields, Image faceImage,
                    List<MRZChecksumResult> mrzChecksumResult) {
        this.documentType = documentType;
        this.fields.putAll(fields);
        this.faceImage = faceImage;
        this.mrzChecksumResult = mrzChecksumResult;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getField(IcaoField field) {
        return fields.get(field);
    }

    public Image getFaceImage() {
        return faceImage;
    }

    public List<MRZChecksumResult> getMrzChecksumResult() {
        return mrzChecksumResult;
    }
}
