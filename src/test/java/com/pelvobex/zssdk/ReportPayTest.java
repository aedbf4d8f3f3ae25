/*
 * Reports a game role and starts payments for a logged-in user against the local server; every
 * test begins from SdkTestSupport.loggedIn. Report and pay answers reach the main looper after a
 * worker request, so awaitResult polls until a listener has recorded something. A successful pay
 * only opens the channel's pay centre and fires no pay callback, so that test reads the channel
 * log instead.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.listener.PayZsSdkListener;
import com.pelvobex.zssdk.listener.ReportZsSdkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportPayTest {
    /**
     * Both listeners write here with prefixes, so one string shows which callback ran and with
     * what message.
     */
    private final List<String> results = new ArrayList<String>();
    private Activity activity;

    private final ReportZsSdkListener reportListener = new ReportZsSdkListener() {
        @Override
        public void onSuccess(String msg) {
            results.add("success " + msg);
        }

        @Override
        public void onFailure(String msg) {
            results.add("failure " + msg);
        }
    };

    private final PayZsSdkListener payListener = new PayZsSdkListener() {
        @Override
        public void onPayEnd(String orderid) {
            results.add("end " + orderid);
        }

        @Override
        public void onPayFailure(String msg) {
            results.add("failure " + msg);
        }
    };

    private void awaitResult() throws Exception {
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
    }

    /**
     * Builds an order with fixed fields and a caller-chosen price, so one test can pass a numeric
     * price and another a non-numeric one.
     */
    public static ZsOrderInfo order(String price) {
        ZsOrderInfo order = new ZsOrderInfo();
        order.setOrderID("game-order-1");
        order.setGoodsID("gem60");
        order.setGoodsName("60 gems");
        order.setGoodsAccount("1");
        order.setGoodsPrices(price);
        order.setGoodsUnit("CNY");
        order.setCallbackUrl("http://game.example/paid");
        order.setExtraParams("ext-1");
        return order;
    }

    @Before
    public void loggedIn() throws Exception {
        activity = SdkTestSupport.loggedIn();
    }

    @Test
    public void acceptedRoleReachesTheChannel() throws Exception {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("s1");
        role.setServerName("Server 1");
        role.setRoleID("r42");
        role.setRoleName("Hero");
        role.setLevel("10");
        ZsSdk.getInstance().report(role, reportListener);
        awaitResult();
        // The role is accepted, and the reply's message passes through to onSuccess.
        assertEquals("[success role reported]", results.toString());
        SdkTestSupport.settle();
        // The listener has already fired by now; settle gives the channel call time to be logged.
        assertTrue(SdkTestSupport.channelLog().contains("setUserInfo server=s1 Server 1 role=r42 Hero level=10"));
    }

    @Test
    public void roleWithoutIdIsRefused() throws Exception {
        // An empty role has no id and comes back through onFailure, and the channel never receives
        // setUserInfo.
        ZsSdk.getInstance().report(new GameRoleInfo(), reportListener);
        awaitResult();
        assertEquals("[failure no role id]", results.toString());
        assertFalse(SdkTestSupport.channelLog().toString().contains("setUserInfo"));
    }

    @Test
    public void payOpensThePayCentreWithTheServersOrderAndStaysUnpaid() throws Exception {
        ZsSdk.getInstance().pay(activity, order("6"), payListener);
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SdkTestSupport.channelLog().toString().contains("enterPayCenter");
            }
        });
        String channel = SdkTestSupport.channelLog().toString();
        // The order id given to the channel is the server's, P followed by digits, rather than the
        // game's own order id; the other fields are copied from the order.
        assertTrue(channel, channel.matches(".*enterPayCenter order=P\\d+ goods=gem60 name=60 gems count=1 price=6 unit=CNY"
                + " ext=ext-1 callback=http://game.example/paid.*"));
        SdkTestSupport.settle();
        // Settling and still finding no result shows that opening the pay centre calls neither
        // onPayEnd nor onPayFailure.
        assertEquals("[]", results.toString());
    }

    @Test
    public void orderWithABadPriceIsRefused() throws Exception {
        ZsSdk.getInstance().pay(activity, order("six"), payListener);
        awaitResult();
        // A non-numeric price fails with this reason, which also shows as a toast, and the pay
        // centre is never opened.
        assertEquals("[failure price is not a number]", results.toString());
        SdkTestSupport.settle();
        assertEquals("price is not a number", ShadowToast.getTextOfLatestToast());
        assertFalse(SdkTestSupport.channelLog().toString().contains("enterPayCenter"));
    }
}
