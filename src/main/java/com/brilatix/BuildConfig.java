package com.brilatix;

/**
 * Build constants, written by hand in the shape the Android build would generate (the Maven build
 * runs no generator). VERSION_NAME and VERSION_CODE match the version sent in the app headers.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brilatix";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "sampleapp";
    public static final int VERSION_CODE = 1644439235;
    public static final String VERSION_NAME = "22.02.04";
}
