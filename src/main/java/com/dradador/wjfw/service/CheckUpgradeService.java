/*
 * Sets the inherited showToast flag from the starting intent and records the check time before
 * handing the start on to CheckForUpdateService.
 */
package com.dradador.wjfw.service;

import android.content.Intent;

import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.download.CheckForUpdateService;

/**
 * 定时检查新版本：记下检查时间，只在 "android.intent.extra.showtoast" 为 true 时提示已是最新版本
 */
public class CheckUpgradeService extends CheckForUpdateService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives false.
        showToast = intent != null && intent.getBooleanExtra("android.intent.extra.showtoast", false);
        SharePrefManager.setAppUpdateIntervalTime();
        return super.onStartCommand(intent, flags, startId);
    }
}
