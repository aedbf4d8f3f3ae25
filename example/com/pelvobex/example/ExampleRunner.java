package com.pelvobex.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelvobex.gameserver.GameServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part under Robolectric (application ZsApplication, from robolectric.properties): the
 * game's server stand-in on a free loopback port, the launcher started, each started activity
 * followed, the main looper run until the game has exited; then what the channel stand-in was
 * told. Run with: mvn -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        GameServer server = new GameServer(0, GameActivity.APP_KEY, "21", "example-product-key", "0");
        System.setProperty("zssdk.host", "http://127.0.0.1:" + server.getPort());
        Activity activity = Robolectric.buildActivity(ExampleLauncher.class).setup().get();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            System.out.println("[host] start " + started.getSimpleName());
            activity = Robolectric.buildActivity(started, next).setup().get();
        }
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        server.stop();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PelvoBex")) {
            System.out.println("[channel stand-in] " + item.msg);
        }
        assertTrue("the game did not exit", activity.isFinishing());
        System.out.println("[host] game exited");
    }
}
