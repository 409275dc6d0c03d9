/*
 * Configuration for one SDK run, stored in two ways. Six flags live in the parameters map, along
 * with the data extraction requirement: display result, extract data, read RFID, scan recto-verso,
 * front camera and HD. Their setters go through addParameters, and their getters read the map
 * back. Document type, resolution and the famoco, verso, start-immediately and face-detection
 * flags are plain fields with direct accessors.
 */
package com.welnolin.android.smartsdk.bean;

import com.welnolin.android.reiki.utils.Point;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

import java.util.HashMap;
import java.util.Map;

public final class AXTSdkConf {

    /**
     * Holds the flags that the boolean getters read. A key that was never set reads as false.
     */
    private Map<AXTSdkParameters, Object> parameters = new HashMap<>();
    private AXTDataExtractionRequirement dataExtractionRequirement;
    private AXTDocumentType documentType;
    private boolean displayResult;
    private boolean extractData;
    private boolean famocoMode = false;
    private boolean isVerso = false;
    private boolean isStartImmediatly;
    /**
     * The only plain-field flag that defaults to true; the other plain-field flags start false.
     */
    private boolean isFaceDectectionAvailable = true;
    private Point resolution;
    private boolean readRfid;
    private boolean scanRV;
    private boolean useFrontCamera;
    private boolean useHD;

    /**
     * Leaves exactly one entry per key holding the latest value; a null value is stored as an
     * entry and reads as false in the boolean getters.
     */
    public void addParameters(AXTSdkParameters axtSdkParameters, Object value) {
        parameters.remove(axtSdkParameters);
        parameters.put(axtSdkParameters, value);
    }

    public Object get(AXTSdkParameters key) {
        return parameters.get(key);
    }

    public AXTDataExtractionRequirement getDataExtractionRequirement() {
        // Casts whatever is stored under DATA_EXTRACTION_REQUIREMENT. It returns null if nothing
        // is set and throws ClassCastException if another type was stored there through
        // addParameters or setParameters.
        return (AXTDataExtractionRequirement) get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT);
    }

    public AXTDocumentType getDocumentType() {
        return documentType;
    }

    public Point getResolution() {
        return resolution;
    }

    /**
     * Get the DISPLAY_CAPTURE value from parameters
     */
    public boolean isDisplayResult() {
        // Only a Boolean TRUE counts; a String "true" stored through addParameters reads as false.
        return Boolean.TRUE.equals(get(AXTSdkParameters.DISPLAY_CAPTURE));
    }

    public boolean isExtractData() {
        return Boolean.TRUE.equals(get(AXTSdkParameters.EXTRACT_DATA));
    }

    public boolean isFaceDectectionAvailable() {
        return isFaceDectectionAvailable;
    }

    public boolean isFamocoMode() {
        return famocoMode;
    }

    public boolean isReadRfid() {
        return Boolean.TRUE.equals(get(AXTSdkParameters.READ_RFID));
    }

    public boolean isScanRV() {
        return Boolean.TRUE.equals(get(AXTSdkParameters.SCAN_RECTO_VERSO));
    }

    public boolean isStartImmediatly() {
        return isStartImmediatly;
    }

    public boolean isUseFrontCamera() {
        return Boolean.TRUE.equals(get(AXTSdkParameters.USE_FRONT_CAMERA));
    }

    public boolean isUseHD() {
        return Boolean.TRUE.equals(get(AXTSdkParameters.USE_HD));
    }

    public boolean isVerso() {
        return isVerso;
    }

    public void setDataExtractionRequirement(AXTDataExtractionRequirement requirement) {
        this.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, requirement);
    }

    public void setDisplayResult(boolean displayResult) {
        this.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, displayResult);
    }

    public void setDocumentType(AXTDocumentType documentType) {
        this.documentType = documentType;
    }

    public void setExtractData(boolean extractData) {
        this.addParameters(AXTSdkParameters.EXTRACT_DATA, extractData);
    }

    public void setFaceDectectionAvailable(boolean faceDectectionAvailable) {
        isFaceDectectionAvailable = faceDectectionAvailable;
    }

    public void setFamocoMode(boolean isFamocoMode) {
        this.famocoMode = isFamocoMode;
    }

    /**
     * Takes the given map by reference and drops every map-backed value set earlier. Later setters
     * write into the caller's map, and a null map makes every map-backed getter and setter throw
     * NullPointerException.
     */
    public void setParameters(Map<AXTSdkParameters, Object> parameters) {
        this.parameters = parameters;
    }

    public void setReadRfid(boolean readRfid) {
        this.addParameters(AXTSdkParameters.READ_RFID, readRfid);
    }

    public void setResolution(Point resolution) {
        this.resolution = resolution;
    }

    public void setScanRV(boolean scanRV) {
        this.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, scanRV);
    }

    public void setStartImmediatly(boolean isStartImmediatly) {
        this.isStartImmediatly = isStartImmediatly;
    }

    public void setUseFrontCamera(boolean useFrontCamera) {
        this.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, useFrontCamera);
    }

    public void setUseHD(boolean useHD) {
        this.addParameters(AXTSdkParameters.USE_HD, useHD);
    }

    public void setVerso(boolean verso) {
        isVerso = verso;
    }
}
