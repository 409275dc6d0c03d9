/*
 * Three validity outcomes, stored on a document through the base class's setDocumentValidity.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum AXTDocumentValidityResult {


    CONTROL_NOT_AVAILABLE,


    VALID,


    INVALID;

}
