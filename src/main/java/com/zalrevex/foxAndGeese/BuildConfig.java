package com.zalrevex.foxAndGeese;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.zalrevex.fox_and_geese.gplay";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "gplay";
    public final static int VERSION_CODE = 1;
    public final static String VERSION_NAME = "1.0";
}
