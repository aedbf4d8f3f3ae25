/*
 * Lazily created process-wide singleton that holds SDK configuration and session state. The
 * configuration is the app id, app key, package name, debug and log flags, and orientation; the
 * session state is the logged-in user and the game role. init stores the id and key and reads the
 * package name from the activity. clearUserInfo drops the user, after which isLogin is false and
 * the user getters return 0 or "".
 */
package com.pelvobex.zssdk.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.extra.ZsSdkUserInfo;

public class ZsSdkData {
    private static final String TAG = ZsSdkData.class.getSimpleName();
    private static ZsSdkData zsSdkData;

    private ZsSdkUserInfo sdkUserInfo;
    private int appId;
    private String appKey;
    private String packagename = "";
    private boolean isDebug = false;
    private boolean isShowLog = true;
    private GameRoleInfo gameRoleInfo;
    private Boolean orientationIsLandscape = true;

    public static ZsSdkData getInstance() {
        if (zsSdkData == null) {
            zsSdkData = new ZsSdkData();
        }

        return zsSdkData;
    }

    // 初始化接口
    public void init(final Activity activity, int appid, String appkey) {
        setAppId(appid);
        setAppKey(appkey);
        // With a null activity the package name is set to "" and the method returns early; the id
        // and key are still stored.
        if (null == activity) {// 如果初始化没传activity就拿不到包名
            setPackagename("");
            return;
        } else {
            try {
                String appPackageName = activity.getPackageName(); // 当前应用的包名
                setPackagename(appPackageName);
                LogUtil.i(TAG, "当前包名: " + appPackageName);
            } catch (Exception e) {
                Log.e(TAG, "error: " + e.getMessage());
            }
        }
    }


    //相当于logout
    public void clearUserInfo() {
        sdkUserInfo = null;
    }

    /**
     * Encrypts with the app key from init and returns "" when the result is null or empty.
     */
    public String encryptParams(String msg) {

        String result = AESUtil.encryptBase64(msg, appKey);

        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }


    /**
     * Returns Integer 0 when there is no user, the id is null, or the id is not numeric; for
     * example, "12a" gives 0. Otherwise it returns the parsed Integer, so the JSON payload holds a
     * number.
     */
    public Object getUserID() {
        if (null == sdkUserInfo) {
            return 0;
        }

        if (null == sdkUserInfo.getUserId()) {
            return 0;
        }
        try {
            return Integer.valueOf(sdkUserInfo.getUserId());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getUserToken() {
        if (null == sdkUserInfo) {
            return "";
        }

        if (null == sdkUserInfo.getUserToken()) {
            return "";
        }
        return sdkUserInfo.getUserToken();
    }

    public ZsSdkUserInfo getSdkUserInfo() {
        return sdkUserInfo;
    }

    public void setSdkUserInfo(ZsSdkUserInfo sdkUserInfo) {
        this.sdkUserInfo = sdkUserInfo;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isShowLog() {
        return isShowLog;
    }

    public void setShowLog(boolean showLog) {
        isShowLog = showLog;
    }

    public Boolean getOrientationIsLandscape() {
        return orientationIsLandscape;
    }

    public void setOrientationIsLandscape(Boolean orientationIsLandscape) {
        this.orientationIsLandscape = orientationIsLandscape;
    }


    /**
     * Never returns null: a default GameRoleInfo is created on first read, so the chained getters
     * in getUserHeader work before any role is reported. After setGameRoleInfo(null), the next
     * read creates a fresh one.
     */
    public GameRoleInfo getGameRoleInfo() {
        if (gameRoleInfo == null) {
            gameRoleInfo = new GameRoleInfo();
        }

        return gameRoleInfo;
    }

    public void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
        this.gameRoleInfo = gameRoleInfo;
    }

    /**
     * Requires only a non-empty user id, not a numeric one. A logged-in user with id "abc" is
     * logged in here while getUserID returns 0.
     */
    public Boolean isLogin() {

        if (null == sdkUserInfo) {
            return false;
        }

        if (TextUtils.isEmpty(sdkUserInfo.getUserId())) {
            return false;
        }
        return true;
    }
}
