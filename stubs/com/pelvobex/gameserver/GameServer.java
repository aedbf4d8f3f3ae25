/*
 * Stand-in for the game's server (not rebuilt here): an HTTP server on a loopback port that reads
 * what RequestModel and ZsSdkExtendFuction send (the AES header and form fields, decrypted with
 * the SDK's own helpers) and answers each path of Extra.URL with AES JSON {result, desc, dialog,
 * data} worked out from the request. It keeps its users in memory: a restart signs everyone out.
 *
 * By hand: java -cp <classes>:<android-all jar> com.pelvobex.gameserver.GameServer
 *          port appKey productId productKey orientation
 */
package com.pelvobex.gameserver;

import com.pelvobex.zssdk.utils.AESUtil;
import com.pelvobex.zssdk.utils.EncryptHelper;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.Helper;
import com.pelvobex.zssdk.utils.JsonHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {
    private final HttpServer server;
    private final String appKey;
    private final String productId;
    private final String productKey;
    private final String orientation;
    /** channel user id -> this server's user id */
    private final Map<String, String> userIds = new HashMap<String, String>();
    /** signed-in user id -> token */
    private final Map<String, String> sessions = new HashMap<String, String>();
    private int orderCount = 0;

    public GameServer(int port, String appKey, String productId, String productKey, String orientation) throws IOException {
        this.appKey = appKey;
        this.productId = productId;
        this.productKey = productKey;
        this.orientation = orientation;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    reply(exchange);
                } catch (Exception e) {
                    exchange.sendResponseHeaders(500, -1);
                }
                exchange.close();
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void reply(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        JSONObject header = JsonHelper.aesDecrypt(exchange.getRequestHeaders().getFirst(Extra.NETWORK_KEY_USER_AGENT1), appKey);
        Map<String, String> form = readForm(exchange.getRequestBody());
        JSONObject answer;
        if (header == null) {
            answer = refuse("unknown app", 0);
        } else if (path.equals("/api/init")) {
            answer = init();
        } else if (path.equals("/api/login_request")) {
            answer = login(header, form);
        } else if (path.equals("/api/role_request")) {
            answer = header.optString("role_id").isEmpty() ? refuse("no role id", 0) : accept("role reported", null);
        } else if (path.equals("/api/order_request")) {
            answer = order(form);
        } else if (path.equals("/api/login_out_request")) {
            sessions.remove(form.get("user_id"));
            answer = accept("logged out", null);
        } else if (path.equals("/api/login_check")) {
            String token = sessions.get(header.optString("zs_user_id"));
            boolean signedIn = token != null && token.equals(header.optString("zs_user_token"));
            answer = accept("", new JSONObject().put("login_out", signedIn ? 1 : 0));
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = AESUtil.encryptBase64(answer.toString(), appKey).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JSONObject init() throws JSONException {
        JSONObject data = new JSONObject().put("c_product_id", productId).put("c_product_key", productKey)
                .put("continue", "1").put("game_orientation", orientation);
        return accept("", data);
    }

    /**
     * A channel user with an empty token, or signed in for another product, is refused.
     */
    private JSONObject login(JSONObject header, Map<String, String> form) throws JSONException {
        String channelUser = form.get("user_id");
        if (Helper.isEmpty(form.get("user_token")) || Helper.isEmpty(channelUser)) {
            return refuse("channel token missing", 1);
        }
        if (!productId.equals(header.optString("c_app_id"))) {
            return refuse("channel product " + header.optString("c_app_id") + " is not served here", 1);
        }
        String userId = userIds.get(channelUser);
        if (userId == null) {
            userId = String.valueOf(1000 + userIds.size() + 1);
            userIds.put(channelUser, userId);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(userId, token);
        return accept("", new JSONObject().put("user_id", userId).put("user_token", token).put("continue", "1"));
    }

    private JSONObject order(Map<String, String> form) throws JSONException {
        if (Helper.isEmpty(form.get("pay_order_id")) || Helper.isEmpty(form.get("pay_goods_code"))) {
            return refuse("order id and goods code are needed", 1);
        }
        try {
            Double.parseDouble(form.get("pay_goods_price"));
        } catch (RuntimeException e) {
            return refuse("price is not a number", 1);
        }
        orderCount++;
        JSONObject data = new JSONObject()
                .put("platform_order_id", "P" + System.currentTimeMillis() + orderCount)
                .put("platform_goods_code", form.get("pay_goods_code"))
                .put("platform_goods_name", form.get("pay_goods_name"))
                .put("platform_goods_count", form.get("pay_goods_count"))
                .put("platform_goods_price", form.get("pay_goods_price"))
                .put("platform_goods_unit", form.get("pay_goods_unit"))
                .put("platform_callback_url", form.get("pay_callback_url"))
                .put("platform_pay_ext", form.get("pay_ext"))
                .put("continue", "1");
        return accept("", data);
    }

    private static JSONObject accept(String desc, JSONObject data) throws JSONException {
        JSONObject answer = new JSONObject().put("result", 1).put("desc", desc).put("dialog", 0);
        return data == null ? answer : answer.put("data", data);
    }

    private static JSONObject refuse(String desc, int dialog) throws JSONException {
        return new JSONObject().put("result", 0).put("desc", desc).put("dialog", dialog);
    }

    /**
     * Form fields, each decrypted with the app key; a field that does not decrypt reads as empty.
     */
    private Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            content.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : content.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), decrypt(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
            }
        }
        return form;
    }

    private String decrypt(String value) {
        try {
            byte[] plain = EncryptHelper.decryptByAES(EncryptHelper.decodeByBase64(value), appKey);
            return plain == null ? "" : new String(plain, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4]);
        System.out.println("game server stand-in on http://127.0.0.1:" + server.getPort());
    }
}
