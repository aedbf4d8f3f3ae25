/*
 * Stand-in for the channel SDK's init settings (com.pelvobex.gamesdk is not in the tree): the
 * product id and key the game's server hands out, and the application context.
 */
package com.pelvobex.gamesdk.extra;

import android.content.Context;

public class PelvoBexInfo {
    private int appId;
    private String appKey;
    private Context ctx;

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

    public Context getCtx() {
        return ctx;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }
}
