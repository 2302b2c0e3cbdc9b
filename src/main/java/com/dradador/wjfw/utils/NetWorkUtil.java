package com.dradador.wjfw.utils;

/**
 * The same check as NetUtil.
 */
public class NetWorkUtil {

    public static boolean isAvailable() {
        return NetUtil.isAvailable();
    }
}
