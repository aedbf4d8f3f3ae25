/*
 * Keeps one static Context, set by init, that every other method reads. Before init, the resource
 * methods return 0 or "", toasts are skipped and the version name is "". It also keeps at most one
 * progress dialog, which showProgressDialog replaces and dismissProgressDialog clears.
 */
package com.pelvobex.zssdk.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 持有全局的ApplicationContext，提供资源、提示框和版本信息
 */
public class ActivityHelper {
    private static final String TAG = ActivityHelper.class.getSimpleName();
    private static Context sContext;
    private static ProgressDialog sProgressDialog;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        // The application context is preferred so the static field does not hold on to an
        // activity; the given context is used only when it has no application context.
        sContext = app != null ? app : context;
    }

    public static Context getGlobalApplicationContext() {
        return sContext;
    }

    /**
     * 按名称获取字符串资源id，找不到时为0
     */
    public static int getStringResId(String name) {
        if (sContext == null) {
            return 0;
        }
        // getIdentifier returns 0 when no string resource has that name, which getString then
        // turns into "".
        return sContext.getResources().getIdentifier(name, "string", sContext.getPackageName());
    }

    public static String getString(int resId) {
        if (sContext == null || resId == 0) {
            return "";
        }
        return sContext.getString(resId);
    }

    public static void showToast(String msg) {
        if (sContext != null && Helper.isNotEmpty(msg)) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showProgressDialog(Context ctx, String title, String message,
                                          boolean indeterminate, boolean cancelable) {
        // Any dialog already shown is dismissed first. If showing the new one throws, the field is
        // left null because dismissProgressDialog has already cleared it.
        dismissProgressDialog();
        try {
            sProgressDialog = ProgressDialog.show(ctx, title, message, indeterminate, cancelable);
        } catch (Exception e) {
            LogUtil.e(TAG, "showProgressDialog: " + e.getMessage());
        }
    }

    public static void showProgressDialog(Context ctx, int messageResId) {
        // This shows a dialog with an empty title that is not indeterminate and that the user can
        // cancel.
        showProgressDialog(ctx, "", getString(messageResId), false, true);
    }

    public static void dismissProgressDialog() {
        if (sProgressDialog != null) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception e) {
                LogUtil.e(TAG, "dismissProgressDialog: " + e.getMessage());
            }
            sProgressDialog = null;
        }
    }

    /**
     * 当前应用的版本名
     */
    public static String getCurrentVersionName() {
        try {
            // Before init, sContext is null and the resulting exception falls into the catch,
            // giving "".
            String versionName = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
