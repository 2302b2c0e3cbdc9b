/*
 * Static holder for version and device values that other code sets once at start-up. Each getter
 * returns the last value set, or 0 or null before any setter has run. Nothing here checks or
 * derives values, and access is not synchronized.
 */
package com.dradador.wjfw.config;

/**
 * App and device info read at start-up.
 */
public class Config {

    private static int localVersionCode;
    /**
     * The update service compares the reply's VersionCode with getLocalVersionCode directly and
     * does not use this field.
     */
    private static int serverVersionCode;
    private static String localVersionName;
    private static String deviceName;

    public static int getLocalVersionCode() {
        return localVersionCode;
    }

    public static void setLocalVersionCode(int localVersionCode) {
        Config.localVersionCode = localVersionCode;
    }

    public static int getServerVersionCode() {
        return serverVersionCode;
    }

    public static void setServerVersionCode(int serverVersionCode) {
        Config.serverVersionCode = serverVersionCode;
    }

    public static String getLocalVersionName() {
        return localVersionName;
    }

    public static void setLocalVersionName(String localVersionName) {
        Config.localVersionName = localVersionName;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setDeviceName(String deviceName) {
        Config.deviceName = deviceName;
    }
}
