/*
 * Holds the options for one capture: a document type plus a map from AXTSdkParameters to values
 * and a separate map of extra parameters. The typed setters all write through addParameters, and
 * the typed getters read the same map and cast, so a key is shared whether it is set by a setter
 * or by addParameters directly. setExtraParameters takes string keys and keeps only those naming
 * an EnumExtraParameter constant.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import org.apache.commons.lang3.EnumUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class AXTSdkParams implements Serializable {

	private static final long serialVersionUID = 1L;
	private AXTDocumentType docType;
	/**
	 * Values are stored as Object and the getters cast them, so storing a value of another type
	 * under a key makes the matching getter throw ClassCastException.
	 */
	private Map<AXTSdkParameters, Object> parameters = new HashMap<AXTSdkParameters, Object>();
	private Map<AbstractEnumParameter, Object> enumExtraParameters = new HashMap<AbstractEnumParameter, Object>();


    public void addExtraParameters(EnumExtraParameter extraParam, Object value){
        this.enumExtraParameters.remove(extraParam);
        this.enumExtraParameters.put(extraParam, value);
    }

	/**
	 * Remove then put keeps one entry per key, holding the latest value.
	 */
	public void addParameters(AXTSdkParameters parameter, Object value){
		this.parameters.remove(parameter);
		this.parameters.put(parameter, value);
	}

	/**
	 * Returns null for a key that was never set.
	 */
	public Object get(AXTSdkParameters parameter){
		return this.parameters.get(parameter);
	}

	public AXTDataExtractionRequirement getDataExtractionRequirement(){
		return (AXTDataExtractionRequirement) this.parameters.get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT);
	}

	/**
	 * Returns the Boolean object, which is null when unset; unboxing it straight into a boolean
	 * would throw NullPointerException.
	 */
	public Boolean getDisplayResult() {
		return (Boolean) this.parameters.get(AXTSdkParameters.DISPLAY_CAPTURE);
	}

	public AXTDocumentType getDocType() {
		return this.docType;
	}

    public Map<AbstractEnumParameter, Object> getExtraParameters() {
        return enumExtraParameters;
    }

	public Boolean getExtractData() {
		return (Boolean) this.parameters.get(AXTSdkParameters.EXTRACT_DATA);
	}

	public Map<AXTSdkParameters, Object> getParameters(){
		return this.parameters;
	}

	public Boolean getReadRfid() {
		return (Boolean) this.parameters.get(AXTSdkParameters.READ_RFID);
	}

	public Boolean getScanBothSide() {
		return (Boolean) this.parameters.get(AXTSdkParameters.SCAN_RECTO_VERSO);
	}

	public Boolean getUseFrontCamera() {
		return (Boolean) this.parameters.get(AXTSdkParameters.USE_FRONT_CAMERA);
	}

	public Boolean getUseHD() {
		return (Boolean) this.parameters.get(AXTSdkParameters.USE_HD);
	}

	public void setDataExtractionRequirement(AXTDataExtractionRequirement dataExtractionRequirement){
		this.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, dataExtractionRequirement);
	}

	public void setDisplayResult(Boolean displayResult) {
		this.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, displayResult);
	}

	public void setDocType(AXTDocumentType docType) {
		this.docType = docType;
	}

    /**
     * Adds to any existing entries; keys are matched by exact enum name through EnumUtils, so an
     * unknown or differently cased key is skipped silently.
     */
    public void setExtraParameters(Map<String, Object> extraParameters) {
        for (String key : extraParameters.keySet()) {
            if (EnumUtils.isValidEnum(EnumExtraParameter.class, key)) {
                addExtraParameters(EnumExtraParameter.valueOf(key), extraParameters.get(key));

            }
        }
    }

	public void setExtractData(Boolean extractData){
		this.addParameters(AXTSdkParameters.EXTRACT_DATA, extractData);
	}

	public void setReadRfid(Boolean readRfid) {
		this.addParameters(AXTSdkParameters.READ_RFID, readRfid);
	}

	public void setScanBothSide(Boolean scanRectoVerso) {
		this.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, scanRectoVerso);
	}

	public void setUseFrontCamera(Boolean useFrontCamera) {
		this.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, useFrontCamera);
	}

	public void setUseHD(Boolean useHD) {
		this.addParameters(AXTSdkParameters.USE_HD, useHD);
	}

}
