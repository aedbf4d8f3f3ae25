/*
 * Drives a game through the SDK in one fixed chain: onCreate starts init, and each success
 * callback hands the next Runnable to next(), in the order login, report, pay, then logout two
 * seconds after pay is sent, then exit. A login failure jumps straight to exit, and a report
 * failure still goes on to pay. Every Activity lifecycle callback is passed on to the shared ZsSdk
 * instance. The activity finishes only when init fails or exit succeeds, and ExampleRunner waits
 * for exactly that.
 */
package com.pelvobex.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pelvobex.zssdk.ZsSdk;
import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.extra.ZsSdkUserInfo;
import com.pelvobex.zssdk.listener.ExitZsSdkListener;
import com.pelvobex.zssdk.listener.InitZsSdkListener;
import com.pelvobex.zssdk.listener.LoginZsSdkListener;
import com.pelvobex.zssdk.listener.LogoutZsSdkListener;
import com.pelvobex.zssdk.listener.PayZsSdkListener;
import com.pelvobex.zssdk.listener.ReportZsSdkListener;

/**
 * A game's activity: forwards its lifecycle to ZsSdk and goes through init, login, role report,
 * pay, logout and exit, printing every callback it gets.
 */
public class GameActivity extends Activity {
    /**
     * APP_ID and APP_KEY go to init together, and ExampleRunner builds its GameServer with the
     * same APP_KEY, so the game and the local server use one key.
     */
    public static final int APP_ID = 1001;
    public static final String APP_KEY = "example-app-key";

    private static void print(String line) {
        System.out.println("[game] " + line);
    }

    /** Callbacks may arrive on the SDK's worker threads: the game goes on on its own. */
    private void next(Runnable step) {
        // runOnUiThread runs the step at once when called on the main thread and posts it to the
        // main looper otherwise, so each step starts on the main thread whatever thread the
        // callback came in on.
        runOnUiThread(step);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ZsSdk gets onCreate for this activity before init is called on it.
        ZsSdk.getInstance().onCreate(this);
        ZsSdk.getInstance().init(this, APP_ID, APP_KEY, new InitZsSdkListener() {
            @Override
            public void onInitSuccess() {
                print("onInitSuccess");
                next(login);
            }

            @Override
            public void onInitFailure(String msg) {
                print("onInitFailure " + msg);
                // Init failure ends the activity directly, and none of the later steps run.
                finish();
            }
        });
    }

    /**
     * Field initialisers run when the activity is constructed, before onCreate, so login, report,
     * pay, logout and exit all exist by the time init's callback calls next(login).
     */
    private final Runnable login = new Runnable() {
        @Override
        public void run() {
            ZsSdk.getInstance().login(GameActivity.this, new LoginZsSdkListener() {
                @Override
                public void onLoginSuccess(ZsSdkUserInfo info) {
                    print("onLoginSuccess user " + info.getUserId() + " token " + info.getUserToken());
                    next(report);
                }

                @Override
                public void onLoginFailure(String msg) {
                    print("onLoginFailure " + msg);
                    // A failed login skips report, pay and logout and goes straight to exit.
                    next(exit);
                }
            });
        }
    };

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            GameRoleInfo role = new GameRoleInfo();
            role.setServerID("s1");
            role.setServerName("Server 1");
            role.setRoleID("r42");
            role.setRoleName("Hero");
            role.setLevel("10");
            role.setVipLevel("2");
            ZsSdk.getInstance().report(role, new ReportZsSdkListener() {
                @Override
                public void onSuccess(String msg) {
                    print("report onSuccess " + msg);
                    next(pay);
                }

                @Override
                public void onFailure(String msg) {
                    print("report onFailure " + msg);
                    // Report failure takes the same path as success, so the report result never
                    // blocks payment.
                    next(pay);
                }
            });
        }
    };

    private final Runnable pay = new Runnable() {
        @Override
        public void run() {
            ZsOrderInfo order = new ZsOrderInfo();
            order.setOrderID("game-order-1");
            order.setGoodsID("gem60");
            order.setGoodsName("60 gems");
            order.setGoodsAccount("1");
            order.setGoodsPrices("6");
            order.setGoodsUnit("CNY");
            ZsSdk.getInstance().pay(GameActivity.this, order, new PayZsSdkListener() {
                @Override
                public void onPayEnd(String orderid) {
                    // Neither pay callback moves the chain on; the delayed logout below runs
                    // whatever the payment result is.
                    print("onPayEnd " + orderid);
                }

                @Override
                public void onPayFailure(String msg) {
                    print("onPayFailure " + msg);
                }
            });
            // The pay centre answers only once paid: the game plays on and logs out later.
            new Handler(Looper.getMainLooper()).postDelayed(logout, 2000);
        }
    };

    private final Runnable logout = new Runnable() {
        @Override
        public void run() {
            ZsSdk.getInstance().logout(new LogoutZsSdkListener() {
                @Override
                public void onLogoutSuccess() {
                    print("onLogoutSuccess");
                    next(exit);
                }

                @Override
                public void onLogoutFailure(String msg) {
                    // On logout failure the chain stops and the activity stays open, so
                    // ExampleRunner's loop runs out its 600 rounds and its isFinishing assertion
                    // fails.
                    print("onLogoutFailure " + msg);
                }
            });
        }
    };

    private final Runnable exit = new Runnable() {
        @Override
        public void run() {
            ZsSdk.getInstance().exitGame(GameActivity.this, new ExitZsSdkListener() {
                @Override
                public void onSuccess() {
                    print("exit onSuccess");
                    // Only here and on init failure does the activity finish, which is the
                    // isFinishing state ExampleRunner polls for.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // On an exit error the activity stays open.
                    print("exit onError " + msg);
                }
            });
        }
    };

    /**
     * Each lifecycle override calls super first and then passes the same callback, with this
     * activity and any arguments, to ZsSdk.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ZsSdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZsSdk.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZsSdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZsSdk.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZsSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZsSdk.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZsSdk.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZsSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZsSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}
