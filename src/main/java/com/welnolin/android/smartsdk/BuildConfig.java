package com.welnolin.android.smartsdk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.welnolin.android.smartsdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean DISABLE_LOGO = false;
    public static final String FLAVOR = "withLogoDefaultBuild";
    public static final String FLAVOR_build = "defaultBuild";
    public static final String FLAVOR_logo = "withLogo";
    public static final String URL_ACTIVATION = "https://api.welnolin.com/activation/rest/v0/activate";
    public static final int VERSION_CODE = 54;
    public static final String VERSION_NAME = "4.16.5";
}
