/*
 * Covers SDK init in four cases: success against the local server, a null activity, a server
 * configured with another app key, and no server at all. serverBack undoes any reconfiguration by
 * restarting the server with the default key and product, so later tests find the usual setup.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import com.pelvobex.zssdk.listener.InitZsSdkListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @BeforeClass
    public static void server() throws Exception {
        SdkTestSupport.startServer();
    }

    @After
    public void serverBack() throws Exception {
        SdkTestSupport.restartServer(SdkTestSupport.APP_KEY, SdkTestSupport.PRODUCT_ID);
    }

    @Test
    public void initSetsUpTheChannelWithTheServersProduct() throws Exception {
        assertEquals("[success]", SdkTestSupport.initAndWait(SdkTestSupport.activity()).toString());
        List<String> channel = SdkTestSupport.channelLog();
        // The channel is inited with the product id and key that the server returned, not with the
        // app's own id 7 and its key.
        assertTrue(channel.toString(), channel.contains("initsdk appId=11 appKey=product-key"));
        // the server's game_orientation "0" is landscape
        assertTrue(channel.contains("setScreenOrientation 0"));
    }

    @Test
    public void initWithoutActivityFails() {
        final List<String> results = new ArrayList<String>();
        ZsSdk.getInstance().init(null, SdkTestSupport.APP_ID, SdkTestSupport.APP_KEY, new InitZsSdkListener() {
            @Override
            public void onInitSuccess() {
                results.add("success");
            }

            @Override
            public void onInitFailure(String msg) {
                results.add(msg);
            }
        });
        // A null activity fails synchronously, before any request, so no waiting is needed.
        assertEquals("[activity = null ]", results.toString());
    }

    @Test
    public void initRefusedByAServerOfAnotherAppFails() throws Exception {
        SdkTestSupport.restartServer("another-app-key", SdkTestSupport.PRODUCT_ID);
        // A key mismatch and a missing server both end in the same generic network failure
        // message.
        assertEquals("[failure 网络请求失败]", SdkTestSupport.initAndWait(SdkTestSupport.activity()).toString());
    }

    @Test
    public void initWithNoServerListeningFails() throws Exception {
        SdkTestSupport.stopServer();
        assertEquals("[failure 网络请求失败]", SdkTestSupport.initAndWait(SdkTestSupport.activity()).toString());
    }
}
