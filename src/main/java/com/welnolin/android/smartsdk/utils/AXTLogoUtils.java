package com.welnolin.android.smartsdk.utils;

/**
 * The logo shown over the camera preview, as Base64 PNG data for each screen density. The
 * vendor's logo art is missing: these are plain dark placeholder bars of the same kind.
 */
public final class AXTLogoUtils {

    public static final AXTLogoUtils INSTANCE = new AXTLogoUtils();

    private static final String LOGO_MDPI = "iVBORw0KGgoAAAANSUhEUgAAAFAAAAAYCAIAAADieO37AAAAMUlEQVR42u3PMQEAAAwCIDvZv5sxdgwakD4TYWFhYWFhYWFhYWFhYWFhYWFhYWHhSwM4Unu9ootIxAAAAABJRU5ErkJggg==";
    private static final String LOGO_HDPI = "iVBORw0KGgoAAAANSUhEUgAAAHgAAAAkCAIAAADNSmkJAAAAR0lEQVR42u3QMQEAAAwCIDvZv5st9gwikHIiCkSLRrRo0YgWjWjRohEtGtGiRSNaNKJFi0a0aESLFo1o0YgWLRrRohEt+q8Bc1YWd/EfNhYAAAAASUVORK5CYII=";
    private static final String LOGO_XHDPI = "iVBORw0KGgoAAAANSUhEUgAAAKAAAAAwCAIAAAAZy+Y5AAAAYUlEQVR42u3RAQ0AAAzCMDzh3xs2nqeTsKZ6XSwALMACLMACLMACDFiABViABViABRiwAAuwAAuwAAuwAAMWYAEWYAEWYAEGLMACLMACLMACDFiABViABViABViAAQuwrjcMvO8ApY27VAAAAABJRU5ErkJggg==";

    private AXTLogoUtils() {
    }

    public String getLogoBrutMdpi() {
        return LOGO_MDPI;
    }

    public String getLogoBrutHdpi() {
        return LOGO_HDPI;
    }

    public String getLogoBrutXhdpi() {
        return LOGO_XHDPI;
    }
}
