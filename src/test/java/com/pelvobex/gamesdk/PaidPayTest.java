package com.pelvobex.gamesdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.ReportPayTest;
import com.pelvobex.zssdk.SdkTestSupport;
import com.pelvobex.zssdk.ZsSdk;
import com.pelvobex.zssdk.listener.PayZsSdkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In the channel's package: only a test sets the billing stand-in to paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPayTest {

    @After
    public void unpaid() {
        // PelvoBex.paid is static, so it is reset after each test; otherwise later tests would see
        // payments as already paid.
        PelvoBex.paid = false;
    }

    @Test
    public void paidOrderEndsWithTheOrderIdHandedToTheChannel() throws Exception {
        PelvoBex.paid = true;
        Activity activity = SdkTestSupport.loggedIn();
        final List<String> results = new ArrayList<String>();
        ZsSdk.getInstance().pay(activity, ReportPayTest.order("6"), new PayZsSdkListener() {
            @Override
            public void onPayEnd(String orderid) {
                results.add(orderid);
            }

            @Override
            public void onPayFailure(String msg) {
                results.add("failure " + msg);
            }
        });
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
        // The id the SDK handed to the channel is read back from the channel log, so the test does
        // not need to know how order ids are formed.
        Matcher order = Pattern.compile("enterPayCenter order=(\\S+)").matcher(SdkTestSupport.channelLog().toString());
        assertTrue(order.find());
        // Comparing against a one-element list means exactly one callback arrived, it was onPayEnd
        // and not onPayFailure, and it carried that id.
        assertEquals("[" + order.group(1) + "]", results.toString());
    }
}
