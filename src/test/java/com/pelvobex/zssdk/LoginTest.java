/*
 * Covers login after init: the user the server returns, how the SDK keeps that user, and a refusal
 * when the server serves another product. serverBack restores the default server after each test,
 * because the refusal test replaces it.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.extra.ZsSdkUserInfo;
import com.pelvobex.zssdk.utils.ZsSdkData;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        SdkTestSupport.startServer();
    }

    @After
    public void serverBack() throws Exception {
        SdkTestSupport.restartServer(SdkTestSupport.APP_KEY, SdkTestSupport.PRODUCT_ID);
    }

    @Test
    public void loginGivesTheServersUserForTheChannelsUser() throws Exception {
        Activity activity = SdkTestSupport.activity();
        SdkTestSupport.initAndWait(activity);
        ZsSdkUserInfo user = SdkTestSupport.loginAndWait(activity);
        // The server issues numeric user ids; the id is also the assertion message, so a failure
        // shows what came back.
        assertTrue(user.getUserId(), user.getUserId().matches("\\d+"));
        assertFalse(user.getUserToken().isEmpty());
        assertSame(user, ZsSdkData.getInstance().getSdkUserInfo());
        assertTrue(ZsSdkData.getInstance().isLogin());
        assertTrue(SdkTestSupport.channelLog().toString().contains("login 1000"));
    }

    @Test
    public void loginRefusedByTheServerFailsAndShowsItsDesc() throws Exception {
        Activity activity = SdkTestSupport.activity();
        SdkTestSupport.initAndWait(activity);
        // Restarting with product 12 keeps the app key valid but makes the server refuse the
        // channel's product 11 at login. The reply's desc goes to the listener and, once settled,
        // is shown as a toast.
        SdkTestSupport.restartServer(SdkTestSupport.APP_KEY, "12");
        assertEquals("channel product 11 is not served here", SdkTestSupport.loginResult(activity));
        SdkTestSupport.settle();
        assertEquals("channel product 11 is not served here", ShadowToast.getTextOfLatestToast());
    }
}
