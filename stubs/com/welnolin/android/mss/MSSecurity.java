/*
 * Stand-in for the capture vendor's native licence security layer (MSS), which no registry
 * serves. activate() does what the native layer does up to the licence server: it gathers the
 * device and licence facts from the registered MSSInterface, posts them to the licence server
 * through it and keeps the answer. A real activation is a licence signed by the vendor, which
 * this stand-in cannot check; so no answer ever activates it: the licence stays in force,
 * isActivated() stays false and every engine call ends in SDKNotActivated.
 */
package com.welnolin.android.mss;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class MSSecurity {
    private static final String KEY_LAST_ANSWER = "mss_last_activation_answer";

    /**
     * Created eagerly. The private constructor makes getInstance the only way to obtain it.
     */
    private static MSSecurity INSTANCE = new MSSecurity();

    private MSSInterface mssInterface;
    private String licenseInformation = "No activation attempted";
    private int usageCounter;

    private MSSecurity() {
    }

    public static MSSecurity getInstance() {
        return INSTANCE;
    }

    public void register(MSSInterface mssInterface) {
        this.mssInterface = mssInterface;
    }

    /**
     * Sends the activation request and returns whether the SDK is activated, which it never is
     * here. Throws MSSException when there is nothing to activate with.
     */
    public boolean activate() throws MSSException {
        if (mssInterface == null) {
            throw new MSSException("No security interface registered");
        }
        String licence = mssInterface.getBaseLicenceFile();
        if (licence == null || licence.isEmpty()) {
            licenseInformation = "No licence";
            throw new MSSException("No licence to activate");
        }
        String answer = mssInterface.sendToLicenseServer(buildActivationRequest(licence));
        mssInterface.storeValue(KEY_LAST_ANSWER, answer);
        licenseInformation = "Not activated: " + describe(answer);
        mssInterface.log("MSS", licenseInformation);
        return isActivated();
    }

    public boolean isActivated() {
        // Only a vendor-signed licence could activate, and none can be checked here.
        return false;
    }

    public String getLicenseInformation() {
        return licenseInformation;
    }

    /** Counts a use of the engines; uses only count once activated. */
    public void incrementUsageCounter() {
        if (isActivated()) {
            usageCounter++;
        }
    }

    private String buildActivationRequest(String licence) throws MSSException {
        try {
            JSONObject request = new JSONObject();
            request.put("applicationId", mssInterface.getApplicationID());
            request.put("certificateHash", mssInterface.getCertificateHash());
            request.put("phoneUid", mssInterface.getPhoneUID());
            request.put("installationUid", mssInterface.getInstallationUID());
            request.put("phoneModel", mssInterface.getPhoneModel());
            request.put("osVersion", mssInterface.getPhoneOSVersion());
            request.put("sdkName", mssInterface.getSDKname());
            request.put("sdkVersion", mssInterface.getSDKversion());
            request.put("licence", licence);
            JSONObject extras = new JSONObject();
            Map<String, String> extraInformations = mssInterface.getExtraInformations();
            if (extraInformations != null) {
                for (Map.Entry<String, String> entry : extraInformations.entrySet()) {
                    extras.put(entry.getKey(), entry.getValue());
                }
            }
            request.put("extraInformations", extras);
            return request.toString();
        } catch (JSONException e) {
            throw new MSSException("Cannot build the activation request: " + e.getMessage());
        }
    }

    /** What the licence server said, for the licence information. */
    private static String describe(String answer) {
        if (answer == null || answer.isEmpty()) {
            return "licence server unreachable";
        }
        try {
            JSONObject json = new JSONObject(answer);
            String status = json.optString("status", "no status");
            String reason = json.optString("reason", "");
            return reason.isEmpty() ? status : status + " (" + reason + ")";
        } catch (JSONException e) {
            return "unreadable licence server answer";
        }
    }
}
