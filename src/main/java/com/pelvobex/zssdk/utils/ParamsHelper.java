/*
 * Collects device, network, locale, account, channel and game-role values into one JSON object
 * and, in getUserHeader, turns it into an encrypted Base64 string. Most readers fall back to an
 * empty string, 0 or a default value instead of throwing, and putStringObject stores "" in place
 * of null. Two identifiers are kept RC4-encrypted in files under the internal file directory:
 * getUUID creates a random UUID once and reuses it, and getWifiMacAddress stores the first BSSID
 * it sees for getLastWifiMacAddress. Several methods read the global application context from
 * ActivityHelper, which must be set before they run.
 */
package com.pelvobex.zssdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

public class ParamsHelper {
    private static final String TAG = ParamsHelper.class.getSimpleName();
    private static String sUserAgent1;

    public static void deleteUserAgent1() {
        sUserAgent1 = null;
    }

    /**
     * Stores value under key and writes "" in place of null, because org.json's put with a null
     * value removes the key instead of keeping it. Any exception from put is logged and not
     * rethrown.
     */
    public static void putStringObject(JSONObject jsonObject, String key, Object value) {
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            if (null == value) {
                value = "";
            }
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "error " + e.getMessage());
        }
    }

    /**
     * 获取UA
     *
     * @return
     */
    public static String getUserHeader() {
        // Builds the payload in three groups under fixed keys: SDK account and device values, then
        // channel account values from GameSdkData, then the current game role. The JSON text is
        // then encrypted with the app key that ZsSdkData.init stored.
        String userAgent = "";
        JSONObject jsonObject = new JSONObject();
        // PelvoBex SDK注册信息
        putStringObject(jsonObject, "zs_user_id", ZsSdkData.getInstance().getUserID());
        putStringObject(jsonObject, "zs_user_token", ZsSdkData.getInstance().getUserToken());
        // Orientation goes in as the number 0 or 1, or as the string "" when unknown, so the JSON
        // type of this key varies.
        putStringObject(jsonObject, "zs_game_orientation", getScreenOritation());
        putStringObject(jsonObject, "zs_platform", "2");
        putStringObject(jsonObject, "zs_game_ver", ActivityHelper.getCurrentVersionName());
        putStringObject(jsonObject, "zs_app_id", ZsSdkData.getInstance().getAppId());
        putStringObject(jsonObject, "zs_device_type", getDeviceType());
        putStringObject(jsonObject, "zs_lang", ProjectHelper.getLangString());
        putStringObject(jsonObject, "zs_net", getNetType());
        putStringObject(jsonObject, "zs_os_ver", Build.VERSION.RELEASE);
        // IDFA
        putStringObject(jsonObject, "zs_idfa", "");
        putStringObject(jsonObject, "zs_device_model", Build.MANUFACTURER + " " + Build.MODEL);
        putStringObject(jsonObject, "zs_sdk_ver", Extra.VERSION);

        // The first call may create a UUID and write it to a file, so building the payload can
        // touch storage.
        putStringObject(jsonObject, "zs_uuid", getUUID());
        // Gives the Build-derived number when the phone-state permission is missing, and "" on any
        // error.
        putStringObject(jsonObject, "zs_imei", getIMEI(ActivityHelper.getGlobalApplicationContext()));

        //渠道信息
        putStringObject(jsonObject, "c_user_id", GameSdkData.getInstance().getUserid());
        putStringObject(jsonObject, "c_sdk_ver", GameSdkData.getInstance().getSdkver());
        putStringObject(jsonObject, "c_app_id", GameSdkData.getInstance().getAppid());
        putStringObject(jsonObject, "c_channel_id", getChannelName());
        putStringObject(jsonObject, "c_bundle_id", ZsSdkData.getInstance().getPackagename());
        putStringObject(jsonObject, "c_user_token", GameSdkData.getInstance().getUsertoken());
        putStringObject(jsonObject, "c_user_nick", GameSdkData.getInstance().getUsernick());

        //游戏上报角色数据
        putStringObject(jsonObject, "role_id", ZsSdkData.getInstance().getGameRoleInfo().getRoleID());
        putStringObject(jsonObject, "role_name", ZsSdkData.getInstance().getGameRoleInfo().getRoleName());
        putStringObject(jsonObject, "role_server_code", ZsSdkData.getInstance().getGameRoleInfo().getServerID());
        putStringObject(jsonObject, "role_server_name", ZsSdkData.getInstance().getGameRoleInfo().getServerName());
        putStringObject(jsonObject, "role_level", ZsSdkData.getInstance().getGameRoleInfo().getLevel());
        putStringObject(jsonObject, "role_vip", ZsSdkData.getInstance().getGameRoleInfo().getVipLevel());
        // The boolean is mapped to the Extra true/false constants instead of being stored as a
        // JSON boolean.
        putStringObject(jsonObject, "role_create", ZsSdkData.getInstance().getGameRoleInfo().getRoleCreate() ? Extra.BOOLEAN_TRUE : Extra.BOOLEAN_FALSE);
        putStringObject(jsonObject, "role_balance", ZsSdkData.getInstance().getGameRoleInfo().getRoleBalance());
        putStringObject(jsonObject, "role_partyname", ZsSdkData.getInstance().getGameRoleInfo().getRolePartyName());
        userAgent = jsonObject.toString();
        // The result may be null, and in that case null is what this method returns.
        userAgent = AESUtil.encryptBase64(userAgent, ZsSdkData.getInstance().getAppKey());
        // 替换罗列中的回车
        if (null != userAgent) {
            // Removes newline characters and double spaces from the encoded text so the payload
            // stays on one line.
            userAgent = userAgent.replace("\n", "");
            userAgent = userAgent.replace("  ", "");
        }

        return userAgent;
    }

    /**
     * Returns Integer 0 for landscape, Integer 1 for portrait, and the string "" when there is no
     * context or the orientation is neither value.
     */
    public static Object getScreenOritation() {
        if (ActivityHelper.getGlobalApplicationContext() == null) {
            return "";
        }
        Configuration mConfiguration = ActivityHelper.getGlobalApplicationContext().getResources().getConfiguration();
        // 获取屏幕方向
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            return 0;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            return 1;
        }
        return "";
    }

    /**
     * Reads the channel from manifest metadata and returns "1" when it is unusable. For example,
     * with no metadata key getChannelIDFromXml gives "", so the result is "1".
     */
    public static Object getChannelName() {
        String channel = ProjectHelper.getChannelIDFromXml(ActivityHelper.getGlobalApplicationContext());
        // Besides null and empty, the literal text "null" is rejected.
        if ((channel != null) && !TextUtils.isEmpty(channel) && !channel.equals("null")) {
            Log.e(TAG, "channel:" + channel);
            return channel;
        } else {
            return "1";
        }
    }


    /**
     * Returns 10 for a phone and 11 for a pad. A screen-size bucket of large or above counts as a
     * pad. With no context the result is 10.
     */
    public static Object getDeviceType() {
        int Phone = 10;
        int pad = 11;
        Context context = ActivityHelper.getGlobalApplicationContext();
        if (context == null) {
            return Phone;
        }
        boolean isPad = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;//屏幕尺寸大于normal
        if (isPad) {
            return pad;
        }
        return Phone;
    }

    public static String getNetType() {
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) ActivityHelper.getGlobalApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            // An active network named "wifi" in any case gives "1", any other active network gives
            // "2", and no active network gives "". Any exception, including one from a null
            // context, also gives "".
            return null != networkInfo ? ("wifi".equalsIgnoreCase(networkInfo.getTypeName()) ? "1" : "2") : "";
        } catch (Exception e) {
            return "";
        }

    }

    public static String getIMEI(Context context) {
        // Turns a null or empty result into "". When the result is non-empty, the lookup runs
        // twice.
        return TextUtils.isEmpty(getimeibyContext(context)) ? "" : getimeibyContext(context);
    }

    /**
     * 获取手机的IMEI号，需要权限：READ_PHONE_STATE
     *
     * @param context
     * @return
     */
    public static String getimeibyContext(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE this returns the Build-derived number from
            // getDeviceSerialNumber instead of an IMEI.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return getDeviceSerialNumber();
            }
            // getDeviceId can return null. Any exception here, such as a SecurityException, leaves
            // the result as "".
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            imei = "";
        }
        return imei;
    }

    /**
     * 获取URL中某个参数的值
     * getParamValueFromUrl("http://baidu.com?partner_id=sx_777","partner_id")
     *
     * @param url       完整的URL
     * @param paramName 参数名
     * @return 如果没有取到，则返回空字符串""
     */
    public static String getParamValueFromUrl(String url, String paramName) {
        String result = "";
        if (!Helper.isNotEmpty(url) || !Helper.isNotEmpty(paramName)) {
            return result;
        }

        // Tries "?name=" first and otherwise "&name=". The value runs to the next '&' or to the
        // end of the string, with no decoding. For example, "a.com?x=1&id=7#top" with "id" has no
        // "?id=", so "&id=" is used and the result is "7#top".
        String key = url.contains("?" + paramName + "=") ? "?" + paramName + "=" : "&" + paramName + "=";
        if (!url.contains(key)) {
            return result;
        }
        // The name must follow "?" or "&" and be followed by "=". For example, "a.com?id=7&x=1"
        // with "id" gives "7".
        String subUrl = url.substring(url.indexOf(key) + key.length());
        if (subUrl.contains("&")) {
            return subUrl.substring(0, subUrl.indexOf('&'));
        }
        return subUrl;
    }

    /**
     * 获取设备唯一的标识号
     *
     * @return
     */
    public static String getDeviceId() {
        // Tries each source in turn: the stored UUID, then the Build-derived number, then the
        // system serial property. Each later source is used only while the result is still empty.
        String deviceId = "";

        if (Helper.isEmpty(deviceId)) {
            deviceId = getUUID();
        }

        if (Helper.isEmpty(deviceId)) {
            deviceId = getDeviceSerialNumber();
        }

        if (Helper.isEmpty(deviceId)) {
            deviceId = getSerialNumber();
        }
        LogUtil.w(TAG, "deviceID: " + deviceId);

        return deviceId;
    }


    /**
     * 获取设备的唯一序列号：系统提供
     *
     * @return
     */
    public static String getSerialNumber() {
        // Reads the system property "ro.serialno" through reflection on the hidden
        // SystemProperties class. Any failure returns null.
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // invoke receives the Class object as its target; for a static method that target is
            // ignored.
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
        }
        return serial;
    }

    /**
     * 获取设备的标识号：根据设备硬件信息计算得到的，由于这些值可以做修改，所以并不是那么的稳定。
     *
     * @return
     */
    public static String getDeviceSerialNumber() {
        // Builds a 15-character digit string: "35" followed by the last digit of the length of
        // each of 13 Build fields. For example, a BRAND of "google" (length 6) adds "6", and a
        // field of length 12 adds "2". It depends only on build properties, so it needs no
        // permission.
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
    }

    /**
     * Computes the boot time as wall-clock time minus elapsedRealtime, which also counts deep
     * sleep, and formats it in the default time zone. For example, a current time of 10:00:00 with
     * 3,600,000 ms elapsed gives 09:00:00.
     */
    public static String getPhoneStartTime() {
        //获取系统的启动时间
        long time = SystemClock.elapsedRealtime();

        //手机启动时间   当前时间-启动时间
        Date nowTime = new Date(System.currentTimeMillis() - time);
        //设置时间显示格式
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        //将时间转化为字符串
        String retStrFormatNowDate = sdFormatter.format(nowTime);
        return retStrFormatNowDate;
    }

    /**
     * Returns the BSSID of the current Wi-Fi connection, which identifies the access point; it can
     * be null when there is no connection.
     */
    @SuppressLint("WifiManagerLeak")
    public static String getWifiMacAddress() {
        //获得wifi管理器
        WifiManager wifi = (WifiManager) ActivityHelper.getGlobalApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //获取WifiInfo
        WifiInfo info = wifi.getConnectionInfo();
        String wifiMac = info.getBSSID();

        try {
            // The BSSID is written only when the stored file is empty or unreadable, so the first
            // stored value is kept and later calls do not overwrite it. Errors are printed, and
            // the live BSSID is still returned.
            String inWifiaddr = FileUtils.readContent(FileUtils.getInternalFileDir().concat(Extra.FILE_UA_UL));
            inWifiaddr = EncryptHelper.decryptByRC4(inWifiaddr);

            if (Helper.isEmpty(inWifiaddr)) {
                String content = EncryptHelper.encryptByRC4(wifiMac);
                FileUtils.writeContent2File(content, FileUtils.getInternalFileDir(), Extra.FILE_UA_UL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiMac;
    }

    /**
     * 获取上一次保存的wifi-mac地址
     *
     * @return
     */
    public static String getLastWifiMacAddress() {
        // Returns the value that getWifiMacAddress stored, decrypted, or "" when nothing is
        // stored.
        String inWifiaddr = FileUtils.readContent(FileUtils.getInternalFileDir().concat(Extra.FILE_UA_UL));
        inWifiaddr = EncryptHelper.decryptByRC4(inWifiaddr);
        String exWifiaddr = "";
        if (Helper.isNotEmpty(inWifiaddr)) {
            return inWifiaddr;
        } else if (Helper.isNotEmpty(exWifiaddr)) {
            return exWifiaddr;
        } else {
            return "";
        }

    }

    /**
     * 获取uuid
     *
     * @return
     */
    public static String getUUID() {
        // Reads the stored UUID. When it is missing, creates a random one, writes it
        // RC4-encrypted, and reuses that file on later calls.
        String inUUID = FileUtils.readContent(FileUtils.getInternalFileDir().concat(Extra.FILE_UA_UUID_UL));
        inUUID = EncryptHelper.decryptByRC4(inUUID);
        String exUUID = "";

        try {
            if (Helper.isEmpty(inUUID)) {
                String uuid = UUID.randomUUID().toString();
                String content = EncryptHelper.encryptByRC4(uuid);
                FileUtils.writeContent2File(content, FileUtils.getInternalFileDir(), Extra.FILE_UA_UUID_UL);
                // inUUID is set only after the write succeeds. If writing throws, the method
                // returns "" and the next call tries again with a new UUID.
                inUUID = uuid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Helper.isNotEmpty(inUUID)) {
            return inUUID;
        } else if (Helper.isNotEmpty(exUUID)) {
            return exUUID;
        } else {
            return "";
        }

    }
}
