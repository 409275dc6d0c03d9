/*
 * Four recognizer document types; fromValue needs an exact constant name, otherwise valueOf throws
 * IllegalArgumentException.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum AXTRecognizerDocumentType {

	CIV,

	GIN,

	SEN,

	NONE;

	public static AXTRecognizerDocumentType fromValue(String v) {
		return valueOf(v);
	}

}
