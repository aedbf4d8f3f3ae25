/*
 * Drives the SDK after a successful init against the local server, then reads what the channel
 * layer was told from the log entries that SdkTestSupport.channelLog collects. Each test starts
 * from setDebug(true) and a fresh init. Real-name answers come from two system properties, which
 * certify sets and noPerson clears after each test. Some channel messages arrive later on the main
 * looper, so tests either settle for a fixed time or poll with awaitChannel.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.listener.ExitZsSdkListener;
import com.pelvobex.zssdk.listener.RealNameZsSdkListener;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * Real-name callbacks, cleared by certify before each request so that each call's outcome
     * stands alone.
     */
    private final List<String> results = new ArrayList<String>();
    private Activity activity;

    private final RealNameZsSdkListener realNameListener = new RealNameZsSdkListener() {
        @Override
        public void onSuccess(String realName, String idCard) {
            results.add(realName + " " + idCard);
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };

    /**
     * Polls until one log entry equals the message, failing after SdkTestSupport.await's limit;
     * List.contains compares whole entries, not substrings.
     */
    private void awaitChannel(final String message) throws Exception {
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SdkTestSupport.channelLog().contains(message);
            }
        });
    }

    /**
     * A null name leaves both properties as they are, which lets a test ask with no name set. The
     * result holds whatever the listener reported within settle, so "[]" means no callback came at
     * all.
     */
    private String certify(String name, String idCard) throws Exception {
        if (name != null) {
            System.setProperty("pelvobex.realname", name);
            System.setProperty("pelvobex.idcard", idCard);
        }
        results.clear();
        ZsSdk.getInstance().showRealName(realNameListener);
        SdkTestSupport.settle();
        return results.toString();
    }

    @BeforeClass
    public static void server() throws Exception {
        SdkTestSupport.startServer();
    }

    @Before
    public void initialised() throws Exception {
        // Debug is switched on before init; settingsReachTheChannel relies on the log entry this
        // produces.
        ZsSdk.getInstance().setDebug(true);
        activity = SdkTestSupport.activity();
        SdkTestSupport.initAndWait(activity);
    }

    @After
    public void noPerson() {
        System.clearProperty("pelvobex.realname");
        System.clearProperty("pelvobex.idcard");
    }

    @Test
    public void exitHidesTheChannelAndFinishes() {
        final List<String> exits = new ArrayList<String>();
        ZsSdk.getInstance().exitGame(activity, new ExitZsSdkListener() {
            @Override
            public void onSuccess() {
                exits.add("success");
            }

            @Override
            public void onError(String msg) {
                exits.add(msg);
            }
        });
        assertEquals("[success]", exits.toString());
        List<String> channel = SdkTestSupport.channelLog();
        assertTrue(channel.contains("hiddenLogoButton") && channel.contains("finish"));
    }

    @Test
    public void realNameNeedsAnIdNumberWithABirthDate() throws Exception {
        SdkTestSupport.loginAndWait(activity);
        // The first ID number carries a readable birth date and is accepted. The second has an
        // impossible day in its date digits and is refused. With the name property cleared, the
        // request fails as well.
        assertEquals("[张三 11010119900307123X]", certify("张三", "11010119900307123X"));
        assertEquals("[failure]", certify("张三", "110101199002301234"));
        System.clearProperty("pelvobex.realname");
        assertEquals("[failure]", certify(null, null));
    }

    @Test
    public void afterOnDestroyChannelMessagesReachNothing() throws Exception {
        SdkTestSupport.loginAndWait(activity);
        ZsSdk.getInstance().onDestroy(activity);
        // After onDestroy, the channel's answer reaches no listener, so neither success nor
        // failure is recorded.
        assertEquals("[]", certify("张三", "11010119900307123X"));
    }

    @Test
    public void menusAndToolbarReachTheChannel() throws Exception {
        ZsSdk.getInstance().showMenu(activity);
        ZsSdk.getInstance().showFloatMenu(activity);
        ZsSdk.getInstance().destoryFloatMenu(activity);
        SdkTestSupport.settle();
        assertTrue(SdkTestSupport.channelLog().containsAll(java.util.Arrays.asList("showMenu", "showFloatMenu", "showDestoryMenu")));

        // Clears the log so that the following awaits can only match entries produced after this
        // point.
        ShadowLog.clear();
        // The auto-toolbar flag is static, so finally resets it and later tests do not get the
        // float menu shown on login.
        ZsSdk.setAutoToolbar(true);
        try {
            SdkTestSupport.loginAndWait(activity);
            awaitChannel("showFloatMenu");
        } finally {
            ZsSdk.setAutoToolbar(false);
        }
        ZsSdk.hideToolbar(activity);
        awaitChannel("showDestoryMenu");
        // Clearing again is needed because showFloatMenu is already in the log from the auto
        // toolbar; without it, the last await would pass at once.
        ShadowLog.clear();
        ZsSdk.showToolbar(activity);
        awaitChannel("showFloatMenu");
    }

    @Test
    public void settingsReachTheChannel() throws Exception {
        assertTrue(SdkTestSupport.channelLog().contains("setDebuger true"));
        // Drops the entries written during init, so afterwards the log holds exactly the two
        // orientation calls.
        ShadowLog.clear();
        ZsSdk.getInstance().setScreenOrientation(ZsSdk.ScreenOrientation.Orientation_Vertical);
        assertFalse(ZsSdkData.getInstance().getOrientationIsLandscape());
        ZsSdk.getInstance().setScreenOrientation(ZsSdk.ScreenOrientation.Orientation_Horizontal);
        assertTrue(ZsSdkData.getInstance().getOrientationIsLandscape());
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT is 1, LANDSCAPE 0
        assertEquals("[setScreenOrientation 1, setScreenOrientation 0]", SdkTestSupport.channelLog().toString());
    }
}
