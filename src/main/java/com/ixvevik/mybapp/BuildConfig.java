package com.ixvevik.mybapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.ixvevik.mybapp";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    // Fields from build type: debug
    public static final String INSTALL_TYPE = "开发版";//预发版、测试版、开发版
    public static final String host = "https://portal.cityapp.example";
}
