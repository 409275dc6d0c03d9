package com.welnolin.android.smartsdk.bean;

/**
 * Enum used to set the desired side during document capture
 */
public enum RecognizerSideEnum {

    /**
     * RECTO is the front side of the document, VERSO the back.
     */
    RECTO,
    VERSO
}
