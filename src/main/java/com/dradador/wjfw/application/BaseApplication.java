/*
 * Application subclass that installs MultiDex first and keeps static handles to itself and its
 * application context. On startup it initializes the share SDK, the X5 web-core check and JPush,
 * records version and device details into Config, and resets a set of user_info preference keys.
 * The two upgrade methods each build an explicit intent for a check service and start it only when
 * a network helper reports a connection. getInstance and getContext return null until onCreate has
 * run.
 */
package com.dradador.wjfw.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.view.Display;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.dradador.wjfw.common.exception.CrashHandler;
import com.dradador.wjfw.config.Config;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.download.CheckForUpdateService;
import com.dradador.wjfw.jpush.JPushUtil;
import com.dradador.wjfw.service.CheckUpgradeService;
import com.dradador.wjfw.utils.NetUtil;
import com.dradador.wjfw.utils.NetWorkUtil;
import com.tencent.smtt.sdk.TbsDownloader;

public class BaseApplication extends Application {

    /**
     * SharePrefManager reads this in its static initializers, so that class must not load before
     * onCreate assigns it.
     */
    public static BaseApplication instance = null;

    private static Context context;
    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the extra dex files are loaded before onCreate touches any
        // class from them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        ShareSDK.initSDK(this); //分享
        TbsDownloader.needDownload(getApplicationContext(),false); // X5内核
        JPushInterface.setDebugMode(true);
        JPushUtil.initJPush(getApplicationContext());
        initApplication();
        // Every process start overwrites these user_info keys with "0" or empty strings, so values
        // stored during an earlier run do not survive a restart.
        SharedPreferences pref = getSharedPreferences("user_info", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("GUID", "0");
        editor.putString("ALIASNAME", "0");
        editor.putString("ADDRESS", "0");
        editor.putString("MOBILE", "0");
        editor.putString("POSTCODE", "0");
        editor.putString("USERNAME", "0");
        editor.putString("USERTYPE", "0");
        editor.putString("PICTURE", "");
        editor.putString("USERCODE", "");
        editor.commit();
    }

    private void uploadBrowseApp(int appid) {
    }

    private void registerCrashHandler(){
        CrashHandler.getInstance().init(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
    }

    public void initApplication() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Config.setLocalVersionCode(packageInfo.versionCode);
            Config.setServerVersionCode(packageInfo.versionCode);
            Config.setLocalVersionName(packageInfo.versionName);

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            // Builds model__release__sdk__widthxheight, with spaces in the model turned into
            // underscores and hyphens removed; a model "Abc De-F" on release 9, SDK 28 at
            // 1080x2160 gives Abc_DeF__9__28__1080x2160.
            Config.setDeviceName(String.format("%1$s__%2$s__%3$d__%4$dx%5$d",
                    Build.MODEL.replace(" ", "_").replace("-", ""),
                    Build.VERSION.RELEASE,
                    Build.VERSION.SDK_INT,
                    display.getWidth(),
                    display.getHeight()));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    public void checkUpgrade(boolean showtoast,boolean notAutoUpdate){

        // The check runs when the current time is at or after the stored stamp, or when
        // notAutoUpdate forces it; with nothing stored the stamp is -1, so the difference is
        // curTime + 1 and the check goes ahead.
        long curTime = System.currentTimeMillis();
        long lastCheckTime = SharePrefManager.getAppUpdateIntervalTime();

        if((curTime - lastCheckTime) >= 0L || notAutoUpdate){
            if(NetWorkUtil.isAvailable()) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),CheckUpgradeService.class);
                intent.setAction("android.intent.action.CHECK_APP_UPGRADE");
                // The showtoast flag reaches CheckUpgradeService only through this intent extra.
                intent.putExtra("android.intent.extra.showtoast",showtoast);
                startService(intent);
            }
        }
    }

    /**
     * Unlike checkUpgrade, this starts CheckForUpdateService with no time gate, action or extras,
     * and it tests connectivity with NetUtil instead of NetWorkUtil.
     */
    public void checkUpgraded(){
        if(NetUtil.isAvailable()) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),CheckForUpdateService.class);
            startService(intent);
        }
    }
}
