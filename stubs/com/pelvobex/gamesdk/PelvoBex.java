/*
 * Stand-in for the channel SDK com.pelvobex.gamesdk, a sign-in and billing service that is not in
 * the tree and is not rebuilt here. It answers through the OnProcessListener codes ChannelUtils
 * reads, posted to the main looper: initsdk 39, login 35 (a new user each time), logout 6,
 * certification 40 or 41 to the message callback. Its pay centre answers unpaid (no answer);
 * only test code sets it paid, and then it answers 37. Everything else is logged under the tag
 * PelvoBex.
 */
package com.pelvobex.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelvobex.gamesdk.entity.AFGoodsInfo;
import com.pelvobex.gamesdk.entity.PelvoBexUser;
import com.pelvobex.gamesdk.extra.PelvoBexInfo;
import com.pelvobex.gamesdk.listener.OnProcessListener;

import java.util.UUID;

public class PelvoBex {
    private static final String TAG = "PelvoBex";
    private static final String VERSION = "1.0.0";
    private static PelvoBex instance;

    /**
     * Billing stand-in: unpaid. No call sets it; test code in this package alone may.
     */
    static boolean paid = false;

    private OnProcessListener messageCallBack;
    private PelvoBexUser user;
    private int userCount = 0;

    public static PelvoBex getInstance() {
        if (instance == null) {
            instance = new PelvoBex();
        }
        return instance;
    }

    private void answer(final OnProcessListener listener, final int code, final Bundle bundle) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.finishProcess(code, bundle);
                }
            }
        });
    }

    public void initApplication(Application application) {
        Log.i(TAG, "initApplication " + application);
    }

    public void initsdk(PelvoBexInfo info, OnProcessListener listener) {
        Log.i(TAG, "initsdk appId=" + info.getAppId() + " appKey=" + info.getAppKey());
        answer(listener, 39, null);
    }

    public void login(Context context, OnProcessListener listener) {
        userCount++;
        user = new PelvoBexUser(String.valueOf(100000 + userCount), UUID.randomUUID().toString());
        Log.i(TAG, "login " + user.getUserId());
        answer(listener, 35, null);
    }

    public void logout(Context context, OnProcessListener listener) {
        Log.i(TAG, "logout " + (user == null ? "" : user.getUserId()));
        user = null;
        answer(listener, 6, null);
    }

    public PelvoBexUser getUserInfo() {
        return user;
    }

    public void setMessageCallBack(OnProcessListener listener) {
        messageCallBack = listener;
    }

    public void removeMessageCallBack(OnProcessListener listener) {
        if (messageCallBack == listener) {
            messageCallBack = null;
        }
    }

    /**
     * The person certified is read from the system properties pelvobex.realname and
     * pelvobex.idcard; without them the certification fails.
     */
    public void showCertification() {
        final String name = System.getProperty("pelvobex.realname");
        final String idCard = System.getProperty("pelvobex.idcard");
        Log.i(TAG, "showCertification");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (messageCallBack == null) {
                    return;
                }
                if (name == null || idCard == null) {
                    messageCallBack.finishProcess(41, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_UserName", name);
                    bundle.putString("KEY_UserCode", idCard);
                    messageCallBack.finishProcess(40, bundle);
                }
            }
        });
    }

    public void enterPayCenter(Activity activity, AFGoodsInfo goods, String orderId, String extra,
                               String callbackUrl, OnProcessListener listener) {
        Log.i(TAG, "enterPayCenter order=" + orderId + " " + goods + " ext=" + extra + " callback=" + callbackUrl);
        if (paid) {
            answer(listener, 37, null);
        }
    }

    public void setUserInfo(String serverId, String serverName, String roleId, String roleName, String level) {
        Log.i(TAG, "setUserInfo server=" + serverId + " " + serverName + " role=" + roleId + " " + roleName + " level=" + level);
    }

    public void showMenu(Activity activity) {
        Log.i(TAG, "showMenu");
    }

    public void showFloatMenu(Activity activity) {
        Log.i(TAG, "showFloatMenu");
    }

    public void showDestoryMenu() {
        Log.i(TAG, "showDestoryMenu");
    }

    public void hiddenLogoButton(Context context) {
        Log.i(TAG, "hiddenLogoButton");
    }

    public void finish(Context context) {
        Log.i(TAG, "finish");
    }

    public void setScreenOrientation(int orientation) {
        Log.i(TAG, "setScreenOrientation " + orientation);
    }

    public void setDebuger(Boolean debug) {
        Log.i(TAG, "setDebuger " + debug);
    }

    public String getVersion() {
        return VERSION;
    }
}
