/*
 * Checks that login and pay refuse to run before the SDK has been initialised, each failure
 * arriving as a message on the caller's listener. Neither test starts the server, so no init can
 * succeed here, and the waits go through SdkTestSupport, which idles the main looper.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.listener.PayZsSdkListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls a game makes before init; nothing here may init the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class BeforeInitTest {
    /**
     * Collects pay callbacks in arrival order, so one toString compares the whole sequence of
     * outcomes.
     */
    private final List<String> results = new ArrayList<String>();

    private final PayZsSdkListener payListener = new PayZsSdkListener() {
        @Override
        public void onPayEnd(String orderid) {
            results.add("end");
        }

        @Override
        public void onPayFailure(String msg) {
            results.add(msg);
        }
    };

    @Test
    public void loginFailsWithoutInitOrActivity() throws Exception {
        assertEquals("activity = null", SdkTestSupport.loginResult(null));
        assertEquals("init error", SdkTestSupport.loginResult(SdkTestSupport.activity()));
    }

    @Test
    public void payFailsWithoutOrderOrInit() {
        Activity activity = SdkTestSupport.activity();
        ZsSdk.getInstance().pay(activity, null, payListener);
        ZsSdk.getInstance().pay(activity, new ZsOrderInfo(), payListener);
        // The null order and the empty order give different messages, exactly one each, and
        // neither reaches onPayEnd.
        assertEquals("[orderinfo = null, check ----> sdk.init()]", results.toString());
    }
}
