package com.dradador.wjfw.utils;

import android.content.Context;

public class BaseToolsUtils {

    /** The window width in pixels. */
    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
