package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

/**
 * Card values live in the inherited string map under these constant names.
 */
public final class AXTDocumentCreditCard extends AXTDocumentAbstract implements Serializable {


	/**
	 * Each type of document has some specific fields
     */

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {
		/**
		 * Keys must equal name(), for example "PAYMENT_CARD_NUMBER", or getField returns null.
		 */
		EXPIRATION_MONTH, EXPIRATION_YEAR, PAYMENT_CARD_NUMBER

	}

	/**
	 * The method to get a specific field
     */
	public String getField(AxtField field) {
		return this.fields.get(field.name());
	}

}
