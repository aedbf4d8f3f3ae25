/*
 * Reverses the encrypted response format: Base64 decode, AES decrypt with the key, then JSON
 * parse. Bad Base64, a failed decrypt (null bytes) or text that is not JSON all give null.
 */
package com.pelvobex.zssdk.utils;

import java.nio.charset.Charset;

import org.json.JSONObject;

public class JsonHelper {

    /**
     * 解密接口返回的串(Base64后AES)为JSON，失败时为null
     */
    public static JSONObject aesDecrypt(String content, String key) {
        try {
            byte[] bytes = AES.decrypt(Base64.decode(content), key);
            return bytes == null ? null : new JSONObject(new String(bytes, Charset.forName("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }
}
