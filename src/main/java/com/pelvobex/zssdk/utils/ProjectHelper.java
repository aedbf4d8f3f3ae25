/*
 * Android helpers for the SDK: fetching and shrinking images, reading the channel from manifest
 * metadata or from an assets properties file, building a language tag, checking installed
 * packages, starting an APK install, and preparing start-up report parameters. getChannelID reads
 * the assets file once and caches the result in a shared data singleton. getLangString builds its
 * lookup table lazily on first use. sendAppStartInfo combines the encrypted payload from
 * ParamsHelper.getUserHeader with version-change detection: it compares the version stored in an
 * internal file with the current version name, then overwrites that file with the current one.
 */
package com.pelvobex.zssdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ProjectHelper {
    private static final String TAG = ProjectHelper.class.getSimpleName();
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;// 0x21020001

    /**
     * 获取网络图片
     *
     * @param path (图片标志路径)
     * @return
     */
    public static Bitmap getNetworkImage(String path) {
        Bitmap map = null;
        try {
            URL url = new URL(path);

            // getHeaderField(0) opens the connection and returns the status line, for example
            // "HTTP/1.1 200 OK". That connection is closed before a fresh stream is opened for the
            // body.
            URLConnection connection = url.openConnection();
            String statusHeader = connection.getHeaderField(0);
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }

            // The status line from the first request decides whether a second request fetches the
            // image body. No status line (host unreachable) or any line without "200" returns null.
            if (statusHeader == null || statusHeader.indexOf("200") < 0) {
                Log.i("获取网络图片异常", "图片文件不存在或路径错误，错误代码：" + statusHeader);
            } else {
                try (InputStream in = url.openStream()) {
                    // decodeStream returns null when the body is not a decodable image. A
                    // malformed URL or any other IOException is printed and also leaves the result
                    // null.
                    map = BitmapFactory.decodeStream(in);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;

    }

    /**
     * Draws a square from the top-left corner of the source, sized to its shorter side, into a
     * 120x120 RGB_565 bitmap and returns it as JPEG at quality 100. For example, a 300x200 source
     * uses the 200x200 area from (0,0). When needRecycle is true the source is recycled after
     * drawing, so callers must not use it afterwards.
     */
    public static byte[] getBitmapBytes(final Bitmap bitmap, boolean needRecycle)
    {
        Bitmap thumbBitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumbBitmap);
        int srcWidth;
        int srcHeight;
        // Picks the shorter side, so the region drawn is always square and the 120x120 output is
        // not stretched.
        if (bitmap.getHeight() > bitmap.getWidth())
        {
            srcWidth = bitmap.getWidth();
            srcHeight = bitmap.getWidth();
        }
        else
        {
            srcWidth = bitmap.getHeight();
            srcHeight = bitmap.getHeight();
        }
        while (true)
        {
            Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
            canvas.drawBitmap(bitmap, srcRect, new Rect(0, 0, 120, 120), null);
            if (needRecycle) // gc recycle
                bitmap.recycle();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            thumbBitmap.recycle();
            byte[] bytes = outputStream.toByteArray();
            try
            {
                outputStream.close();
                return bytes;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                srcWidth = bitmap.getHeight();
                srcHeight = bitmap.getHeight();
            }
        }
    }

    /**
     * 发送渠道、android手机信息
     */
    public static void sendAppStartInfo(String offlineInfo) {

        // 定义lists保存post请求参数
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        // "data" carries the AES-encrypted payload from getUserHeader, so the app key must already
        // be set.
        paramsList.add(new BasicNameValuePair("data", ParamsHelper.getUserHeader()));

        if (Helper.isNotEmpty(offlineInfo)) {
            paramsList.add(new BasicNameValuePair("ollog", offlineInfo));
        } else {
            paramsList.add(new BasicNameValuePair("ollog", ""));
        }

        // 检测游戏是否升级了

        String old_version = FileUtils.readContent(FileUtils.getInternalFileDir().concat(Extra.FILE_VERION));
        String current_version = ActivityHelper.getCurrentVersionName();

        // Gives "2" only when a version was stored earlier and differs from the current one. For
        // example, stored "1.0" with current "1.1" gives "2". A first run with no stored file, or
        // an unchanged version, gives "1".
        if (Helper.isNotEmpty(old_version) && !old_version.equals(current_version)) {
            // 设备更新
            paramsList.add(new BasicNameValuePair("is_device_update", "2"));
        } else {
            // 其他的都为非更新
            paramsList.add(new BasicNameValuePair("is_device_update", "1"));
        }

        // The current version is saved after the comparison, so the next start compares against
        // it. A failed write is only logged.
        try {
            //把新的版本保存，用于判断游戏升级
            FileUtils.writeContent2File(current_version, FileUtils.getInternalFileDir(), Extra.FILE_VERION);
        } catch (IOException e1) {
            e1.printStackTrace();
            LogUtil.e(TAG, "保存版本信息出错..");
        }

    }

    /**
     * 安装apk
     *
     * @param path 安装包路径
     * @param ctx  上下文
     */
    @SuppressWarnings("unused")
    public static void installApk(String path, Context ctx) {
        // 运行当前的安装包
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
        ctx.startActivity(intent);
    }

    /**
     * @param context
     * @param packageName
     * @return
     * @Title: checkApkExist
     * @Description: 判断apk是否存在
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            @SuppressWarnings("unused")
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取渠道号
     */
    public static String getChannelID(Context context) {
        // The channel is read from the properties file only once and then cached in PelvoBexData,
        // even when the value read was null.
        if (!PelvoBexData.getInstance().isReadChannel())
        {
            PelvoBexData.getInstance().setChannelID(readChannelID(context));
            PelvoBexData.getInstance().setReadChannel(true);
        }
        return PelvoBexData.getInstance().getChannelID();
    }

    /**
     * 获取渠道号--优先从xml读取渠道号
     */
    public static String getChannelIDFromXml(Context context) {
        String results = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives the empty default; a missing metaData bundle throws and ends up
            // returning "" too.
            Object msg = appInfo.metaData.get("YUNDING_CHANNEL");
            if (msg != null) {
                // String.valueOf also handles numeric metadata, which the manifest parses as
                // Integer. For example, a value of 100 gives "100".
                return String.valueOf(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * 获取游戏渠道号id
     */
    public static int getSpreadIDFromXml(Context context) {
        // Returns the LZT_SPREAD metadata as an int, or 0 when it is missing. A non-integer value
        // fails the cast; the exception is caught and the result is 0.
        int results = 0;
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // 从AndroidManifest中获取渠道类型id(LZT_SPREAD)
            Object msg = appInfo.metaData.get("LZT_SPREAD");
            if (msg != null) {
                return (Integer) msg;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }


    /**
     * 读取渠道号
     */
    private static String readChannelID(Context context) {
        // The Extra default survives only when the file cannot be opened or read. If the file
        // loads but lacks the key, getProperty returns null, and null is returned.
        String channel_id = Extra.CHANNELINFO.DEFAULT_CHANNEL;
        try (InputStream in = context.getAssets().open(Extra.CHANNELINFO.FILENAME)) {
            Properties pro = new Properties();
            pro.load(in);
            channel_id = pro.getProperty(Extra.CHANNELINFO.PROPERTIEST_KEY);
        } catch (IOException e) {
        }
        return channel_id;
    }

    /**
     * Maps a language code to a table from country code to the suffix added after it. It is built
     * lazily by initLangMapping.
     */
    private static HashMap<String, HashMap<String, String>> langMapping = null;

    /**
     * Returns the default language, adding "-suffix" when the table has an entry for it. For
     * example, zh_TW gives "zh-tw", zh_CN falls back to the default entry and gives "zh-cn", and
     * en_US gives "en".
     */
    public static String getLangString() {
        String lang = "";
        if (Helper.isEmpty(langMapping)) {
            initLangMapping();
        }
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        lang = language;
        HashMap<String, String> countryMap = langMapping.get(language);
        if (Helper.isNotEmpty(countryMap)) {
            if (countryMap.containsKey(country)) {
                lang = lang + "-" + countryMap.get(country);
            } else {
                if (countryMap.containsKey(Extra.KEY_DEFAULT)) {
                    lang = lang + "-" + countryMap.get(Extra.KEY_DEFAULT);
                }
            }
        }

        return lang;
    }

    public static void initLangMapping() {
        // Each call replaces the whole table. Only "zh" has entries.
        langMapping = new HashMap<String, HashMap<String, String>>();

        HashMap<String, String> map_zh = new HashMap<String, String>();
        map_zh.put(Extra.KEY_DEFAULT, "cn");
        map_zh.put("HANS", "cn");
        map_zh.put("HANT", "tw");
        map_zh.put("TW", "tw");

        langMapping.put("zh", map_zh);
    }

}
