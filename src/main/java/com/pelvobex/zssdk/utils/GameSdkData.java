/*
 * Keeps the SDK's in-memory session state in one shared, lazily created instance: the app id and
 * key, the logged-in user's id, token and nickname, the SDK version and a screen orientation flag.
 * The readiness checks are derived from these fields, so a non-empty appid must be set before
 * isLogin can report true.
 */
package com.pelvobex.zssdk.utils;

import android.text.TextUtils;

public class GameSdkData {
    private static GameSdkData gameSdkData = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards; its string
     * fields start as empty strings, not null.
     */
    public static GameSdkData getInstance(){
        if(gameSdkData == null){
            gameSdkData = new  GameSdkData();
        }
        return gameSdkData;
    }

    private String userid = "";

    private String appid = "";

    private String appkey = "";

    private String usertoken = "";

    private String usernick = "";

    private String sdkver = "";

    private Boolean isScreenLandscape = true;

    public Boolean isInit(){

        if(TextUtils.isEmpty(appid)){
            return  false;
        }
        return  true;
    }

    /**
     * Requires both a non-empty appid and a non-empty userid. For example, after clearUserInfo
     * userid is "" and this returns false, even though appid is kept.
     */
    public Boolean isLogin(){

        if(!isInit()){
            return  false;
        }

        if(TextUtils.isEmpty(userid)){
            return  false;
        }

        return  true;
    }


    public void clearUserInfo(){

        userid = "";
        usertoken = "";
        usernick = "";


    }

    public Boolean getScreenLandscape() {
        return isScreenLandscape;
    }

    public void setScreenLandscape(Boolean screenLandscape) {
        isScreenLandscape = screenLandscape;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getSdkver() {
        return sdkver;
    }

    public void setSdkver(String sdkver) {
        this.sdkver = sdkver;
    }
}
