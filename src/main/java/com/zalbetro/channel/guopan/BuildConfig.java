package com.zalbetro.channel.guopan;

public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String LIBRARY_PACKAGE_NAME = "com.zalbetro.channel.guopan";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from build type: debug
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
