/*
 * Mutable pair of an extracted document and a face Image. Both start null and are filled only by
 * their setters, and the getters return the stored references, so callers must check for null.
 */
package com.welnolin.android.smartsdk.bean;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;

/**
 * Model d'information liée au résultat de la reconnaissance du document.
 */
public final class AXTExtractDataResult {

    private AXTDocumentAbstract document;
    private Image faceImage;

    public AXTDocumentAbstract getDocument() {
        return document;
    }

    public Image getFaceImage() {
        return faceImage;
    }

    public void setDocument(final AXTDocumentAbstract document) {
        this.document = document;
    }

    public void setFaceImage(final Image faceImage) {
        this.faceImage = faceImage;
    }
}
