/*
 * Sends GET and form POST requests over HttpURLConnection and wraps the status and the fully read
 * body in an Apache BasicHttpResponse, so callers use isHttpResponseSuccess and
 * getHttpResponseString on it. A non-null userAgent is sent in the header named by
 * Extra.NETWORK_KEY_USER_AGENT1. Both the connect and read timeouts are 15 seconds. Network errors
 * reach the caller as IOException, while HTTP error codes come back as normal responses.
 */
package com.pelvobex.zssdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * HTTP请求：用户信息放在 Extra.NETWORK_KEY_USER_AGENT1 请求头中
 */
public class NetworkHelper {
    private static final int TIMEOUT = 15 * 1000;

    public static HttpResponse sendHttpPostString(String url, List<NameValuePair> params, String userAgent) throws IOException {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (NameValuePair param : params) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Names and values are URL-encoded as UTF-8, and a null value becomes empty. For
                // example, pairs a=1 and b=null give the body "a=1&b=". A null or empty list gives
                // an empty body that is still POSTed.
                body.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        }
        return send(url, "POST", body.toString().getBytes("UTF-8"), userAgent);
    }

    public static HttpResponse sendHttpPostStringNoparam(String url, String userAgent) throws IOException {
        // The empty byte array, unlike null, still goes through the output branch, so the request
        // is a POST with a form Content-Type and no body.
        return send(url, "POST", new byte[0], userAgent);
    }

    public static HttpResponse sendHttpGetString(String url, String userAgent) throws IOException {
        // A null body skips the output branch, so nothing is written for GET.
        return send(url, "GET", null, userAgent);
    }

    public static boolean isHttpResponseSuccess(HttpResponse response) {
        // Only exactly 200 counts as success; other 2xx codes and redirects that reach the caller
        // fail this check.
        return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
    }

    public static String getHttpResponseString(HttpResponse response) throws IOException {
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    private static HttpResponse send(String url, String method, byte[] body, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);
            if (userAgent != null) {
                connection.setRequestProperty(Extra.NETWORK_KEY_USER_AGENT1, userAgent);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Codes from 400 up are read from the error stream, which can be null, and the entity
            // is then empty. This way a 404 or 500 is returned with its body instead of throwing.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    content.write(buffer, 0, n);
                }
                in.close();
            }
            // The body is already copied into memory, so the response entity stays readable after
            // the finally block disconnects.
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, connection.getResponseMessage());
            response.setEntity(new ByteArrayEntity(content.toByteArray()));
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
