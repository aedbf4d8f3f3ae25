/*
 * Encrypts with RC4 and writes the result as lower-case hex, using one static password shared by
 * all calls. The same keystream function both encrypts and decrypts, and it rebuilds the key
 * schedule on each call. Empty input, and for decrypt anything that is not pairs of hex digits,
 * gives "".
 */
package com.pelvobex.zssdk.utils;

import java.nio.charset.Charset;

/**
 * RC4加解密，密文为十六进制串；空串或null得到空串
 */
public class RC4Encrypt {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static String sPassword = Extra.PASSWORD;

    public static void setEncryptPassword(String password) {
        // This changes the key for every later encrypt and decrypt in the process, so text
        // encrypted under the old password no longer decrypts.
        sPassword = password;
    }

    public static String encrypt(String content) {
        if (Helper.isEmpty(content)) {
            return "";
        }
        byte[] data = rc4(content.getBytes(UTF8));
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String decrypt(String content) {
        // Odd-length or non-hex input, such as "abc" or "zz", gives "". Upper-case hex is accepted
        // even though encrypt writes lower case.
        if (Helper.isEmpty(content) || !content.matches("([0-9a-fA-F]{2})+")) {
            return "";
        }
        byte[] data = new byte[content.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(content.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(rc4(data), UTF8);
    }

    /**
     * The state table is rebuilt from the password on every call and is then changed by the output
     * loop, so each call starts the keystream from its beginning. This is what makes encrypt and
     * decrypt reverse each other.
     */
    private static byte[] rc4(byte[] data) {
        byte[] key = sPassword.getBytes(UTF8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
