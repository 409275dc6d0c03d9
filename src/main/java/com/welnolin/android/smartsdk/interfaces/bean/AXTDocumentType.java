/*
 * Lists the document types a capture can target, each tied to an AXTProfil; many types share
 * OTHERS, SELFIE maps to BASIC, and PHOTO shares the ID profile.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import com.welnolin.android.smartsdk.bean.enums.AXTProfil;

public enum AXTDocumentType {

	DISABLED(AXTProfil.OTHERS),
	ALL(AXTProfil.OTHERS),
	ID(AXTProfil.ID),
	MRZ(AXTProfil.MRZ),
	VEHICLE_REGISTRATION(AXTProfil.VEHICLE_REGISTRATION),
	CHECK(AXTProfil.OTHERS),
	CREDIT_CARD(AXTProfil.CREDIT_CARD),
	A4(AXTProfil.OTHERS),
	A4_LANDSCAPE(AXTProfil.OTHERS),
	OLD_DL_FR(AXTProfil.OTHERS),
	SELFIE(AXTProfil.BASIC),
	ONE_SHOT(AXTProfil.OTHERS),
	A4_PORTRAIT(AXTProfil.OTHERS),
	ANY(AXTProfil.OTHERS),
	PHOTO(AXTProfil.ID),
	FRENCH_HEALTH_CARD(AXTProfil.HEALTH_CARD);

	private AXTProfil profil;

	AXTDocumentType(AXTProfil profil) {
		this.profil = profil;
	}

	public AXTProfil getProfil() {
		return profil;
	}

	/**
	 * Uses valueOf, so the string must match a constant name exactly, including case, or
	 * IllegalArgumentException is thrown.
	 */
	public static AXTDocumentType fromValue(String v) {
		return valueOf(v);
	}

}
