/*
 * Encrypts and decrypts with AES, using a key cut from the MD5 hex of the password. Any failure,
 * such as a bad key length, a wrong password or bad padding on decrypt, returns null instead of
 * throwing.
 */
package com.pelvobex.zssdk.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding；密钥取密码MD5串的前 2 * blockSize 个字符(8 即 AES-128)
 */
public class AES {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] encrypt(String content, String password, int blockSize) {
        return doFinal(Cipher.ENCRYPT_MODE, content.getBytes(UTF8), password, blockSize);
    }

    public static byte[] encrypt(String content, String password) {
        return encrypt(content, password, Extra.AES_ENCRYPT_BLOCK_SIZE);
    }

    public static byte[] decrypt(byte[] content, String password) {
        return doFinal(Cipher.DECRYPT_MODE, content, password, Extra.AES_ENCRYPT_BLOCK_SIZE);
    }

    private static byte[] doFinal(int mode, byte[] content, String password, int blockSize) {
        try {
            // With blockSize 8, the first 16 of the 32 hex characters become a 16-byte key, which
            // is AES-128. With blockSize 16 all 32 are used, which is AES-256. Above 16, substring
            // throws and the catch returns null.
            byte[] key = MD5.md5(password).substring(0, 2 * blockSize).getBytes(UTF8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (Exception e) {
            return null;
        }
    }
}
