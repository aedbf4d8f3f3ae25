/*
 * Tests the request layer under the SDK. EventHandler2Post and EventHandler2Get send to a URL,
 * decrypt the reply and hand the JSON to a ResultHandlerInEvent. The result entities parse
 * replies, and CommonHandle turns messages into toasts, a progress dialog or calls to the caller's
 * handler. appKey inits ZsSdkData with the test app key before each test, so headers and the
 * launch_behind param are encrypted under it. serverBack only restarts a stopped server, since
 * startServer does nothing while one is running.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.Message;

import com.pelvobex.zssdk.data.CommonEventHandler;
import com.pelvobex.zssdk.data.CommonHandle;
import com.pelvobex.zssdk.data.EventHandler2Get;
import com.pelvobex.zssdk.data.EventHandler2Post;
import com.pelvobex.zssdk.entity.InitResultEntity;
import com.pelvobex.zssdk.entity.LoginResultEntity;
import com.pelvobex.zssdk.entity.PayResultEntity;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.ParamsHelper;
import com.pelvobex.zssdk.utils.ZsSdkData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * Results in arrival order; doExceptionHandler records a null entry.
     */
    private final List<JSONObject> results = new ArrayList<JSONObject>();
    private final ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

    private final CommonEventHandler.ResultHandlerInEvent handler = new CommonEventHandler.ResultHandlerInEvent() {
        @Override
        public void doResultHandler(JSONObject result) {
            results.add(result);
        }

        @Override
        public void doExceptionHandler() {
            results.add(null);
        }
    };

    /**
     * Waits for the first result and removes it, so two requests in one test each read their own
     * reply, in order.
     */
    private JSONObject awaitResult() throws Exception {
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
        return results.remove(0);
    }

    @BeforeClass
    public static void server() throws Exception {
        SdkTestSupport.startServer();
    }

    @Before
    public void appKey() {
        ZsSdkData.getInstance().init(null, SdkTestSupport.APP_ID, SdkTestSupport.APP_KEY);
        // The value is encrypted by encryptParams under the key just set.
        params.add(new BasicNameValuePair("launch_behind", ZsSdkData.getInstance().encryptParams("1")));
    }

    @After
    public void serverBack() throws Exception {
        SdkTestSupport.startServer();
    }

    @Test
    public void postAndGetGiveTheDecryptedJson() throws Exception {
        new EventHandler2Post(Extra.URL.DeviceInit, params, ParamsHelper.getUserHeader(), handler);
        JSONObject init = awaitResult();
        assertEquals(1, init.getInt("result"));
        assertEquals(SdkTestSupport.PRODUCT_ID, init.getJSONObject("data").getString("c_product_id"));

        new EventHandler2Get(Extra.URL.UserCheck, ParamsHelper.getUserHeader(), handler);
        assertEquals(0, awaitResult().getJSONObject("data").getInt("login_out"));
    }

    @Test
    public void getParamsReachTheServerEncoded() throws Exception {
        final List<String> queries = new ArrayList<String>();
        // A throwaway server on a free loopback port records each raw query and answers 404 with
        // no body. The request ends on the failure path, but its query is still captured.
        HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                queries.add(exchange.getRequestURI().getRawQuery());
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        echo.start();
        ArrayList<NameValuePair> query = new ArrayList<NameValuePair>();
        query.add(new BasicNameValuePair("name", "a b&c=d#中"));
        new EventHandler2Get("http://127.0.0.1:" + echo.getAddress().getPort() + "/x", query, null, handler);
        awaitResult();
        echo.stop(0);
        // A space becomes '+', the reserved characters are percent-escaped and the non-ASCII
        // character is sent as its three UTF-8 bytes, in form-encoding style.
        assertEquals("[name=a+b%26c%3Dd%23%E4%B8%AD]", queries.toString());
    }

    @Test
    public void repliesWithoutDataParse() throws Exception {
        // A refusal has no data object, and each entity must still read desc from it.
        JSONObject refusal = new JSONObject("{\"result\":0,\"desc\":\"refused\"}");
        assertEquals("refused", new InitResultEntity(refusal).getDesc());
        assertEquals("refused", new LoginResultEntity(refusal).getDesc());
        assertEquals("refused", new PayResultEntity(refusal).getDesc());
    }

    @Test
    public void failuresGiveTheFailureJson() throws Exception {
        SdkTestSupport.stopServer();
        new EventHandler2Post(Extra.URL.DeviceInit, params, ParamsHelper.getUserHeader(), handler);
        // With no server, the failure JSON carries result 0, the fixed message and dialog 1.
        assertEquals("{\"result\":0,\"desc\":\"网络请求失败\",\"dialog\":1}", awaitResult().toString());

        SdkTestSupport.startServer();
        new EventHandler2Get(Extra.URL.DeviceInit.replace("/api/init", "/missing"), ParamsHelper.getUserHeader(), handler);
        // When the server answers with an error status, the code is appended to the same message,
        // here 404 for an unknown path.
        assertEquals("网络请求失败404", awaitResult().getString("desc"));
    }

    @Test
    public void commonHandleShowsMessagesAndTheProgressDialog() {
        Activity activity = SdkTestSupport.activity();
        final List<Integer> passedOn = new ArrayList<Integer>();
        CommonHandle handle = new CommonHandle(activity, new CommonHandle.HandleMessage() {
            @Override
            public void doHandleMessage(Message msg) {
                passedOn.add(msg.what);
            }
        });
        handle.obtainMessage(Extra.MessageKey.SHOWMESSAGE, "hello").sendToTarget();
        handle.sendEmptyMessage(Extra.MessageKey.SHOWPROCESS);
        // The messages are queued on the main looper, so idling it runs them before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        handle.sendEmptyMessage(Extra.MessageKey.DISMISSPROCESS);
        // Only this unhandled key reaches doHandleMessage; the show-message, show-progress and
        // dismiss keys are consumed by CommonHandle itself.
        handle.sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals("[7]", passedOn.toString());
    }
}
