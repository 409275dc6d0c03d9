package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

/**
 * Vehicle values live in the inherited string map under these constant names.
 */
public final class AXTDocumentRegistrationVehicle extends AXTDocumentAbstract implements Serializable {

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {
		/**
		 * Keys must equal name(), for example "MAKE_NAME", or getField returns null.
		 */
		REGISTRATION_NUMBER, MAKE_NAME, MODEL_NAME, VEHICLE_NUMBER, FIRST_REGISTRATION_DATE

	}

	/**
	 * The method to get a specific field
     */
	public String getField(AxtField field) {
		return this.fields.get(field.name());
	}

}
