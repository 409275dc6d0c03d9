package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

/**
 * Its field names cover both identity and vehicle-registration fields. Keys are stored in the
 * inherited string map under each constant's name().
 */
public final class AXTDocument extends AXTDocumentAbstract implements Serializable {


	/**
	 * Each type of document has some specific fields
     */

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {
		/**
		 * Lookups use name(), so each constant must match the exact key string given to addField,
		 * for example "LAST_NAMES".
		 */
		EMIT_DATE, EXPIRATION_DATE, DOCUMENT_NUMBER, EMIT_COUNTRY, LAST_NAMES, FIRST_NAMES, BIRTH_DATE, GENDER, CODELINE, REGISTRATION_NUMBER,MAKE_NAME, MODEL_NAME, VEHICLE_NUMBER, FIRST_REGISTRATION_DATE, NATIONALITY, PERSONAL_NUMBER

    }

	/**
	 * The method to get a specific field
     */
	public String getField(AxtField field) {
		// This overload takes this class's own AxtField, which hides the parent's single-constant
		// enum. It returns null when the field was never added.
		return this.fields.get(field.name());
	}

}
