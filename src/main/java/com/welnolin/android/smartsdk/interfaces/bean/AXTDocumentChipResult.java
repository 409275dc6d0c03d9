/*
 * Chip validity outcomes; chip documents start at REFUSED, and the RFID DG1 constructor sets OK.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum AXTDocumentChipResult {
	PARTIAL,
    OK,
    REFUSED,
}
