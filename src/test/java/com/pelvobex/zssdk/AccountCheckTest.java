/*
 * Checks the SDK's periodic account check. Five idle minutes after login the check finds the user
 * still known and keeps them logged in. After the server is restarted, the next five minutes lead
 * the SDK to log the user out and tell the channel.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvobex.zssdk.utils.ZsSdkData;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Alone in its class: the check loop's five minutes count from the login that started it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCheckTest {

    @Test
    public void accountCheckLogsOutAUserTheServerSignedOut() throws Exception {
        SdkTestSupport.loggedIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // settle lets the work started by the first check finish before the login state is
        // asserted.
        SdkTestSupport.settle();
        assertTrue("still signed in on the server", ZsSdkData.getInstance().isLogin());

        // The restarted server is built with the same app key and product id, so what the next
        // check sees differs only in the server's state, not in its configuration.
        SdkTestSupport.restartServer(SdkTestSupport.APP_KEY, SdkTestSupport.PRODUCT_ID);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ZsSdkData.getInstance().isLogin();
            }
        });
        assertTrue(SdkTestSupport.channelLog().toString().contains("logout 1000"));
    }
}
