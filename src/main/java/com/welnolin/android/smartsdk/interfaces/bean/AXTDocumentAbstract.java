/*
 * Holds what every document result shares: a type label defaulting to "UNKNOWN_DOC", a validity
 * result, and a table of extracted fields keyed by name. Each subclass declares its own AxtField
 * enum and reads the table through those constant names, so a value is found only if it was added
 * under exactly that name.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public abstract class AXTDocumentAbstract implements Serializable {


	protected static final long serialVersionUID = 3275738990794325169L;

	protected String documentType = "UNKNOWN_DOC";
	/**
	 * Hashtable rejects null keys and values, so addField with a null name or value throws
	 * NullPointerException.
	 */
	protected final Hashtable<String, String> fields = new Hashtable<String, String>();
	protected AXTDocumentValidityResult documentValidity;

	/**
	 * Each type of document has some specific fields
     */

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {
		CODELINE
	}

	// Setters
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public void setDocumentValidity(AXTDocumentValidityResult documentValidity) {
		this.documentValidity = documentValidity;
	}


	// Getters
	public String getDocumentType() {
		return documentType;
	}

	public Hashtable<String, String> getFields() {
		return fields;
	}

	public void addField(String fieldName, String fieldValue) {
		this.fields.put(fieldName, fieldValue);
	}

	public AXTDocumentValidityResult getDocumentValidity() {
		return documentValidity;
	}

	@Override
	public String toString() {
		// Builds one "key=value" line per entry in the table's iteration order, which need not
		// match insertion order; an empty table yields an empty string.
		String keys = "";
		for (Map.Entry<String, String> entry : this.fields.entrySet()) {
			keys += entry.getKey() + "=" + entry.getValue() + "\n";
		}
		return keys;
	}

	/**
	 * The method to get a specific field
     */
	public String getField(String field) {
		return this.fields.get(field);
	}

	public String getField(AxtField field) {
		return this.fields.get(field.name());
	}
}
