/*
 * Collects the settings for starting the SDK: a license file name, HTTP headers, an optional
 * proxy, activation options and a map of overwritable parameters. Overwritables can be set one at
 * a time with an enum key, or in bulk from string keys, where names that are not EnumOverWritables
 * constants are skipped. Extra information is kept in a map that is created on first access when
 * none was set.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.bean.enums.EnumOverWritables;
import org.apache.commons.lang3.EnumUtils;

import java.util.HashMap;
import java.util.Map;

public class AXTSdkInit {
    public final static String AXT_OVERWRITE_FLASHLIGHT = "AXT_OVERWRITE_FLASHLIGHT";
    public final static String AXT_OVERWRITE_MANUAL_CAPTURE = "AXT_OVERWRITE_MANUAL_CAPTURE";
    public final static String AXT_OVERWRITE_FOCUS_ON_TOUCH = "AXT_OVERWRITE_FOCUS_ON_TOUCH";

    private boolean forceCopyAssets;
    private Map<String, String> httpHeaders;
    private String licenseFilename;

    private Map<AbstractEnumParameter, Object> overWritables;
    private HashMap<String, String> extraInformations;

    private boolean quietSync;
    /**
     * Field defaults: the IMEI is used for activation, there is no proxy host, the port is 0 and
     * the activation timeout is 10; the constructor sets the remaining defaults.
     */
    private boolean useImeiForActivation = true;
    private String proxyHost = null;
    private int proxyPort = 0;
    private int timeoutActivation = 10;

    /**
     * Starts with empty header and overwritable maps and with quiet sync and forced asset copy
     * off; extraInformations stays null until it is first read or set.
     */
    public AXTSdkInit(String licenseFilename) {
        super();
        this.httpHeaders = new HashMap<String, String>();
        this.quietSync = false;
        this.licenseFilename = licenseFilename;
        this.forceCopyAssets = false;
        this.overWritables = new HashMap<AbstractEnumParameter, Object>();
    }

    /**
     * Removing first and then putting leaves exactly one entry per key, holding the newest value;
     * a null value is stored, as HashMap allows it.
     */
    public void addOverWritables(EnumOverWritables overWritable, Object value) {
        overWritables.remove(overWritable);
        overWritables.put(overWritable, value);
    }

    /**
     * Creates and keeps an empty map on the first call, so callers can add entries to the returned
     * map directly.
     */
    public HashMap<String, String> getExtraInformations() {
        if (extraInformations == null) {
            extraInformations = new HashMap<String, String>();
        }
        return extraInformations;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public String getLicenseFilename() {
        return licenseFilename;
    }

    public Map<AbstractEnumParameter, Object> getOverWritables() {
        return overWritables;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public int getTimeoutActivation(){ return timeoutActivation;}

    public boolean isForceCopyAssets() {
        return forceCopyAssets;
    }

    public boolean isQuietSync() {
        return quietSync;
    }

    public boolean isUseImeiForActivation() {
        return useImeiForActivation;
    }

    public void setExtraInformations(HashMap<String, String> extraInformations) {
        this.extraInformations = extraInformations;
    }

    public void setForceCopyAssets(boolean forceCopyAssets) {
        this.forceCopyAssets = forceCopyAssets;
    }

    /**
     * Replaces the whole map, including the one the constructor created; a null argument makes
     * getHttpHeaders return null.
     */
    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public void setLicenseFilename(String licenseFilename) {
        this.licenseFilename = licenseFilename;
    }

    /**
     * Merges into the existing map rather than clearing it; keys must match an EnumOverWritables
     * name exactly and others are dropped without error, so a map with one valid name and one
     * misspelled key adds only the first entry.
     */
    public void setOverWritables(Map<String, Object> overWritables) {
        for (String key : overWritables.keySet()) {
            if (EnumUtils.isValidEnum(EnumOverWritables.class, key)) {
                addOverWritables(EnumOverWritables.valueOf(key), overWritables.get(key));
            }
        }
    }

    public void setProxyHost(String host) {
        this.proxyHost = host;
    }

    public void setProxyPort(int port) {
        this.proxyPort = port;
    }

    public void setQuietSync(boolean quietSync) {
        this.quietSync = quietSync;
    }

    public void setTimeoutActivation(int timeout) {
        this.timeoutActivation = timeout;
    }

    public void setUseImeiForActivation(boolean useImeiForActivation) {
        this.useImeiForActivation = useImeiForActivation;
    }


}
