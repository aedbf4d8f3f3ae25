/*
 * Holds process-wide SDK settings in one lazily created instance: app id and key, package name,
 * channel id, debug and log flags, and the current player and server details. init copies the id
 * and key from a PelvoBexInfo and reads the package name from its context. encryptParams then uses
 * the stored key to AES-encrypt a JSON string, so init or setAppKey must run before it. Every
 * other member is a plain getter or setter with no checks.
 */
package com.pelvobex.zssdk.utils;

import android.text.TextUtils;

import com.pelvobex.gamesdk.extra.PelvoBexInfo;

/**
 * 存放Sdk数据
 */
public class PelvoBexData {
    /**
     * Created on the first getInstance call, when Helper.isNull reports it missing, and then
     * shared by all callers.
     */
    private static PelvoBexData sInstance;
    private int appId;
    private String appKey;

    public static PelvoBexData getInstance() {
        if (Helper.isNull(sInstance)) {
            sInstance = new PelvoBexData();
        }
        return sInstance;

    }

    private static final String TAG = PelvoBexData.class.getSimpleName();

    /**
     * Static, unlike the other fields, so setPackage_name writes shared class state even though it
     * is an instance method, and every instance reads the same value.
     */
    private static String package_name = "";
    private Boolean showRegister = true;
    private boolean isDebug = false;//调试


    // 记录信息
    private String playerId;// 玩家ID
    private String playerName;// 玩家名称
    private String playerLevel;// 玩家等级
    private String servId;// 服务器id
    private String servName;// 服务器名称


    public void init(PelvoBexInfo pelvobexInfo) {
        setAppId(pelvobexInfo.getAppId());
        setAppKey(pelvobexInfo.getAppKey());
        // Without a context, the package name is reset to empty and init returns early; the app id
        // and key have already been set by then.
        if(pelvobexInfo.getCtx()==null)
        {
            setPackage_name("");
            return;
        }
        // Any exception while reading the package name is swallowed, and the previous package name
        // stays in place.
        try {
            String packageName = pelvobexInfo.getCtx().getApplicationContext().getPackageName();
            setPackage_name(packageName);
            LogUtil.i(TAG,"当前包名: "+packageName);
        } catch (Exception e) {
        }
    }


    /**
     * 对所有参数进行AES加密：
     *
     * @return
     */
    public String encryptParams(String paramJson) {
        // Uses the key stored by init or setAppKey; a null or empty result from AESUtil is
        // replaced with an empty string, so this method never returns null.
        String result =AESUtil.encryptBase64(paramJson, appKey);
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }


    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * 是否读取渠道号
     */
    private boolean isReadChannel = false;

    public boolean isReadChannel() {
        return isReadChannel;
    }

    public void setReadChannel(boolean isReadChannel) {
        this.isReadChannel = isReadChannel;
    }

    /**
     * 渠道号
     */
    private String channelID = "";

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }


    /**
     * 设置包名
     *
     * @param package_name 包名
     */
    public void setPackage_name(String package_name) {
        PelvoBexData.package_name = package_name;
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public String getPackage_name() {
        return package_name;
    }


    /**
     * 打印log
     */
    private boolean isShowLog = true;

    public boolean isShowLog() {
        return isShowLog;
    }

    public void setShowLog(boolean isShowLog) {
        this.isShowLog = isShowLog;
    }


    /**
     * 打开调试
     *
     * @param bIsDebug true 打开 false 关闭
     */
    public void setDebug(boolean bIsDebug) {
        this.isDebug = bIsDebug;
    }

    /**
     * 是否是debug模式
     *
     * @return true or false
     */
    public boolean isDebug() {
        return this.isDebug;
    }


    /**
     * 获取玩家ID
     *
     * @return 返回玩家ID
     */
    public String getPlayerId() {
        return playerId;
    }

    /**
     * 设置玩家ID
     *
     * @param playerId 玩家ID
     */
    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * 获取玩家名
     *
     * @return 返回玩家名
     */
    public String getPlayerName() {
        return playerName;
    }

    /**
     * 设置玩家名称
     *
     * @param playerName 玩家名称
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    /**
     * 获取玩家等级
     *
     * @return 返回玩家等级
     */
    public String getPlayerLevel() {
        return playerLevel;
    }

    /**
     * 设置玩家等级
     *
     * @param playerLevel 玩家等级
     */
    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    /**
     * 获取服务器ID
     *
     * @return 服务器ID
     */
    public String getServId() {
        return servId;
    }

    /**
     * 设置服务器ID
     *
     * @param servId 服务器ID
     */
    public void setServId(String servId) {
        this.servId = servId;
    }

    /**
     * 获取服务器名称
     *
     * @return 服务器名称
     */
    public String getServName() {
        return servName;
    }

    /**
     * 设置服务器名称
     *
     * @param servName 服务器名称
     */
    public void setServName(String servName) {
        this.servName = servName;
    }
}
