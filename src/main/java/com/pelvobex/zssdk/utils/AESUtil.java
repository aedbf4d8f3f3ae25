/*
 * Returns null for a null input or a failed encryption; otherwise it returns the AES bytes as
 * unwrapped Base64.
 */
package com.pelvobex.zssdk.utils;

/**
 * AES加密后Base64编码，失败时为null
 */
public class AESUtil {

    public static String encryptBase64(String content, String password) {
        if (content == null || password == null) {
            return null;
        }
        byte[] bytes = AES.encrypt(content, password);
        return bytes == null ? null : Base64.encode(bytes);
    }
}
