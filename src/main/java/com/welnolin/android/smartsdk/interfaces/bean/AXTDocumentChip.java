/*
 * Holds a document read from a chip as named entries in the inherited field table, plus a chip
 * validity result. The DG1 constructor copies the MRZ values under this class's AxtField names,
 * and setExtraInformations then adds address, birth place and phone from DG11 when present. Values
 * with several parts are joined with commas by the two arrayToString helpers.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;
import java.util.List;

import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG1File;

public final class AXTDocumentChip extends AXTDocumentAbstract implements Serializable {

	/**
     * List of possible fields for this document type
     */
    public enum AxtField {

		ISSUING_STATE, PRIMARY_IDENTIFIER,SECONDARY_IDENTIFIERS,
		NATIONALITY, DOCUMENT_NUMBER,PERSONAL_NUMBER,
		BIRTH_DATE, EXPIRATION_DATE, GENDER, PERMANENT_ADDRESS, PHONE, BIRTH_PLACE
    }

	private AXTDocumentChipResult chipValidity;

	/**
	 * Starts as REFUSED until setChipValidity records another result.
	 */
	public AXTDocumentChip() {
		super();
		this.chipValidity = AXTDocumentChipResult.REFUSED;;
	}

	/**
	 * Unlike the no-argument constructor, this one leaves chipValidity null until setChipValidity
	 * is called. Secondary identifier components are comma-joined, so {"ANNA","MARIA"} is stored
	 * as "ANNA,MARIA".
	 */
	public AXTDocumentChip(DG1File webContextSource) {
		super();
		this.addField(AxtField.EXPIRATION_DATE.name() , webContextSource.getMRZInfo().getDateOfExpiry());
		this.addField(AxtField.BIRTH_DATE.name(), webContextSource.getMRZInfo().getDateOfBirth());
		this.addField(AxtField.GENDER.name(),webContextSource.getMRZInfo().getGender().toString());
		this.addField(AxtField.PERSONAL_NUMBER.name(), webContextSource.getMRZInfo().getPersonalNumber());
		this.addField(AxtField.DOCUMENT_NUMBER.name(), webContextSource.getMRZInfo().getDocumentNumber());
		this.addField(AxtField.NATIONALITY.name(), webContextSource.getMRZInfo().getNationality());
		this.addField(AxtField.SECONDARY_IDENTIFIERS.name(), arrayToString(webContextSource.getMRZInfo().getSecondaryIdentifierComponents()));
		this.addField(AxtField.PRIMARY_IDENTIFIER.name(), webContextSource.getMRZInfo().getPrimaryIdentifier());
		this.addField(AxtField.ISSUING_STATE.name(), webContextSource.getMRZInfo().getIssuingState());
	}

	public AXTDocumentChipResult getChipValidity() {
		return chipValidity;
	}

	/**
     * The method to get a specific field
     */
    public String getField(AxtField field) {
		// Overloads the inherited getField with this class's own AxtField; both versions look up
		// the constant's name in the same table.
		return this.fields.get(field.name());
	}
	
	public void setChipValidity(AXTDocumentChipResult chipValidity) {
		this.chipValidity = chipValidity;
	}

    /**
     * Each value is added only if non-null and non-empty, so an absent entry keeps any earlier
     * value; the isEmpty checks also ensure the List-based arrayToString never receives an empty
     * list.
     */
    public void setExtraInformations(DG11File extraInfo){
        if(extraInfo.getPermanentAddress() != null && !extraInfo.getPermanentAddress().isEmpty()){
            addField(AxtField.PERMANENT_ADDRESS.name(), arrayToString(extraInfo.getPermanentAddress()));
        }
        if(extraInfo.getPlaceOfBirth() != null && !extraInfo.getPlaceOfBirth().isEmpty()){
            addField(AxtField.BIRTH_PLACE.name(), arrayToString(extraInfo.getPlaceOfBirth()));
        }
        if(extraInfo.getTelephone() != null && !extraInfo.getTelephone().isEmpty()){
            addField(AxtField.PHONE.name(), extraInfo.getTelephone());
        }
    }

    /**
     * Appends each item and a comma, then drops the trailing comma; an empty array gives "" and a
     * null array throws NullPointerException.
     */
    private String arrayToString(String[] array){

        if(array.length > 0) {
            StringBuilder arrayAsString = new StringBuilder();
            for (String item : array) {
                arrayAsString.append(item).append(",");
            }
            arrayAsString.deleteCharAt(arrayAsString.length() - 1);
            return arrayAsString.toString();
        }else {
            return "";
        }
    }

    /**
     * Requires a non-empty list, which setExtraInformations ensures; on an empty list
     * deleteCharAt(-1) would throw StringIndexOutOfBoundsException. For ["1 MAIN ST","PARIS"] the
     * result is "1 MAIN ST,PARIS".
     */
    private String arrayToString(List<String> array){

        StringBuilder arrayAsString = new StringBuilder();
        for(String item : array){
            arrayAsString.append(item).append(",");
        }
        arrayAsString.deleteCharAt(arrayAsString.length() - 1);
        return arrayAsString.toString();
    }

}
