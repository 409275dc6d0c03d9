/*
 * Wraps native activation and licence calls in a singleton: the private constructor and the
 * eagerly built static INSTANCE make getInstance return one shared object, created when the class
 * loads.
 */
package com.welnolin.android.mss;

public class MSSecurity {
    private static MSSecurity INSTANCE = new MSSecurity();

    public native boolean activate() throws MSSException;

    public native String getLicenseInformation();

    public native String getMSSBuildInformation();

    public native void incrementUsageCounter();

    public native boolean isActivated();

    public native void register(MSSInterface mssInterface);

    public native void setActivationToken(String token) throws MSSException;

    private MSSecurity() {
    }

    public static MSSecurity getInstance() {
        return INSTANCE;
    }
}
