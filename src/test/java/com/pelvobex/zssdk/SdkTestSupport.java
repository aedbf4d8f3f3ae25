/*
 * Keeps one local game server per JVM and points the SDK at it through the zssdk.host system
 * property. It also offers waits for work that runs on worker threads and reports back on the main
 * looper. Each polling round idles the main looper, because Robolectric runs posted callbacks only
 * when the looper is idled. Tests call startServer before init; restartServer reuses the first
 * port, so the property, set once, stays valid.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pelvobex.gameserver.GameServer;
import com.pelvobex.zssdk.extra.ZsSdkUserInfo;
import com.pelvobex.zssdk.listener.InitZsSdkListener;
import com.pelvobex.zssdk.listener.LoginZsSdkListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's server stand-in on a loopback port for the whole JVM, zssdk.host pointed at it, and
 * waits that idle the main looper while requests answer on worker threads.
 */
public class SdkTestSupport {
    /**
     * Shared by the tests: the server is built with APP_KEY and PRODUCT_ID, and init expects
     * PRODUCT_ID and PRODUCT_KEY back from it.
     */
    public static final int APP_ID = 7;
    public static final String APP_KEY = "test-app-key";
    public static final String PRODUCT_ID = "11";
    public static final String PRODUCT_KEY = "product-key";

    /**
     * Static, so the server outlives each test class; null means stopped. port keeps its first
     * value for later restarts.
     */
    private static GameServer server;
    private static int port;

    public static void startServer() throws IOException {
        // Only a start with no server running creates one. port is 0 on the very first start and
        // is then read back from the server, and zssdk.host is set from it.
        if (server == null) {
            server = new GameServer(port, APP_KEY, PRODUCT_ID, PRODUCT_KEY, "0");
            port = server.getPort();
            System.setProperty("zssdk.host", "http://127.0.0.1:" + port);
        }
    }

    /** A new server on the same port: everyone it had signed in is signed out. */
    public static void restartServer(String appKey, String productId) throws IOException {
        stopServer();
        // Rebinding the same port right after the stop keeps zssdk.host valid without setting the
        // property again.
        server = new GameServer(port, appKey, productId, PRODUCT_KEY, "0");
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // Polls up to 500 times with 10 ms sleeps, about five seconds plus idle time, before
        // failing the test.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Gives the started requests and channel answers time to arrive. */
    public static void settle() throws InterruptedException {
        // Idles 30 times 10 ms apart, roughly 300 ms, for checks with nothing to poll for, such as
        // no callback arriving.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static Activity activity() {
        // setup drives the activity through create, start and resume, so it can serve as the SDK's
        // activity.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static List<String> initAndWait(Activity activity) throws Exception {
        final List<String> events = new ArrayList<String>();
        ZsSdk.getInstance().init(activity, APP_ID, APP_KEY, new InitZsSdkListener() {
            @Override
            public void onInitSuccess() {
                events.add("success");
            }

            @Override
            public void onInitFailure(String msg) {
                events.add("failure " + msg);
            }
        });
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !events.isEmpty();
            }
        });
        // Holds at least one event after the await; later callbacks would still be appended.
        return events;
    }

    /** The login's outcome: the server's user, or the failure's message. */
    public static Object loginResult(Activity activity) throws Exception {
        final List<Object> results = new ArrayList<Object>();
        ZsSdk.getInstance().login(activity, new LoginZsSdkListener() {
            @Override
            public void onLoginSuccess(ZsSdkUserInfo info) {
                results.add(info);
            }

            @Override
            public void onLoginFailure(String msg) {
                results.add(msg);
            }
        });
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
        // Only the first callback counts: a ZsSdkUserInfo on success or the String message on
        // failure.
        return results.get(0);
    }

    public static ZsSdkUserInfo loginAndWait(Activity activity) throws Exception {
        Object result = loginResult(activity);
        if (!(result instanceof ZsSdkUserInfo)) {
            // fail throws, so the cast below is reached only when the result is a user.
            fail("login failed: " + result);
        }
        return (ZsSdkUserInfo) result;
    }

    /** An activity that has inited the SDK and logged in, against the server stand-in. */
    public static Activity loggedIn() throws Exception {
        startServer();
        Activity activity = activity();
        initAndWait(activity);
        loginAndWait(activity);
        return activity;
    }

    /** What the channel stand-in was told, in order. */
    public static List<String> channelLog() {
        List<String> messages = new ArrayList<String>();
        // Robolectric's captured log entries for the PelvoBex tag, which tests compare as whole
        // strings.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PelvoBex")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
