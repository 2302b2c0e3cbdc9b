/*
 * Static accessors over several private SharedPreferences files, each opened once when the class
 * loads: settings, account details, a guide file, quick-pay accident data and a timestamp file.
 * Every setter writes one key and calls commit, which saves synchronously on the calling thread
 * and ignores the returned success flag. Each getter returns a fixed default when its key is
 * absent. The fields are initialized from BaseApplication.getInstance(), so the class must not
 * load before the application's onCreate has set the instance, or the static initializer fails
 * with a null pointer.
 */
package com.dradador.wjfw.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradador.wjfw.R;
import com.dradador.wjfw.application.BaseApplication;

/**
 * 共享配置文件管理
 */
public class SharePrefManager {

    private static final String KEY_GUID_SHARED = "guid_shared";
    private static final String KEY_ACCOUNT_SHARED = "account_shared";
    private static final String KEY_SETTING_SHARED = "setting_shared";
    private static final String KEY_QUICKPAY_SHARED = "quick_pay";
    private static final String KEY_MESSAGE_SUBSCRIBE= "message_subscribe";
    public static final String KEY_CITY="City";
    /**
     * Holds only the createtime stamp written by saveGoodes.
     */
    private static SharedPreferences GOODESFILE = BaseApplication.getInstance().getSharedPreferences("goodesfile",
            Context.MODE_PRIVATE);
    /**
     * The guide file is separate from SETTING and holds the first-login flag and the download URL.
     */
    private static SharedPreferences GUIDE = BaseApplication.getInstance()
            .getSharedPreferences(KEY_GUID_SHARED, Context.MODE_PRIVATE);
    private static SharedPreferences ACCOUNT = BaseApplication.getInstance()
            .getSharedPreferences(
                    KEY_ACCOUNT_SHARED,
                    Context.MODE_PRIVATE);
    private static SharedPreferences SETTING = BaseApplication.getInstance()
            .getSharedPreferences(KEY_SETTING_SHARED, Context.MODE_PRIVATE);
    private static SharedPreferences QUICKPAY = BaseApplication.getInstance()
            .getSharedPreferences(KEY_QUICKPAY_SHARED, Context.MODE_PRIVATE);
    private static SharedPreferences SUBSCRIBE = BaseApplication.getInstance()
            .getSharedPreferences(KEY_MESSAGE_SUBSCRIBE, Context.MODE_PRIVATE);




    public static boolean isMsgNotiShow() {
        // Defaults to false, so notifications count as hidden until setMsgNotiShow(true) is
        // stored.
        return SETTING.getBoolean("noti_status", false);
    }

    public static boolean isPluginUpdateNotiShow() {
        return SETTING.getBoolean("plugin_update_status", false);
    }


    public static void setMsgNotiShow(boolean flag) {
        SETTING.edit().putBoolean("noti_status", flag).commit();
    }

    public static void setPluginUpdateShow(boolean flag) {
        SETTING.edit().putBoolean("plugin_update_status", flag).commit();
    }

    public static boolean getNetSwitchStatus() {
        return SETTING.getBoolean("net_switch", false);
    }

    public static void setNetSwitchStatus(boolean flag) {
        SETTING.edit().putBoolean("net_switch", flag).commit();
    }

    /**
     * Returns 0 when never set, unlike the -1 default of the other timestamps here.
     */
    public static long getMonitorUpdateTime() {
        return SETTING.getLong("monitor_last_update_time", 0);
    }

    /**
     * Stores whatever time the caller passes, unlike the setters that stamp the current time
     * themselves.
     */
    public static void setMonitorUpdateTime(long time) {
        SETTING.edit().putLong("monitor_last_update_time", time).commit();
    }

    public static void setIsFirstTime(boolean isfirst) {
        SETTING.edit().putBoolean("isFirst", isfirst).commit();
    }

    /**
     * Defaults to true, so a fresh install reports first time until setIsFirstTime(false) is
     * stored.
     */
    public static boolean isFirstTime() {
        return SETTING.getBoolean("isFirst", true);
    }

    /**
     * A string in SETTING with default "1", independent of the int "type" key that setUserType
     * writes to ACCOUNT.
     */
    public static String getAppUserType() {
        return SETTING.getString("app_user_type", "1");
    }

    public static void setAppUserType(String userType) {
        SETTING.edit().putString("app_user_type", userType).commit();
    }

    /**
     * Returns -1 when no check has been stamped; BaseApplication.checkUpgrade subtracts this value
     * from the current time.
     */
    public static long getAppUpdateIntervalTime() {
        return SETTING.getLong("app_update_interval_time", -1);
    }

    /**
     * Takes no argument and stores the current wall-clock time in milliseconds.
     */
    public static void setAppUpdateIntervalTime() {
        SETTING.edit().putLong("app_update_interval_time",System.currentTimeMillis()).commit();
    }

    /**
     * Each list has its own key built from its id: id 7 reads LIST_VIEW_7_REFRESH_TIME, and -1
     * means that list has never been stamped.
     */
    public static long getRefreshTime(int listViewId) {
        return SETTING.getLong(String.format("LIST_VIEW_%1$d_REFRESH_TIME",listViewId), -1);
    }

    /**
     * Stamps the same per-id key that getRefreshTime reads, using the current time.
     */
    public static void setRefreshTime(int listViewId) {
        SETTING.edit().putLong(String.format("LIST_VIEW_%1$d_REFRESH_TIME",listViewId),System.currentTimeMillis()).commit();
    }

    /**
     * Account identity fields go to the ACCOUNT file, which logout does not clear.
     */
    public static void setUserId(int userId) {
        ACCOUNT.edit().putInt("userId", userId).commit();
    }


    /**
     * Int user type in ACCOUNT; getUserType returns 0 when it is unset.
     */
    public static void setUserType(int type) {
        ACCOUNT.edit().putInt("type", type).commit();
    }

    public static void setLoginId(String loginId) {
        ACCOUNT.edit().putString("loginId", loginId).commit();
    }

    public static void setIdCard(String idcard) {
        ACCOUNT.edit().putString("idcard", idcard).commit();
    }

    public static void setAddress(String address) {
        ACCOUNT.edit().putString("user_address", address).commit();
    }

    public static void setMobile(String mobile) {
        ACCOUNT.edit().putString("mobile", mobile).commit();
    }

    public static void setRealName(String realName) {
        ACCOUNT.edit().putString("realName", realName).commit();
    }

    public static void setIsConfirm(boolean isConfirm) {
        ACCOUNT.edit().putBoolean("isconfirm", isConfirm).commit();
    }

    public static void setAccountPwd(String pwd) {
        ACCOUNT.edit().putString("account_pwd", pwd).commit();
    }

    /**
     * Login state lives in SETTING, not ACCOUNT, next to the auto-login flag that logout also
     * resets.
     */
    public static void setIsLogin(boolean isLogin) {
        SETTING.edit().putBoolean("setting_is_login", isLogin).commit();
    }

    /**
     * A setter despite its name; the no-argument overload further down is the matching getter.
     */
    public static void isLoadApkList(boolean isLoad) {
        SETTING.edit().putBoolean("setting_load_apklist", isLoad).commit();
    }


    public static void setGuid(String guid) {
        ACCOUNT.edit().putString("guid", guid).commit();
    }

    public static void setDeptId(String deptId) {
        ACCOUNT.edit().putString("dept_id", deptId).commit();
    }

    /**
     * Returns an empty string when no department id was saved.
     */
    public static String getDeptId() {
        return ACCOUNT.getString("dept_id", "");
    }

    public static void setTextSize(String textsize) {
        SETTING.edit().putString("html_text_size", textsize).commit();
    }

    /**
     * Stores a color int; getWebviewThemeColor falls back to a resource color when this was never
     * called.
     */
    public static void setWebviewTheme(int themeColor) {
        SETTING.edit().putInt("html_webview_theme", themeColor).commit();
    }

    public static void setport(int port) {
        SETTING.edit().putInt("port", port).commit();
    }

    /**
     * Takes a boxed Boolean that putBoolean unboxes, so passing null throws a
     * NullPointerException.
     */
    public static void setOpenWebImage(Boolean enable){
        SETTING.edit().putBoolean("enableOpen", enable).commit();
    }

    /**
     * All quick-pay keys share one file, so clearQuickPay and logout erase every one of them
     * together.
     */
    public static void setAccidentId(String uuid){
        QUICKPAY.edit().putString("AccidentId", uuid).commit();
    }

    public static void setMyMobile(String mobile){
        QUICKPAY.edit().putString("MyMobile", mobile).commit();
    }

    public static void setMyCarId(String carid){
        QUICKPAY.edit().putString("MyCarId", carid).commit();
    }

    public static void setOtherMobile(String mobile){
        QUICKPAY.edit().putString("OtherMobile", mobile).commit();
    }

    public static void setOtherCarId(String carid){
        QUICKPAY.edit().putString("OtherCarId", carid).commit();
    }

    /**
     * The key is spelled AccdientInfo, and getAccidentInfo reads the same spelling, so both must
     * change together.
     */
    public static void setAccidentInfo(String accident_info){
        QUICKPAY.edit().putString("AccdientInfo", accident_info).commit();
    }

    public static void setMyJszFilePath(String filePath){
        QUICKPAY.edit().putString("MyJszFilePath", filePath).commit();
    }

    public static void setMyJszPhotoGuid(String photoguid){
        QUICKPAY.edit().putString("MyJszPhotoGuid", photoguid).commit();
    }

    public static void setMyInsuranceFilePath(String filePath){
        QUICKPAY.edit().putString("MyInsuranceFilePath", filePath).commit();
    }

    public static void setMyInsurancePhotoGuid(String photoguid){
        QUICKPAY.edit().putString("MyInsurancePhotoGuid", photoguid).commit();
    }

    public static void setOtherJszFilePath(String filePath){
        QUICKPAY.edit().putString("OtherJszFilePath", filePath).commit();
    }

    public static void setOtherJszPhotoGuid(String photoguid){
        QUICKPAY.edit().putString("OtherJszPhotoGuid", photoguid).commit();
    }

    public static void setOtherInsuranceFilePath(String filePath){
        QUICKPAY.edit().putString("OtherInsuranceFilePath", filePath).commit();
    }

    public static void setOtherInsurancePhotoGuid(String photoguid){
        QUICKPAY.edit().putString("OtherInsurancePhotoGuid", photoguid).commit();
    }

    public static void setCarHeadFilePath(String filePath){
        QUICKPAY.edit().putString("CarHeadFilePath", filePath).commit();
    }

    public static void setCarHeadPhotoGuid(String photoguid){
        QUICKPAY.edit().putString("CarHeadPhotoGuid", photoguid).commit();
    }

    public static void setCarTrailFilePath(String filePath){
        QUICKPAY.edit().putString("CarTrailFilePath", filePath).commit();
    }

    public static void setCarTrailPhotoGuid(String photoguid){
        QUICKPAY.edit().putString("CarTrailPhotoGuid", photoguid).commit();
    }

    public static void setCarBodyFilePath(String filePath){
        QUICKPAY.edit().putString("CarBodyFilePath", filePath).commit();
    }

    public static void setCarBodyPhotoGuid(String photoguid){
        QUICKPAY.edit().putString("CarBodyPhotoGuid", photoguid).commit();
    }

    public static void setRegTime(String time){
        ACCOUNT.edit().putString("RegTime", time).commit();
    }

    /**
     * Returns -1 when no user id has been stored.
     */
    public static int getUserId() {
        return ACCOUNT.getInt("userId", -1);
    }

    public static int getUserType() {
        return ACCOUNT.getInt("type", 0);
    }

    public static String getLoginId() {
        return ACCOUNT.getString("loginId", "");
    }

    public static String getIdCard() {
        return ACCOUNT.getString("idcard", "");
    }

    public static String getAddress() {
        return ACCOUNT.getString("user_address", "");
    }

    public static String getMobile() {
        return ACCOUNT.getString("mobile", "");
    }

    public static boolean isConfirm() {
        return ACCOUNT.getBoolean("isconfirm", false);
    }

    public static String getRealName() {
        return ACCOUNT.getString("realName", "");
    }

    public static String getAccountPwd() {
        return ACCOUNT.getString("account_pwd", "");
    }

    public static void setAutoLogin(boolean isAutoLogin) {
        SETTING.edit().putBoolean("setting_auto_login", isAutoLogin).commit();
    }

    public static boolean isAutoLogin() {
        return SETTING.getBoolean("setting_auto_login", false);
    }

    public static boolean isLogin() {
        return SETTING.getBoolean("setting_is_login", false);
    }

    public static boolean isLoadApkList() {
        return SETTING.getBoolean("setting_load_apklist", false);
    }

    public static String getGuid() {
        return ACCOUNT.getString("guid", "");
    }


    /**
     * The key has three t's, and the getter below matches that spelling exactly.
     */
    public static void setSettingNotifyIsRead(boolean isRead) {
        SETTING.edit().putBoolean("settting_notify_is_read", isRead).commit();
    }

    public static boolean getSettingNotifyIsRead() {
        return SETTING.getBoolean("settting_notify_is_read", false);
    }


    /**
     * Defaults to "small" when no text size was stored.
     */
    public static String getTextSize() {
        return SETTING.getString("html_text_size", "small");
    }

    /**
     * The fallback color is resolved from resources on each call, which needs the application
     * instance.
     */
    public static int getWebviewThemeColor() {
        return SETTING.getInt("html_webview_theme", BaseApplication.getInstance()
                .getResources().getColor(R.color.webview_theme_normal));
    }

    /**
     * Returns 80 when no port was saved.
     */
    public static int getport() {
        return SETTING.getInt("port", 80);
    }

    public static Boolean getEnableOpenWebImage(){
        return SETTING.getBoolean("enableOpen",false);
    }

    public static String getAccidentId(){
        return QUICKPAY.getString("AccidentId","");
    }

    public static String getMyMobile(){
       return QUICKPAY.getString("MyMobile","");
    }

    public static String getMyCarId(){
        // Unlike the other quick-pay getters, the car id defaults to a one-character prefix string
        // instead of an empty one; getOtherCarId uses the same default.
        return QUICKPAY.getString("MyCarId","吉");
    }

    public static String getOtherMobile(){
        return QUICKPAY.getString("OtherMobile","");
    }

    public static String getOtherCarId(){
        return QUICKPAY.getString("OtherCarId","吉");
    }

    public static String getAccidentInfo(){
        return QUICKPAY.getString("AccdientInfo","");
    }

    public static String getMyJszFilePath(){
        return QUICKPAY.getString("MyJszFilePath","");
    }

    public static String getMyJszPhotoGuid(){
        return QUICKPAY.getString("MyJszPhotoGuid","");
    }

    public static String getMyInsuranceFilePath(){
        return QUICKPAY.getString("MyInsuranceFilePath","");
    }

    public static String getMyInsurancePhotoGuid(){
        return QUICKPAY.getString("MyInsurancePhotoGuid","");
    }

    public static String getOtherJszFilePath(){
        return QUICKPAY.getString("OtherJszFilePath","");
    }

    public static String getOtherJszPhotoGuid(){
        return QUICKPAY.getString("OtherJszPhotoGuid","");
    }

    public static String getOtherInsuranceFilePath(){
        return QUICKPAY.getString("OtherInsuranceFilePath","");
    }

    public static String getOtherInsurancePhotoGuid(){
        return QUICKPAY.getString("OtherInsurancePhotoGuid","");
    }

    public static String getCarHeadFilePath(){
        return QUICKPAY.getString("CarHeadFilePath","");
    }

    public static String getCarHeadPhotoGuid(){
        return QUICKPAY.getString("CarHeadPhotoGuid","");
    }

    public static String getCarTrailFilePath(){
        return QUICKPAY.getString("CarTrailFilePath","");
    }

    public static String getCarTrailPhotoGuid(){
        return QUICKPAY.getString("CarTrailPhotoGuid","");
    }

    public static String getCarBodyFilePath(){
        return QUICKPAY.getString("CarBodyFilePath","");
    }

    public static String getCarBodyPhotoGuid(){
        return QUICKPAY.getString("CarBodyPhotoGuid","");
    }

    public static String getRegTime(){
        return ACCOUNT.getString("RegTime","");
    }

    /**
     * Resets the login and auto-login flags and wipes every quick-pay key. Account fields such as
     * login id, password and guid stay stored.
     */
    public static void logout() {

        setIsLogin(false);
        setAutoLogin(false);
        QUICKPAY.edit().clear().commit();

    }

    public static boolean isFirstLogin() {
        // Returns true until setFirstLogin(false) is saved in the guide file.
        return GUIDE.getBoolean("is_first_login", true);
    }

    public static void setFirstLogin(boolean isFirstLogin) {
        GUIDE.edit().putBoolean("is_first_login", isFirstLogin).commit();
    }

    /**
     * Returns an empty string until setAppDownUrl stores a URL.
     */
    public static String getAppDownUrl() {
        return GUIDE.getString("app_url", "");
    }

    public static void setAppDownUrl(String appDownUrl) {
        GUIDE.edit().putString("app_url", appDownUrl).commit();
    }

    /**
     * Does the same clear as the last step of logout, without touching the login flags.
     */
    public static void clearQuickPay(){
        QUICKPAY.edit().clear().commit();
    }

    /**
     * Overwrites createtime with the current time on each call; getCreateTime returns -1 before
     * the first call.
     */
    public static void saveGoodes(){
        GOODESFILE.edit().putLong("createtime", System.currentTimeMillis()).commit();
    }

    public static long getCreateTime(){
        return GOODESFILE.getLong("createtime", -1);
    }

}
