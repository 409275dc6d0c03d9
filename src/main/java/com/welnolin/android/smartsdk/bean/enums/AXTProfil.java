package com.welnolin.android.smartsdk.bean.enums;

import java.util.ArrayList;
import java.util.List;

public enum AXTProfil {


    /**
     * Profiles are based on the minimum configurations that need to be applied.
     * A profile built on another one takes over all of its compatible parameters.
     */

    BASIC(new AXTSdkParameters[]{
            AXTSdkParameters.USE_HD,
            AXTSdkParameters.DISPLAY_CAPTURE,
    }),


    //Need more params than just the basic.
    MRZ(BASIC, new AXTSdkParameters[]{
            AXTSdkParameters.USE_FRONT_CAMERA,
            AXTSdkParameters.EXTRACT_DATA,
            AXTSdkParameters.READ_RFID,
            AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT}),


    //Based on MRZ.
    ID(MRZ, new AXTSdkParameters[]{
            AXTSdkParameters.SCAN_RECTO_VERSO
    }),


    /**
     * Built on BASIC like MRZ, but it has neither READ_RFID nor SCAN_RECTO_VERSO.
     */
    VEHICLE_REGISTRATION(BASIC, new AXTSdkParameters[]{
            AXTSdkParameters.USE_FRONT_CAMERA,
            AXTSdkParameters.EXTRACT_DATA,
            AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT}),


    //No front camera
    CREDIT_CARD(new AXTSdkParameters[]{
            AXTSdkParameters.EXTRACT_DATA,
            AXTSdkParameters.DISPLAY_CAPTURE}),

    // no recto verso
    HEALTH_CARD(BASIC, new AXTSdkParameters[]{
            AXTSdkParameters.USE_FRONT_CAMERA}),


    /**
     * Result: USE_HD, DISPLAY_CAPTURE, USE_FRONT_CAMERA, SCAN_RECTO_VERSO.
     */
    OTHERS(BASIC, new AXTSdkParameters[]{
            AXTSdkParameters.USE_FRONT_CAMERA,
            AXTSdkParameters.SCAN_RECTO_VERSO}
            );

    /**
     * Field initializers run before each constructor body, so both lists exist when the
     * constructors add to them.
     */
    private List<AXTSdkParameters> compatibles_params = new ArrayList<>();

    private List<AbstractEnumParameter> extraForbidden = new ArrayList<>();

    /**
     * Leaves both lists empty, so isPresent is false for every argument.
     */
    AXTProfil() {
    }

    /**
     * Returns the live list, not a copy. It stays private so only a child profile's constructor
     * reads it.
     */
    private List<AXTSdkParameters> getCompatibles_params() {
        return this.compatibles_params;
    }

    /**
     * @param parameter need an AXTSdkParameters to check if it's allowed in it's compatible_params List
     * @return True if it's present in the list, False otherwise.
     */
    public boolean isPresent(AXTSdkParameters parameter) {
        return this.compatibles_params.contains(parameter);
    }

    /**
     * @param parameter need an AbstractEnums to check if it's present in it's extraForbidden List
     * @return True if it's present in the list, False otherwise.
     */
    public boolean isPresent(AbstractEnumParameter parameter) {
        return this.extraForbidden.contains(parameter);
    }



    /**
     * Constructor used for profiles without a parent profile
     * @param params
     */
    AXTProfil(AXTSdkParameters[] params) {

        //We iterate through our list to link the params to the current profil
        for (AXTSdkParameters param : params) {
            if (!this.isPresent(param)) {
                this.compatibles_params.add(param);
            }
        }
    }

    /**
     * @param params AXTSdkParameters
     * @param extra_params Forbidden AbstractEnum
     */
    AXTProfil(AXTSdkParameters[] params, AbstractEnumParameter[] extra_params) {

        //We iterate through our list to link the params to the current profil
        for (AXTSdkParameters param : params) {
            if (!this.isPresent(param)) {
                this.compatibles_params.add(param);
            }
        }

        //We iterate through our list to link the params to the current profil
        for (AbstractEnumParameter param : extra_params) {
            if (!this.isPresent(param)) {
                this.extraForbidden.add(param);
            }
        }
    }

    /**
     * @param previous_profil We use all the compatibles params for use it with the current profil
     * @param params AXTSdkParameters
     */
    AXTProfil(AXTProfil previous_profil, AXTSdkParameters[] params) {

        for (AXTSdkParameters allowed_param : previous_profil.getCompatibles_params()) {
            if (!this.isPresent(allowed_param)) {
                this.compatibles_params.add(allowed_param);
            }
        }

        // Add the lists of parameter in the enum.
        for (AXTSdkParameters param : params) {
            if (!this.isPresent(param)) {
                this.compatibles_params.add(param);
            }
        }
      }
}
