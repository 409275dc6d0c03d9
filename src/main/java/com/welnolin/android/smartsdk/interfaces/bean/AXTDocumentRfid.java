/*
 * Holds a chip-read document as typed fields rather than entries in the inherited field table, so
 * the base class's getField, getFields and toString see none of these values. The DG1 constructor
 * copies the MRZ values and marks the chip OK, while the no-argument constructor starts at
 * REFUSED. setExtraInformations adds DG11 address, birth place and phone. Plain setters let each
 * value be filled or replaced one by one, and an image result can be attached.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;
import java.util.List;

import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG1File;

public final class AXTDocumentRfid extends AXTDocumentAbstract implements Serializable {

	/**
	 * Each serializable class uses its own serialVersionUID; this one equals the value declared in
	 * the base class.
	 */
	private static final long serialVersionUID = 3275738990794325169L;
	private String issuingState;
	private String primaryIdentifier;
	/**
	 * Kept as the separate MRZ components, whereas AXTDocumentChip joins them with commas.
	 */
	private String[] secondaryIdentifiers;
	private String nationality;
	private String documentNumber;
	private String personalNumber;
	private String dateOfBirth;
	private String dateOfExpiry;
	private String gender;
	/**
	 * Hold the lists DG11File returns without joining them; null until setExtraInformations or a
	 * setter supplies a value.
	 */
	private List<String> placeOfBirth;
	private List<String> permanentAddress;
	private String telephone;
	private AXTDocumentChipResult chipValidity;
	private AXTImageResult image;

	public AXTDocumentRfid() {
		super();
		this.chipValidity = AXTDocumentChipResult.REFUSED;
		this.image = null;
	}

	/**
	 * A null MRZInfo or gender would throw NullPointerException here, since both are dereferenced
	 * directly. chipValidity is set to OK at once, unlike the REFUSED default of the no-argument
	 * constructor.
	 */
	public AXTDocumentRfid(DG1File webContextSource) {
		super();

		this.dateOfExpiry = webContextSource.getMRZInfo().getDateOfExpiry();
		this.dateOfBirth =  webContextSource.getMRZInfo().getDateOfBirth();
		this.gender = webContextSource.getMRZInfo().getGender().toString();
		this.personalNumber = webContextSource.getMRZInfo().getPersonalNumber();
		this.documentNumber = webContextSource.getMRZInfo().getDocumentNumber();
		this.nationality = webContextSource.getMRZInfo().getNationality();
		this.secondaryIdentifiers =  webContextSource.getMRZInfo().getSecondaryIdentifierComponents();
		this.primaryIdentifier = webContextSource.getMRZInfo().getPrimaryIdentifier();
		this.issuingState = webContextSource.getMRZInfo().getIssuingState();
		this.chipValidity = AXTDocumentChipResult.OK;
		this.image = null;
	}

	public String getIssuingState() {
		return this.issuingState;
	}

	public String getPrimaryIdentifier() {
		return this.primaryIdentifier;
	}

	/**
	 * Returns the stored array itself, so changes made to it by the caller alter this object's
	 * state.
	 */
	public String[] getSecondaryIdentifiers() {
		return this.secondaryIdentifiers;
	}

	public String getNationality() {
		return this.nationality;
	}

	public String getDocumentNumber() {
		return this.documentNumber;
	}

	public String getPersonalNumber() {
		return this.personalNumber;
	}

	public String getDateOfBirth() {
		return this.dateOfBirth;
	}

	public String getDateOfExpiry() {
		return this.dateOfExpiry;
	}

	public String getGender() {
		return this.gender;
	}

	public List<String> getPlaceOfBirth() {
		return this.placeOfBirth;
	}

	public List<String> getPermanentAddress() {
		return this.permanentAddress;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public AXTDocumentChipResult getChipValidity() {
		return chipValidity;
	}

	public AXTImageResult getImageRfid() {
		return this.image;
	}

	public void setChipValidity(AXTDocumentChipResult chipValidity) {
		this.chipValidity = chipValidity;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setDateOfExpiry(String dateOfExpiry) {
		this.dateOfExpiry = dateOfExpiry;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * Overwrites a value only when DG11 supplies a non-null, non-empty one, so repeated calls
	 * never clear earlier data.
	 */
	public void setExtraInformations(DG11File extraInfo) {
		if(extraInfo.getPermanentAddress() != null && !extraInfo.getPermanentAddress().isEmpty()){
			this.permanentAddress = extraInfo.getPermanentAddress();
		}
		if(extraInfo.getPlaceOfBirth() != null && !extraInfo.getPlaceOfBirth().isEmpty()){
			this.placeOfBirth = extraInfo.getPlaceOfBirth();
		}
		if(extraInfo.getTelephone() != null && !extraInfo.getTelephone().isEmpty()){
			this.telephone = extraInfo.getTelephone();
		}
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImageRfid(AXTImageResult image) {
		this.image = image;
	}

	public void setIssuingState(String issuingState) {
		this.issuingState = issuingState;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setPermanentAddress(List<String> permanentAddress) {
		this.permanentAddress = permanentAddress;
	}

	public void setPersonalNumber(String personalNumber) {
		this.personalNumber = personalNumber;
	}

	public void setPlaceOfBirth(List<String> placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public void setPrimaryIdentifier(String primaryIdentifier) {
		this.primaryIdentifier = primaryIdentifier;
	}

	public void setSecondaryIdentifiers(String[] secondaryIdentifiers) {
		this.secondaryIdentifiers = secondaryIdentifiers;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}


}
