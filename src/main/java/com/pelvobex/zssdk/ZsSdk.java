/*
 * Public entry point a game calls into: one lazily created ZsSdk object, plus a few static toolbar
 * calls, forwards every request to the ZsHelper singleton, which holds the actual state. The
 * requests cover initialization, login, logout, role reporting, payment, account switching, menus
 * and Activity lifecycle events. ZsSdk keeps no state beyond its own instance, so every caller
 * reaches the same ZsHelper setup. Per its own comments, initApplicationContext belongs in the
 * Application and init runs from an Activity. The host Activity is expected to forward each of its
 * lifecycle callbacks through the matching onXxx method here.
 */
package com.pelvobex.zssdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.listener.ExitZsSdkListener;
import com.pelvobex.zssdk.listener.InitZsSdkListener;
import com.pelvobex.zssdk.listener.LoginZsSdkListener;
import com.pelvobex.zssdk.listener.LogoutZsSdkListener;
import com.pelvobex.zssdk.listener.PayZsSdkListener;
import com.pelvobex.zssdk.listener.RealNameZsSdkListener;
import com.pelvobex.zssdk.listener.ReportZsSdkListener;
import com.pelvobex.zssdk.listener.SwitchAccountZsSdkListener;

/**
 * SDK类
 *
 */
public class ZsSdk {
    private static ZsSdk zsSdk;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ZsSdk getInstance( ) {
        if (zsSdk == null) {
            zsSdk = new ZsSdk();
        }
        return zsSdk;
    }


    /**
     * Static, unlike most methods here, so the flag can be handed to ZsHelper before getInstance
     * is ever called.
     */
    public static void setAutoToolbar(boolean loginIsAutoShowToolBar) {
        ZsHelper.getInstance().setAutoToolbar(loginIsAutoShowToolBar);
    }

    public static void showToolbar(Activity activity){
        ZsHelper.getInstance().showToolbar();
    }
    public static void hideToolbar(Activity activity){
        ZsHelper.getInstance().hideToolbar();
    }

    public void showMenu(Activity activity) {
        ZsHelper.getInstance().showMenu(activity);
    }

    @Deprecated
    public void hideMenu(Activity activity) {
        ZsHelper.getInstance().hideMenu(activity);
    }


    /**
     *
     显示浮标
     * 不用切分横竖屏方法
     */
    public void showFloatMenu(Activity activity) {
        // A null activity is ignored without a trace here, whereas destoryFloatMenu logs the same
        // case.
        if (activity != null) {
            ZsHelper.getInstance().showFloatMenu(activity);
        }
    }

    /**
     *
     隐藏浮标
     * 不用切分横竖屏方法
     */
    public void destoryFloatMenu(Activity activity) {
        if (activity != null) {
            ZsHelper.getInstance().destoryFloatMenu(activity);
        }else{
            Log.e("TAG","destoryFloatMenu, and activity = null");
        }
    }

    /**
     * 需要在Application中配置此方法
     * 初始化SDK
     *
     * @param application Application
     */
    public void initApplicationContext(Application application) {
        // Hands ZsHelper the Application object first and then its application context, so both
        // forms come from this one call.
        ZsHelper.getInstance().initApplication(application);
        ZsHelper.getInstance().initApplicationContext(application.getApplicationContext());
    }

    /**
     * 初始化SDK
     *
     * @param activity Activity
     */
    public void init(Activity activity, int appId,  String appKey, InitZsSdkListener mListener) {
        ZsHelper.getInstance().init(activity,appId, appKey, mListener);
    }

    /**
     * 登录
     *
     * @param activity Activity
     * @param mListener 监听
     */
    public void login(Activity activity, LoginZsSdkListener mListener) {
        ZsHelper.getInstance().login(activity, mListener);
    }

    /**
     * 退出登录
     */
    public void logout() {
        ZsHelper.getInstance().logout();
    }

    /**
     * 退出登录
     */
    public void logout(LogoutZsSdkListener logoutListener) {
        // Runs the logout and then registers the listener with ZsHelper, the same registration
        // addLogoutListener performs; pair it with removeLogoutListener when the listener's owner
        // goes away.
        ZsHelper.getInstance().logout();
        ZsHelper.getInstance().addLogoutListener(logoutListener);
    }

    /**
     * 上报游戏信息(透传方式)
     * @param mListener 监听
     */
    public void report(GameRoleInfo gameRoleInfo,ReportZsSdkListener mListener) {
        ZsHelper.getInstance().report(gameRoleInfo, mListener);
    }
    public void report(GameRoleInfo gameRoleInfo){
        // Same report as the two-argument form, with null passed as the listener.
        ZsHelper.getInstance().report(gameRoleInfo, null);
    }
    /**
     * SDK渠道开发调试工具， debug =true ： 开发模式，false：正式模式
     */
    public void setDebug(boolean debug) {
        ZsHelper.getInstance().setDebug(debug);
    }

    /**
     * 支付
     *
     * @param zsOrderInfo 支付参数
     * @param mListener 支付监听
     */
    public void pay(Activity activity, ZsOrderInfo zsOrderInfo, PayZsSdkListener mListener) {
        // The order details in ZsOrderInfo are passed straight to ZsHelper.goodsPay together with
        // the Activity and listener.
        ZsHelper.getInstance().goodsPay(activity, zsOrderInfo, mListener);
    }

    /**
     * 充值
     */
    public void recharge() {
        ZsHelper.getInstance().recharge();
    }

    @Deprecated
    public void exit() {
    }

    public void exitGame(Activity activity,ExitZsSdkListener mListener){
        ZsHelper.getInstance().exitGame(mListener);
    }

    /**
     * 切换账号
     *
     */
    public void switchAccount(SwitchAccountZsSdkListener mListener) {
        ZsHelper.getInstance().switchAccount(mListener);
    }

    /**
     * 设置横竖屏
     * @param mode    宏定义的横竖屏参数
     */
    public void setScreenOrientation(int mode) {
        // mode is expected to be one of the ScreenOrientation constants below: 1 for portrait or 2
        // for landscape.
        ZsHelper.getInstance().setScreenOrientation(mode);
    }



    /**
     * 添加注销监听事件
     *
     **/
    public void addLogoutListener(LogoutZsSdkListener mlistener) {
        Log.e("TAG","addLogoutListener");
        ZsHelper.getInstance().addLogoutListener(mlistener);
    }

    /**
     * 移除注销监听事件
     *
     * @param mlistener
     */
    public void removeLogoutListener(LogoutZsSdkListener mlistener) {
        ZsHelper.getInstance().removeLogoutListener(mlistener);
    }



    /**
     * 设置实名认证监听
     * @param mListener  监听
     */
    public void showRealName(RealNameZsSdkListener mListener) {
        // Despite its name, this method only registers the real-name listener with ZsHelper and
        // displays nothing itself.
        ZsHelper.getInstance().setRealNameListener(mListener);
    }

    @Deprecated
    public void removeRealNameListener() {
        ZsHelper.getInstance().removeRealNameListener();
    }


    /**
     *Activity生命周期回调
     */
    public void onCreate(Activity activity) {
        // Each lifecycle hook passes the same Activity and arguments on to ZsHelper, so ZsHelper
        // sees an event only if the host Activity calls the matching method from its own callback.
        ZsHelper.getInstance().onCreate(activity);
    }

    public void onStart(Activity activity) {
        ZsHelper.getInstance().onStart(activity);
    }

    public void onConfigurationChanged(Activity activity,
                                       Configuration newConfig) {
        ZsHelper.getInstance().onConfigurationChanged(activity, newConfig);
    }

    public void onRestart(Activity activity) {
        ZsHelper.getInstance().onRestart(activity);
    }

    public void onPause(Activity activity) {
        ZsHelper.getInstance().onPause(activity);
    }

    public void onResume(Activity activity) {
        ZsHelper.getInstance().onResume(activity);
    }

    public void onStop(Activity activity) {
        ZsHelper.getInstance().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        ZsHelper.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        ZsHelper.getInstance().onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
        ZsHelper.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Deprecated
    public boolean onBackPressed(Activity activity) {
        // The boolean from ZsHelper is returned to the caller as is.
        return ZsHelper.getInstance().onBackPressed(activity);
    }

    /**
     * Constants for setScreenOrientation. The inner class is non-static, but compile-time
     * constants may still be static and are read as ZsSdk.ScreenOrientation.Orientation_Vertical.
     */
    public class ScreenOrientation{
        //竖屏
        public static final int Orientation_Vertical =1;
        //横屏
        public static final int Orientation_Horizontal=2;
    }
}
