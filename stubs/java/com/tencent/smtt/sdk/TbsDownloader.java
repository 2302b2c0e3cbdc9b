// Stand-in for the X5 TbsDownloader (com.tencent.smtt.sdk): there is no X5 core to download, so nothing is fetched.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static boolean needDownload(Context context, boolean isOversea) {
        return false;
    }
}
