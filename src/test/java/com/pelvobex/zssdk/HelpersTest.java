/*
 * Exercises the static helpers that requests are built from: Base64, AES and RC4 round trips, MD5
 * and unicode escaping, reading a birth date from an ID number, the encrypted user header, and the
 * language and channel defaults. ZsSdkData.init supplies the app id and key that the header
 * carries and is encrypted with. Nothing here talks to the server; the one network call aims at a
 * port known to be closed.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Application;

import com.pelvobex.zssdk.extra.GameRoleInfo;
import com.pelvobex.zssdk.utils.AESUtil;
import com.pelvobex.zssdk.utils.EncryptHelper;
import com.pelvobex.zssdk.utils.Helper;
import com.pelvobex.zssdk.utils.JsonHelper;
import com.pelvobex.zssdk.utils.ParamsHelper;
import com.pelvobex.zssdk.utils.ProjectHelper;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Holds non-ASCII characters and a space, so the round trips cover multibyte UTF-8.
     */
    private static final String TEXT = "{\"name\":\"张三 1\"}";

    @Test
    public void encryptionsRoundTrip() throws Exception {
        assertEquals(TEXT, EncryptHelper.decodeToStringByBase64(EncryptHelper.encodeByBase64(TEXT)));

        String aes = EncryptHelper.encryptByAESWithBase64(TEXT, "key", 8);
        // Only shows that the ciphertext is not the plain JSON. Decrypting with the same key
        // restores the text, while a different key yields null rather than throwing.
        assertFalse(aes.contains("name"));
        assertEquals(TEXT, new String(EncryptHelper.decryptByAES(EncryptHelper.decodeByBase64(aes), "key"), "UTF-8"));
        assertNull(EncryptHelper.decryptByAES(EncryptHelper.decodeByBase64(aes), "another key"));
        assertEquals("张三 1", JsonHelper.aesDecrypt(AESUtil.encryptBase64(TEXT, "key"), "key").getString("name"));
        assertNull(JsonHelper.aesDecrypt("not base64 at all", "key"));

        String rc4 = EncryptHelper.encryptByRC4(TEXT);
        // RC4 output is lowercase hex; empty input and null input both give an empty string.
        assertTrue(rc4.matches("[0-9a-f]+"));
        assertEquals(TEXT, EncryptHelper.decryptByRC4(rc4));
        assertEquals("", EncryptHelper.encryptByRC4(""));
        assertEquals("", EncryptHelper.decryptByRC4(null));

        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptHelper.md5("abc"));
        // Every char, ASCII included, becomes a backslash-u escape with four lowercase hex digits.
        assertEquals("\\u0061\\u4e2d", EncryptHelper.string2Unicode("a中"));
    }

    @Test
    public void networkImageFromAnUnreachableHostIsNull() throws Exception {
        // Binding port 0 and then closing the socket leaves a loopback port with no listener, so
        // the fetch fails quickly with a refused connection.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        assertNull(ProjectHelper.getNetworkImage("http://127.0.0.1:" + closed.getLocalPort() + "/a.png"));
    }

    @Test
    public void birthDateReadsFromGoodIdNumbersOnly() {
        // An 18-digit number carries the date at digits 7 to 14 (19900307), and a 15-digit one
        // carries a two-digit year at digits 7 to 12 (900307); both give 1990-03-07. A 16-digit
        // number, an impossible date, an empty string or null gives null.
        assertEquals("1990-03-07", Helper.extractYearMonthDayOfIdCard("11010119900307123X"));
        assertEquals("1990-03-07", Helper.extractYearMonthDayOfIdCard("110101900307123"));
        assertNull(Helper.extractYearMonthDayOfIdCard("110101199002301234"));
        assertNull(Helper.extractYearMonthDayOfIdCard("1101011990030712"));
        assertNull(Helper.extractYearMonthDayOfIdCard(""));
        assertNull(Helper.extractYearMonthDayOfIdCard(null));
    }

    @Test
    public void userHeaderCarriesTheRoleAndAKeptUuid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // App id 7 and key "key" are what the header then carries and is encrypted with.
        ZsSdkData.getInstance().init(null, 7, "key");
        GameRoleInfo role = new GameRoleInfo();
        role.setRoleID("r42");
        role.setRoleCreate(true);
        ZsSdkData.getInstance().setGameRoleInfo(role);

        JSONObject header = JsonHelper.aesDecrypt(ParamsHelper.getUserHeader(), "key");
        assertEquals("r42", header.getString("role_id"));
        // The boolean role-create flag travels as the string "1".
        assertEquals("1", header.getString("role_create"));
        assertEquals(7, header.getInt("zs_app_id"));
        // The header's uuid is the one ParamsHelper keeps, and it is stored in a file under the
        // app's files directory.
        assertEquals(header.getString("zs_uuid"), ParamsHelper.getUUID());
        assertTrue(new File(app.getFilesDir(), "pelvobex_ua_uuid_file_ul").isFile());
    }

    @Test
    public void languageAndChannelDefaults() {
        // The default locale is JVM-wide, so finally restores it to keep other tests' language
        // unchanged.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.TAIWAN);
            assertEquals("zh-tw", ProjectHelper.getLangString());
            Locale.setDefault(Locale.CHINA);
            assertEquals("zh-cn", ProjectHelper.getLangString());
            Locale.setDefault(Locale.US);
            assertEquals("en", ProjectHelper.getLangString());
        } finally {
            Locale.setDefault(saved);
        }
        // Under the test application, the channel ID and the channel name come out as these fixed
        // values.
        assertEquals("cloudtop", ProjectHelper.getChannelID(RuntimeEnvironment.getApplication()));
        assertEquals("1", ParamsHelper.getChannelName());
    }
}
