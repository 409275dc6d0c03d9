package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

/**
 * Identity values live in the inherited string map under these constant names.
 */
public final class AXTDocumentIdentity extends AXTDocumentAbstract implements Serializable {


	/**
	 * Each type of document has some specific fields
     */

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {
		/**
		 * Keys must equal name(), for example "FIRST_NAMES", or getField returns null.
		 */
		EMIT_DATE, EXPIRATION_DATE, DOCUMENT_NUMBER, EMIT_COUNTRY, LAST_NAMES, FIRST_NAMES, BIRTH_DATE, GENDER, NATIONALITY, PERSONAL_NUMBER

	}

	/**
	 * The method to get a specific field
     */
	public String getField(AxtField field) {
		return this.fields.get(field.name());
	}

}
