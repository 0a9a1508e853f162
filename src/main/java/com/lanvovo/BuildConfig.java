package com.lanvovo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.appn.wemartcustomer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 19;
    public static final String VERSION_NAME = "1.19";
}
