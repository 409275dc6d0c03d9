/*
 * Stand-in for the capture vendor's native engines, which no registry serves: what the licence security layer (MSSecurity) asks of the app: device and app facts, the
 * licence, storage, and the way to the licence server. SecurityManager implements it.
 */
package com.welnolin.android.mss;

import java.util.HashMap;

public interface MSSInterface {
    String getApplicationID();

    String getBaseLicenceFile();

    String getBuildInformation();

    String getCertificateHash();

    HashMap<String, String> getExtraInformations();

    String getInstallationUID();

    String getPhoneModel();

    String getPhoneOSVersion();

    String getPhoneProcessorInfos();

    String getPhoneUID();

    String getSDKname();

    String getSDKversion();

    void log(String tag, String message);

    String retrieveValue(String key);

    String sendToLicenseServer(String msg);

    void storeValue(String key, String value);
}
