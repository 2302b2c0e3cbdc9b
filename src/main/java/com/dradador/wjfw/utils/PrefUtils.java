/*
 * Reads and writes boolean flags in the app-private "config" SharedPreferences file.
 */
package com.dradador.wjfw.utils;

import android.content.Context;

/**
 * Boolean flags in the "config" preferences file.
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a getBoolean right
        // after sees the new value.
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
