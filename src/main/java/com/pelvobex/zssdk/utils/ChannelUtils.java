/*
 * Bridges the game to a wrapped channel SDK through one lazily created shared instance. Public
 * methods forward init, login, logout, payment, role report, menu and exit requests to the SDK
 * singleton, and each SDK call that takes a listener is given the same onProcessListener. That
 * listener turns integer result codes into calls on the game's OnLoadListener through private
 * helpers, which do nothing while no listener is set. Call setOnLoadListener before results
 * arrive, and call initApplication before initSdk so a fallback context exists. purchaseSdk stores
 * the order id that the pay-finished code later reports, and onDestroy removes the callback that
 * addLogoutListener installs after login.
 */
package com.pelvobex.zssdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.pelvobex.gamesdk.PelvoBex;
import com.pelvobex.gamesdk.entity.AFGoodsInfo;
import com.pelvobex.gamesdk.extra.PelvoBexInfo;
import com.pelvobex.gamesdk.listener.OnProcessListener;
import com.pelvobex.zssdk.ZsApplication;
import com.pelvobex.zssdk.entity.InitResultEntity;
import com.pelvobex.zssdk.entity.PayResultEntity;
import com.pelvobex.zssdk.entity.UserInfo;

/**
 * 渠道SDK公共类
 * 所有渠道同意接入该类，方便修改
 */
public class ChannelUtils {
  /**
   * Created on the first getInstance call and then kept in this static field, so every caller
   * shares one listener and one saved order id.
   */
  private static ChannelUtils channelUtils;
  /**
   * Set only by initApplication, and only with a non-null argument; initSdk falls back to this
   * application's context when ZsApplication has no context.
   */
  private Application application;
  /**
   * Order id from the latest purchaseSdk call; code 37 reports this value, so a second purchase
   * made before the first finishes overwrites it.
   */
  private String payOrderId = "";

  /**
   * 获取单例
   *
   * @return
   */
  public static ChannelUtils getInstance() {
    if (channelUtils == null) {
      channelUtils = new ChannelUtils();
    }
    return channelUtils;
  }

  //---------------------------------------回调函数----------------------------------------

  /**
   * SDK回调接口
   */
  public interface OnLoadListener {
    void onInitFinished();

    void onInitError(String errMsg);

    void onLoginFinished(UserInfo userInfo);

    void onLogout();

    void onPayFinished(String orderNo);

    void onPayCancel(String orderNo);

    void onRealNameSuccess(String realName, String idCard);

    void onRealNameFailure();


    void onExit();

    void onExitError(String errMsg);
  }

  /**
   * Single receiver for every result; setting a new one replaces the old, and while it is null
   * each helper below silently drops its callback.
   */
  private OnLoadListener onLoadListener;

  public void setOnLoadListener(OnLoadListener onLoadListener) {
    this.onLoadListener = onLoadListener;
  }

  private void initSuccess() {
    if (onLoadListener != null) {
      onLoadListener.onInitFinished();
    }
  }

  private void initError(String msg) {
    if (onLoadListener != null) {
      onLoadListener.onInitError(msg);
    }
  }

  private void loginSuccess(UserInfo userInfo) {
    if (onLoadListener != null) {
      onLoadListener.onLoginFinished(userInfo);
    }
  }

  private void loginError() {
    if (onLoadListener != null) {
    }
  }

  private void roleReport() {
  }

  private void exitGame() {
    if (onLoadListener != null) {
      onLoadListener.onExit();
    }
  }

  private void exitGameError(String messg) {
    if (onLoadListener != null) {
      onLoadListener.onExitError(messg);
    }
  }

  private void payFinish(String orderNo) {
    if (onLoadListener != null) {
      onLoadListener.onPayFinished(orderNo);
    }
  }

  private void payCancel(String orderNo) {
    if (onLoadListener != null) {
      onLoadListener.onPayCancel(orderNo);
    }
  }

  private void logout() {
    Log.e("TAG", "logout---");
    if (onLoadListener != null) {
      Log.e("TAG", "logout-----/////");

      onLoadListener.onLogout();
    }
  }
  private void realNameSuccess(String userName,String userCode) {
    Log.d("TAG", "realNameSuccess---");
    String birthday="";
    // Success is reported only when Helper.extractYearMonthDayOfIdCard returns non-null for the id
    // number; any exception it throws is treated the same as null and leads to onRealNameFailure.
    try {
      birthday = Helper.extractYearMonthDayOfIdCard(userCode);
    }
    catch (Exception e){
      birthday = null;
    }
    // The listener receives the raw name and id number, not the extracted date.
    if (onLoadListener != null) {
      if (birthday != null) {
        onLoadListener.onRealNameSuccess(userName, userCode);
      } else {
        onLoadListener.onRealNameFailure();
      }
    }
  }

  private void realNameFailure() {
    Log.d("TAG", "realNameFailure---");
    if (onLoadListener != null) {
      onLoadListener.onRealNameFailure();
    }
  }

  //---------------------------------------Application生命周期函数----------------------------------------

  /**
   * 在Application的onCreate()中调用该方法
   * 因为有些渠道的sdk要求在Application中进行初始化
   *
   * @param application
   */
  public void initApplicationCreate(Context application) {
  }

  /**
   * 设置调试模式
   *
   * @param debug
   */
  public void setDebug(Boolean debug) {
    PelvoBex.getInstance().setDebuger(debug);
  }


  /***
   * 控制点击出现的菜单
   * @param activity 调用类
   */
  public void showFloatMenu(Activity activity) {
    PelvoBex.getInstance().showFloatMenu(activity);
  }

  /***
   * 显示菜单
   * @param activity 调用类
   */
  public void showMenu(Activity activity) {
    PelvoBex.getInstance().showMenu(activity);
  }

  /***
   * 销毁菜单
   * @param activity 调用类
   */
  public void destoryFloatMenu(Activity activity) {
    // A null activity makes this a no-op; otherwise showDestoryMenu is run by runOnUiThread, which
    // posts it, or runs it at once when already on the UI thread.
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        PelvoBex.getInstance().showDestoryMenu();
      }
    });
  }

  /**
   * 获取SDk版本号
   *
   * @return
   */
  public String getVersion() {
    return PelvoBex.getInstance().getVersion();
  }

  /**
   * 游戏初始化，在Application中初始化sdk
   *
   * @param application
   */
  public void initApplication(Application application) {
    // The SDK receives the argument even when it is null; only a non-null application is kept for
    // the context fallback in initSdk.
    PelvoBex.getInstance().initApplication(application);
    if (application != null) {
      this.application = application;
    }
  }

  /**
   * 设置横竖屏
   *
   * @param isLandscape
   */
  public void setOrientation(Boolean isLandscape) {
    // isLandscape is a boxed Boolean, so passing null throws NullPointerException when it is
    // unboxed here.
    if (isLandscape) {
      PelvoBex.getInstance().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      PelvoBex.getInstance().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }



  //---------------------------------------Activity生命周期-----------------------------------------

  public void onCreate(final Activity activity) {

  }


  public void onStart(Activity activity) {


  }

  public void onRestart(Activity activity) {
  }

  public void onPause(Activity activity) {
  }

  public void onResume(Activity activity) {

  }

  public void onStop(Activity activity) {

  }

  public void onDestroy(Activity activity) {
    // Detaches the shared listener that addLogoutListener registered after login, so
    // account-switch and logout messages stop reaching this instance.
    PelvoBex.getInstance().removeMessageCallBack(onProcessListener);
  }

  public void onNewIntent(Activity activity, Intent intent) {
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode,
                               Intent data) {
  }

  public void onConfigurationChanged(Activity activity, Configuration configuration) {
  }

  public boolean onBackPressed(Activity activity) {
    return true;
  }

  //---------------------------------------游戏功能-----------------------------------------

  /**
   * 初始化sdk
   *
   * @param resultEntity 初始化所需要的配置參數
   */
  public void initSdk(InitResultEntity resultEntity) {
    //pelvobex
    PelvoBexInfo info = new PelvoBexInfo();
    // The product id must be a decimal integer string, for example "1024" becomes 1024; a null or
    // non-numeric value makes Integer.parseInt throw before the SDK is called.
    info.setAppId(Integer.parseInt(resultEntity.getProduct_id()));
    info.setAppKey(resultEntity.getProduct_key());
    // Context order: ZsApplication's context first, then the stored application's context; if both
    // are missing, the info goes to the SDK with no context set.
    if (ZsApplication.getContext() != null) {
      info.setCtx(ZsApplication.getContext());
    } else {
      Log.e("TAG", "ZsApplication.getContext() = null");
      if (application != null) {
        info.setCtx(application.getApplicationContext());
      } else {
        Log.e("TAG", "application = null");
      }
    }

    // The outcome comes back through onProcessListener as code 39 for success, or as code 7 or 3,
    // which are reported as init errors.
    PelvoBex.getInstance().initsdk(info, onProcessListener);
  }

  /**
   * 登陆sdk
   */
  public void loginSdk() {
    // Uses ZsApplication's context rather than an activity; a successful login arrives as code 35.
    PelvoBex.getInstance().login(ZsApplication.getContext(), onProcessListener);
  }

  /**
   * 登陆sdk
   */
  public void loginSdk(Activity activity) {
    // The activity argument is ignored.
    loginSdk();
  }


  /**
   * 登出
   */
  public void logoutSdk() {
    // Uses ActivityHelper's global application context; the finished logout comes back as code 6.
    PelvoBex.getInstance().logout(ActivityHelper.getGlobalApplicationContext(), onProcessListener);
  }

  public void addLogoutListener() {
    // Called after a successful login (code 35) so that later account-switch (36) and logout (6)
    // messages reach onProcessListener.
    PelvoBex.getInstance().setMessageCallBack(onProcessListener);
  }

  /**
   * sdk提供充值接口
   *
   * @param activity        activity
   * @param payResultEntity 支付的参数实体类
   */
  public void purchaseSdk(Activity activity, PayResultEntity payResultEntity) {
    AFGoodsInfo aFGoodsInfo = new AFGoodsInfo();
    aFGoodsInfo.setGoodsPrice(payResultEntity.getGoodsPrice());
    aFGoodsInfo.setGoodsCode(payResultEntity.getGoodsId());
    aFGoodsInfo.setGoodsCount(payResultEntity.getGoodsCount());
    aFGoodsInfo.setGoodsName(payResultEntity.getGoodsName());
    aFGoodsInfo.setGoodsUnit(payResultEntity.getGoodsUnit());
    // Saved before entering the pay center, because the handler for code 37 reads no order id from
    // the SDK's result.
    payOrderId = payResultEntity.getOrderId();
    PelvoBex.getInstance().enterPayCenter(activity, aFGoodsInfo, payResultEntity.getOrderId(),payResultEntity.getExtra(),payResultEntity.getCallbackUrl(), onProcessListener);
  }

  /**
   * 提交游戏数据
   */
  public void reportSdk() {
    // Reads the current role from ZsSdkData on every call; getGameRoleInfo must return a non-null
    // object that already holds the server and role values.
    PelvoBex.getInstance().setUserInfo(ZsSdkData.getInstance().getGameRoleInfo().getServerID(), ZsSdkData.getInstance().getGameRoleInfo().getServerName(), ZsSdkData.getInstance().getGameRoleInfo().getRoleID(), ZsSdkData.getInstance().getGameRoleInfo().getRoleName(), ZsSdkData.getInstance().getGameRoleInfo().getLevel());
  }

  // 当退出游戏时，首先把sdk隐藏再退出游戏
  public void exitGameSdk() {
    // Hides the floating button and finishes through the SDK before telling the game through
    // onExit; exitGameError is not called from here.
    PelvoBex.getInstance().hiddenLogoButton(ZsApplication.getContext());
    PelvoBex.getInstance().finish(ZsApplication.getContext());
    exitGame();
  }

  public void addRealNameListener() {
    // The outcome comes back as code 40, with KEY_UserName and KEY_UserCode in the bundle, or as
    // code 41.
    PelvoBex.getInstance().showCertification();
  }

  /**
   * sdk回调
   */
  private OnProcessListener onProcessListener = new OnProcessListener() {

    // Dispatches on paramInt; code 10 and any code not listed do nothing, and codes 7 and 3 both
    // reach onInitError with a fixed message.
    @Override
    public void finishProcess(int paramInt, Bundle paramBundle) {
      // 初始化回调-----------------------------------------------------------------------
      if (39 == paramInt) {
        // 初始化成功
        initSuccess();
      } else if (7 == paramInt) {
        // 版本更新
        initError("版本更新");
      } else if (40 == paramInt) {
        // 实名认证成功
        Log.i("TAG", "实名认证成功");
        // Both values start empty, so a failed bundle read, such as a NullPointerException from a
        // null paramBundle that is swallowed, still goes on to realNameSuccess, which then checks
        // userCode.
        String userName = "";
        String userCode = "";
        try {
          userName = paramBundle.getString("KEY_UserName");
          userCode = paramBundle.getString("KEY_UserCode");
        } catch (Exception e) {

        }
        realNameSuccess(userName,userCode);
      } else if (41 == paramInt) {
        // 实名认证失败
        Log.i("TAG", "实名认证失败");
        realNameFailure();
      } else if (10 == paramInt) {
        // 不做处理
      } else if (3 == paramInt) {
        // 没有检测到网络
        initError("检查网络");
      } else if (35 == paramInt) {
        // 登陆成功
        addLogoutListener();
        LogUtil.e("TAG", "LOGINSUCCESS");
        // The user id and token are read back from the SDK after login; the third UserInfo value
        // is passed empty.
        loginSuccess(new UserInfo(PelvoBex.getInstance().getUserInfo().getUserId(),
            PelvoBex.getInstance().getUserInfo().getUserToken(), ""));
      } else if (36 == paramInt) {
        // 切换账号
        Log.e("TAG", "SWITCHACCOUNT");
        // Account switch (36) and logout (6) take the same path: destroy the floating menu, then
        // report onLogout.
        PelvoBex.getInstance().showDestoryMenu();
        logout();

      } else if (6 == paramInt) {
        Log.e("TAG", "LOGOUTSUCCESS");
        PelvoBex.getInstance().showDestoryMenu();
        // 退出登录
        logout();
      } else if (37 == paramInt) {
        // Reports the order id saved by the last purchaseSdk call; paramBundle is not read for
        // this code.
        payFinish(payOrderId);
      }
    }
  };

}
