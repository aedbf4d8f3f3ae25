/*
 * Connects the game, the server request model and the channel layer in ChannelUtils. init sends a
 * device request, and on success stores the product id, key and orientation in GameSdkData,
 * registers onLoadListener with ChannelUtils and starts the channel init on the UI thread. Later
 * channel events return through onLoadListener and are forwarded to the game's listeners. Calls
 * must run in order: init, then login. The channel's login result is confirmed by the server in
 * loginInZsSdk before the login or switch-account listener hears of it. Most listener fields hold
 * one shared slot, so each new call replaces the listener stored by the previous one.
 */
package com.pelvobex.zssdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pelvobex.zssdk.entity.InitResultEntity;
import com.pelvobex.zssdk.entity.JSONResultEntity;
import com.pelvobex.zssdk.entity.LoginResultEntity;
import com.pelvobex.zssdk.entity.PayResultEntity;
import com.pelvobex.zssdk.entity.UserInfo;
import com.pelvobex.zssdk.extendfunction.ZsSdkExtendFuction;
import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.extra.ZsSdkUserInfo;
import com.pelvobex.zssdk.listener.ExitZsSdkListener;
import com.pelvobex.zssdk.listener.InitZsSdkListener;
import com.pelvobex.zssdk.listener.LoginZsSdkListener;
import com.pelvobex.zssdk.listener.LogoutZsSdkListener;
import com.pelvobex.zssdk.listener.OnRequestListener;
import com.pelvobex.zssdk.listener.PayZsSdkListener;
import com.pelvobex.zssdk.listener.RealNameZsSdkListener;
import com.pelvobex.zssdk.listener.ReportZsSdkListener;
import com.pelvobex.zssdk.listener.SwitchAccountZsSdkListener;
import com.pelvobex.zssdk.model.BaseRequestModel;
import com.pelvobex.zssdk.model.RequestModel;
import com.pelvobex.zssdk.utils.ActivityHelper;
import com.pelvobex.zssdk.utils.ChannelUtils;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.GameSdkData;
import com.pelvobex.zssdk.utils.LogUtil;
import com.pelvobex.zssdk.utils.ZsHandler;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * ZsSDk内部调用核心处理类
 */

public class ZsHelper {

    /**
     * Created on the first getInstance call, and the listener, request and handler state below
     * live on this one instance.
     */
    private static ZsHelper zsHelper;

    public static ZsHelper getInstance() {
        if (zsHelper == null) {
            zsHelper = new ZsHelper();
        }
        return zsHelper;
    }

    /**
     * Logout listeners are notified in the order they were added by handleLogoutListener, and
     * addLogoutListener skips duplicates.
     */
    private List<LogoutZsSdkListener> logoutlistenerList = new ArrayList<>();
    private List<RealNameZsSdkListener> realNamelistenerList = new ArrayList<>();
    private List<PayZsSdkListener> payListener = new ArrayList<>();

    /**
     * Created lazily in init, report or handleLogoutListener; login and goodsPay treat a null
     * model as meaning init never ran.
     */
    private BaseRequestModel requestModel;//请求模型
    private InitZsSdkListener initZsSdkListener;//初始化监听
    private LoginZsSdkListener loginZsSdkListener;//登录监听
    private PayZsSdkListener payZsSdkListener;//支付监听
    private ExitZsSdkListener exitZsSdkListener;//退出监听
    private RealNameZsSdkListener realNameZsSdkListener;//实名制监听
    private SwitchAccountZsSdkListener switchAccountZsSdkListener;//切换账号监听
    /**
     * When true, a successful server login shows the float menu on loginActivity.
     */
    private boolean isAutoToolbar;//登录后自动显示浮标

    /**
     * The activity from the latest login call, used to post the extension loop and toolbar to the
     * UI thread and as the target of the channel login in switchAccount.
     */
    private Activity loginActivity;

    /**
     * Set by init; until then showdialog drops its text.
     */
    private ZsHandler myHandler;

    /**
     * Wraps the text as a ShowDialog message under the key desc, and the callback built in
     * initHandler shows it as a short toast.
     */
    public void showdialog(String str) {
        if (myHandler != null) {
            Message message = myHandler.obtainMessage();
            message.what = Extra.MessageKey.ShowDialog;
            Bundle bundle = new Bundle();
            bundle.putString("desc", str);
            message.setData(bundle);
            myHandler.sendMessage(message);
        }
    }

    private void initHandler(Activity activity) {
        // The callback reacts only to ShowDialog messages and ignores empty descriptions. A
        // failure to show the toast is logged instead of thrown.
        myHandler = new ZsHandler(new ZsHandler.OnHandleSdkMessage() {
            @Override
            public void handleSdkMessage(Message msg) {
                if (Extra.MessageKey.ShowDialog == msg.what) {
                    Bundle bundle = msg.getData();
                    String desc = bundle.getString("desc");
                    if (!TextUtils.isEmpty(desc)) {
                        try {
                            showToasts(ActivityHelper.getGlobalApplicationContext(), desc);
                        } catch (Exception e) {
                            LogUtil.e("TAG", "error: " + e.getMessage());
                        }
                    }
                }
            }

        });

    }

    public static void showToasts(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every lifecycle hook from here to onConfigurationChanged only forwards to the channel layer,
     * except onBackPressed, which returns false without forwarding.
     */
    public void onCreate(Activity activity) {
        ChannelUtils.getInstance().onCreate(activity);
    }

    public void onStart(Activity activity) {
        ChannelUtils.getInstance().onStart(activity);
    }

    public void onRestart(Activity activity) {
        ChannelUtils.getInstance().onRestart(activity);
    }

    public void onPause(Activity activity) {
        ChannelUtils.getInstance().onPause(activity);
    }

    public void onResume(Activity activity) {
        ChannelUtils.getInstance().onResume(activity);
    }

    public void onStop(Activity activity) {
        ChannelUtils.getInstance().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        ChannelUtils.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        ChannelUtils.getInstance().onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ChannelUtils.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public boolean onBackPressed(Activity activity) {

        return false;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        ChannelUtils.getInstance().onConfigurationChanged(activity, newConfig);
    }

    /**
     * 初始化方法
     *
     * @param appid               /*appid
     * @param appkey              /*key
     * @param initZsSdkListener   /*初始化方法监听
     */
    public void init(final Activity activity, int appid, String appkey, final InitZsSdkListener initZsSdkListener) {
        // Records the channel version in GameSdkData before the device request is sent.
        initBeforeRequest();
        // Created even when the activity turns out to be null, so report and logout can reuse it
        // later.
        if (requestModel == null) {
            requestModel = new RequestModel();
        }
        // A null activity is reported to the listener and stops init before the handler, the
        // listener field or the data stores are set.
        if (activity == null) {
            if (initZsSdkListener != null) {
                initZsSdkListener.onInitFailure("activity = null ");
            }
            return;
        }
        initHandler(activity);
        // Kept so onLoadListener can report the channel init result later, and login treats a null
        // value here as not initialized.
        this.initZsSdkListener = initZsSdkListener;
        ActivityHelper.init(activity.getApplicationContext());
        ZsSdkData.getInstance().init(activity, appid, appkey);
        // The numeric appid is sent as text; for example, 1001 becomes "1001".
        requestModel.initDevice(activity, String.valueOf(appid), appkey, new OnRequestListener() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                final InitResultEntity initResultEntity = new InitResultEntity(jsonObject);
                // Init goes on only when the response is both successful and marked to continue.
                // Otherwise its desc goes to onInitFailure.
                if (initResultEntity.isSuccess()) {
                    if (initResultEntity.isContinue()) {
                        // Registered before the channel init starts so that the channel's init,
                        // login, pay, logout and exit callbacks reach onLoadListener.
                        ChannelUtils.getInstance().setOnLoadListener(onLoadListener);
                        GameSdkData.getInstance().setAppid(initResultEntity.getProduct_id());
                        GameSdkData.getInstance().setAppkey(initResultEntity.getProduct_key());
                        GameSdkData.getInstance().setScreenLandscape(initResultEntity.isLandscape());

                        // initOthers reads the landscape flag stored just above, so it must run
                        // after the GameSdkData setters.
                        initOthers();
                        // The channel init is posted to the UI thread only when a listener was
                        // given. With a null listener the channel is never initialized, and no
                        // result is reported.
                        if (initZsSdkListener != null && activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initSDK(initResultEntity);
                                }
                            });
                        }
                    } else {
                        if (initZsSdkListener != null) {
                            initZsSdkListener.onInitFailure(initResultEntity.getDesc());
                        }
                    }
                } else {
                    if (initZsSdkListener != null) {
                        initZsSdkListener.onInitFailure(initResultEntity.getDesc());
                    }
                }

            }

            @Override
            public void OnError(String msg) {
                // Transport errors go straight to the init listener with the request model's
                // message.
                if (initZsSdkListener != null) {
                    initZsSdkListener.onInitFailure(msg);
                }
            }
        });
    }


    /**
     * 登录
     *
     * @param loginZsSdkListener /*登录方法监听
     */
    public void login(final Activity activity, LoginZsSdkListener loginZsSdkListener) {
        // loginActivity is not yet set here; after this check it is stored before the remaining
        // checks, so it changes even when login then fails. Each failed check reports through the
        // given listener and returns before loginZsSdkListener is replaced.
        if (activity == null) {
            loginZsSdkListener.onLoginFailure("activity = null");
            return;
        }
        this.loginActivity = activity;
        if (initZsSdkListener == null) {
            loginZsSdkListener.onLoginFailure("init error");
            return;
        }
        if (requestModel == null) {
            loginZsSdkListener.onLoginFailure("init error");
            return;
        }
        if (!GameSdkData.getInstance().isInit()) {
            loginZsSdkListener.onLoginFailure("init error");
            return;
        }
        this.loginZsSdkListener = loginZsSdkListener;

        // The channel answers through onLoadListener.onLoginFinished, which passes the channel
        // user to loginInZsSdk.
        ChannelUtils.getInstance().loginSdk(activity);

    }

    //自家登录接口
    private void loginInZsSdk(final UserInfo userInfo) {
        // Stores the channel user id and token in GameSdkData before the server login that
        // exchanges them for an SDK user.
        GameSdkData.getInstance().setUserid(userInfo.getUserID());
        GameSdkData.getInstance().setUsertoken(userInfo.getUserToken());
        requestModel.login(null, userInfo.getUserToken(), userInfo.getUserID(),
                userInfo.getUserMobile(), new OnRequestListener() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        LoginResultEntity loginResultEntity = new LoginResultEntity(jsonObject);
                        if (loginResultEntity.isSuccess()) {
                            // On a continuing success, saves the server's user, starts the
                            // extension loop, may show the toolbar, and then tells one listener. A
                            // pending switch-account listener takes priority over the login
                            // listener and is cleared after one use.
                            if (loginResultEntity.isContinue()) {
                                ZsSdkUserInfo zsSdkUserInfo = new ZsSdkUserInfo(loginResultEntity.getUserid(),
                                        loginResultEntity.getUsertoken());
                                ZsSdkData.getInstance().setSdkUserInfo(zsSdkUserInfo);
                                startLooper();
                                if (isAutoToolbar) {
                                    showToolbar();
                                }
                                if (switchAccountZsSdkListener != null) {
                                    switchAccountZsSdkListener.onSwitchAccountSuccess(new UserInfo(zsSdkUserInfo.getUserId(), zsSdkUserInfo.getUserToken()));
                                    switchAccountZsSdkListener = null;
                                } else if (loginZsSdkListener != null) {
                                    loginZsSdkListener.onLoginSuccess(zsSdkUserInfo);
                                }
                            } else {
                                // Server rejections reuse OnError so they follow the same listener
                                // priority as transport errors.
                                OnError(loginResultEntity.getDesc());
                            }
                        } else {
                            OnError(loginResultEntity.getDesc());
                        }
                    }

                    @Override
                    public void OnError(String msg) {
                        // Uses the same priority as success: a pending switch-account listener is
                        // told and cleared; otherwise the login listener is told.
                        if (switchAccountZsSdkListener != null) {
                            switchAccountZsSdkListener.onSwitchAccountFailure(msg);
                            switchAccountZsSdkListener = null;
                        } else if (loginZsSdkListener != null) {
                            loginZsSdkListener.onLoginFailure(msg);
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Only asks the channel to log out. The cleanup and the listener calls happen when the
        // channel calls onLogout.
        logoutSdk();
    }

    /**
     * 开始智搜循环
     */
    public void startLooper() {
        // Needs a prior login call, because without loginActivity the loop is not started.
        if (loginActivity != null) {
            loginActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZsSdkExtendFuction.getInstance().startWork();
                }
            });
        }
    }

    /**
     * 角色上报
     *
     * @param roleInfo               /*user info
     * @param reportZsSdkListener    /*user report listener
     */
    public void report(final GameRoleInfo roleInfo, final ReportZsSdkListener reportZsSdkListener) {
        // The role is stored before the request, so it stays stored even if the report fails.
        ZsSdkData.getInstance().setGameRoleInfo(roleInfo);
        if (requestModel == null) {
            requestModel = new RequestModel();
        }
        requestModel.userReport(new OnRequestListener() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                JSONResultEntity jsonResultEntity = new JSONResultEntity(jsonObject);
                // A response that is not successful calls neither onSuccess nor onFailure.
                if (jsonResultEntity.isSuccess()) {
                    // The channel report runs only when the server accepts.
                    reportRole(roleInfo);
                    if (reportZsSdkListener != null) {
                        reportZsSdkListener.onSuccess(jsonResultEntity.getDesc());
                    }
                }
            }

            @Override
            public void OnError(String msg) {
                if (reportZsSdkListener != null) {
                    reportZsSdkListener.onFailure(msg);
                }
            }
        });

    }

    /**
     * 商品购买
     *
     * @param activity           /*
     * @param orderInfo          /*订单信息
     * @param payZsSdkListener   /*支付监听
     */
    public void goodsPay(final Activity activity, final ZsOrderInfo orderInfo, final PayZsSdkListener payZsSdkListener) {
        // Stored before validation, so later pay callbacks from the channel through onLoadListener
        // reach this listener.
        this.payZsSdkListener = payZsSdkListener;
        if (orderInfo == null) {
            if (payZsSdkListener != null) {
                payZsSdkListener.onPayFailure("orderinfo = null");
            }
            return;
        }
        // A null request model means init was never called.
        if (requestModel == null) {
            if (payZsSdkListener != null) {
                payZsSdkListener.onPayFailure("check ----> sdk.init()");
            }
            return;
        }
        requestModel.loadOrder(activity, orderInfo, new OnRequestListener() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                PayResultEntity payResultEntity = new PayResultEntity(jsonObject);
                if (payResultEntity.isSuccess()) {
                    if (payResultEntity.isContinue()) {
                        // With a null activity, a continuing order reports nothing to the
                        // listener.
                        if (activity != null) {
                            // The purchase result comes back later through onPayFinished or
                            // onPayCancel in onLoadListener.
                            paySDK(activity, payResultEntity);
                        }
                    } else {
                        if (payZsSdkListener != null) {
                            payZsSdkListener.onPayFailure(payResultEntity.getDesc());
                        }
                    }
                } else {
                    if (payZsSdkListener != null) {
                        payZsSdkListener.onPayFailure(payResultEntity.getDesc());
                    }
                }
            }

            @Override
            public void OnError(String msg) {
                if (payZsSdkListener != null) {
                    payZsSdkListener.onPayFailure(msg);
                }
            }
        });
    }

    private void handleLogoutListener() {
        // Order: stop the extension loop, send the server logout, notify the listeners, then clear
        // the user data. The clearing comes after the listeners, so they can still read the old
        // user.
        ZsSdkExtendFuction.getInstance().stopWork();
        LogUtil.e("TAG", "handleLogoutListener,,, and list size = " + logoutlistenerList.size());
        Log.e("TAG", "handleLogoutListener,,, and list size = " + logoutlistenerList.size());
        // A copy, so a listener may remove itself in onLogoutSuccess.
        Iterator<LogoutZsSdkListener> iter = new ArrayList<>(logoutlistenerList).iterator();

        if (requestModel == null) requestModel = new RequestModel();
        // The user id is read before clearUserInfo below. No response listener is passed, so the
        // server's answer is not used here.
        requestModel.logout(String.valueOf(ZsSdkData.getInstance().getUserID()), null);

        while (iter.hasNext()) {
            LogoutZsSdkListener logoutZsSdkListener = iter.next();
            if (logoutZsSdkListener != null) {
                logoutZsSdkListener.onLogoutSuccess();
            }
        }
        GameSdkData.getInstance().clearUserInfo();
        ZsSdkData.getInstance().clearUserInfo();
    }

    /**
     * 切换账号
     *
     * @param accountListener
     */
    public void switchAccount(SwitchAccountZsSdkListener accountListener) {
        // The channel answers the logout first and then the login of its next user, whose server
        // login reports to this listener.
        this.switchAccountZsSdkListener = accountListener;
        // The logout and the new channel login are sent back to back, with the activity from the
        // last login call.
        logoutSdk();
        ChannelUtils.getInstance().loginSdk(loginActivity);
    }

    public void recharge() {

    }

    /**
     * 停止扩展功能的循环
     */
    public void exit() {
        // Stops only the extension loop; user data and listeners are kept.
        ZsSdkExtendFuction.getInstance().stopWork();
    }

    /**
     * SDK退出
     *
     * @param exitZsSdkListener /*退出监听
     */
    public void exitGame(ExitZsSdkListener exitZsSdkListener) {
        // A null argument keeps the earlier exit listener, which then receives this exit's result.
        if (exitZsSdkListener != null) {
            this.exitZsSdkListener = exitZsSdkListener;
        }
        ChannelUtils.getInstance().exitGameSdk();
    }

    public void setDebug(boolean check) {
        ZsSdkData.getInstance().setDebug(check);
    }

    /**
     * 横竖屏切换
     */
    public void setScreenOrientation(int screenOrientation) {
        // Only Orientation_Horizontal counts as landscape, and any other value is stored as not
        // landscape.
        ZsSdkData.getInstance().setOrientationIsLandscape(screenOrientation == ZsSdk.ScreenOrientation.Orientation_Horizontal);
        ChannelUtils.getInstance().setOrientation(ZsSdkData.getInstance().getOrientationIsLandscape());
    }

    public void initApplication(Application app) {
        ChannelUtils.getInstance().initApplication(app);

        // Also fills the static context in ZsApplication, for code that starts from a custom
        // Application.
        ZsApplication.setContext(app);

        if (app != null) {
            ActivityHelper.init(app);
        }
    }

    public void initApplicationContext(Context context) {
        if (context != null) {
            ActivityHelper.init(context);
        }
    }

    public void showMenu(Activity activity) {
        ChannelUtils.getInstance().showMenu(activity);
    }

    public void hideMenu(Activity activity) {

    }

    /**
     * 显示浮层
     *
     * @param activity /*
     */
    public void showFloatMenu(Activity activity) {
        ChannelUtils.getInstance().showFloatMenu(activity);
    }

    public void destoryFloatMenu(Activity activity) {
        ChannelUtils.getInstance().destoryFloatMenu(activity);
    }

    private void initBeforeRequest() {
        // Reads the version from the channel layer so it is in GameSdkData before init's device
        // request.
        GameSdkData.getInstance().setSdkver(ChannelUtils.getInstance().getVersion());
    }

    private void initSDK(InitResultEntity resultEntity) {
        ChannelUtils.getInstance().initSdk(resultEntity);
    }

    private void initOthers() {
        //console logcat isDebug
        ChannelUtils.getInstance().setDebug(ZsSdkData.getInstance().isDebug());
        //横竖屏
        ChannelUtils.getInstance().setOrientation(GameSdkData.getInstance().getScreenLandscape());
    }

    private void paySDK(final Activity activity, final PayResultEntity payResultEntity) {
        // A null activity or entity drops the purchase without telling the pay listener.
        if (activity != null && payResultEntity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChannelUtils.getInstance().purchaseSdk(activity, payResultEntity);
                }
            });
    }

    private void reportRole(GameRoleInfo gameRoleInfo) {
        // The channel report takes no arguments, and the role was already stored in ZsSdkData by
        // report.
        ChannelUtils.getInstance().reportSdk();
    }

    private void logoutSdk() {
        ChannelUtils.getInstance().logoutSdk();
    }

    /**
     * The single bridge from channel events to the game. Each callback forwards only when the
     * matching listener field is set.
     */
    private ChannelUtils.OnLoadListener onLoadListener = new ChannelUtils.OnLoadListener() {
        @Override
        public void onInitFinished() {
            if (initZsSdkListener != null) {
                initZsSdkListener.onInitSuccess();
            }
        }

        @Override
        public void onInitError(String errorMsg) {
            if (initZsSdkListener != null) {
                initZsSdkListener.onInitFailure(errorMsg);
            }
        }

        @Override
        public void onLoginFinished(UserInfo info) {
            // A channel login is not final until the server login in loginInZsSdk succeeds.
            loginInZsSdk(info);
        }

        @Override
        public void onLogout() {
            LogUtil.d("TAG", "send onLogout");
            handleLogoutListener();
        }

        @Override
        public void onPayFinished(String cpOrderKey) {
            if (payZsSdkListener != null) {
                payZsSdkListener.onPayEnd(cpOrderKey);
            }
        }

        @Override
        public void onPayCancel(String cpOrderNo) {
            // A cancel is reported as a failure, with the order number as the message.
            if (payZsSdkListener != null) {
                payZsSdkListener.onPayFailure(cpOrderNo);
            }
        }

        @Override
        public void onRealNameSuccess(String realName, String idCard) {
            if (realNameZsSdkListener != null) {
                realNameZsSdkListener.onSuccess(realName, idCard);
            }
        }

        @Override
        public void onRealNameFailure() {
            if (realNameZsSdkListener != null) {
                realNameZsSdkListener.onFailure();
            }
        }

        @Override
        public void onExit() {
            if (exitZsSdkListener != null) {
                exitZsSdkListener.onSuccess();
            }
        }

        @Override
        public void onExitError(String msg) {
            if (exitZsSdkListener != null) {
                exitZsSdkListener.onError(msg);
            }
        }

    };

    @Deprecated
    public void addPayListener(PayZsSdkListener payZsSdkListener) {
        // Null and duplicate listeners are ignored.
        if (payZsSdkListener != null && !payListener.contains(payZsSdkListener)) {
            payListener.add(payZsSdkListener);
        }
    }

    public void addLogoutListener(LogoutZsSdkListener logoutListener) {
        // Asks the channel layer to watch for logouts on every call, even for a null or duplicate
        // listener.
        ChannelUtils.getInstance().addLogoutListener();
        if (logoutListener != null && !logoutlistenerList.contains(logoutListener)) {
            logoutlistenerList.add(logoutListener);
        }
    }

    public void removeLogoutListener(LogoutZsSdkListener logoutListener) {
        if (logoutListener != null && logoutlistenerList.contains(logoutListener)) {
            logoutlistenerList.remove(logoutListener);
        }
    }

    //实名制设置监听
    public void setRealNameListener(RealNameZsSdkListener realNameListener) {
        // A null argument keeps the previous listener but still registers with the channel.
        if (realNameListener != null) {
            realNameZsSdkListener = realNameListener;
        }
        ChannelUtils.getInstance().addRealNameListener();
    }

    public void removeRealNameListener() {
        realNamelistenerList = null;
        // Later real-name callbacks are dropped until setRealNameListener is called again.
        realNameZsSdkListener = null;
    }

    /**
     * The toolbar is the channel's float menu on the activity that logged in.
     */
    public void showToolbar() {
        // Needs a prior login call, because the float menu is shown on loginActivity.
        if (loginActivity != null) {
            loginActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatMenu(loginActivity);
                }
            });
        }
    }

    public void setAutoToolbar(boolean autoToolbar) {
        isAutoToolbar = autoToolbar;
    }

    public void hideToolbar() {
        // Runs on the caller's thread, unlike showToolbar, and passes loginActivity even when it
        // is null.
        destoryFloatMenu(loginActivity);
    }

}
