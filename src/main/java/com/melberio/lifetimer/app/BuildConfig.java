package com.melberio.lifetimer.app;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.1.1";
    public static final String PACKAGE_NAME = "com.melberio.lifetimer.app";
}
