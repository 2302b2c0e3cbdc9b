/*
 * Service that checks once per start whether a newer app version exists. onStartCommand posts an
 * empty form to the version endpoint, and onVersionInfo handles the reply on the main thread. A
 * newer VersionCode stores DownUrl and opens the upgrade dialog. Otherwise it may show a toast. In
 * both cases it then stops itself.
 */
package com.dradador.wjfw.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.config.Config;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.base.ui.UpgradeDialog;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 检查新版本：服务器版本号比本地新时保存下载地址并打开 UpgradeDialog，否则提示已是最新版本
 */
public class CheckForUpdateService extends Service {

    /**
     * Governs only the toast path; an available upgrade is always shown.
     */
    protected boolean showToast = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OKManager.getInstance().sendComplexForm(UrlUtil.http("api/AppVersion/GetVersionInfo"),
                new HashMap<String, String>(), new OKManager.Func4() {
                    @Override
                    public <T> T onResponse(JSONObject json) {
                        onVersionInfo(json);
                        return null;
                    }
                });
        // If the process is killed before the reply arrives, the service is not restarted.
        return START_NOT_STICKY;
    }

    private void onVersionInfo(JSONObject json) {
        boolean succ = json.optBoolean("succ");
        JSONObject data = json.optJSONObject("data");
        // Only a strictly greater code counts as an upgrade, so an equal code is "up to date". A
        // failure object has no data and so falls through to the toast with its msg.
        if (succ && data != null && data.optInt("VersionCode") > Config.getLocalVersionCode()) {
            SharePrefManager.setAppDownUrl(data.optString("DownUrl"));
            // A Service has no activity task of its own, so the dialog needs a new task to start
            // in.
            startActivity(new Intent(this, UpgradeDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (showToast) {
            ToastUtil.showToast(this, succ ? "已是最新版本" : json.optString("msg"));
        }
        // Stops after every reply, so each check needs a fresh start command.
        stopSelf();
    }
}
