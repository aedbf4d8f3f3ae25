/*
 * Handler that turns Extra.MessageKey codes into UI actions. SHOWMESSAGE shows the String in obj
 * as a toast, SHOWPROCESS and SHOWPROCESS_CANCANCEL show ActivityHelper's progress dialog, and
 * DISMISSPROCESS hides it; any other code goes to the HandleMessage callback given at construction.
 * SHOWPROCESS_FORACTIVITY and DISMISSPROCESS_FORACTIVITY then also show or dismiss a progress
 * dialog kept in a static field. That dialog is shared by every CommonHandle and
 * outlives any one instance.
 */
package com.pelvobex.zssdk.data;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvobex.zssdk.utils.ActivityHelper;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.Helper;

import org.json.JSONException;

public class CommonHandle extends Handler {
    public static interface HandleMessage {
        public void doHandleMessage(Message msg) throws JSONException;
    }

    Context ctx;
    HandleMessage handle;

    public CommonHandle(Context ctx, HandleMessage handle) {
        this.ctx = ctx;
        this.handle = handle;
    }

    /**
     * One dialog for the whole process; it is set to null after dismissal so that the next show
     * builds a fresh one with the new Context.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * ProgressDialog.show both creates and displays the dialog with the first caller's Context; a
     * later Context is not used until the field is reset.
     */
    private static ProgressDialog getProgressDialog(Context ctx) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(ctx, "", "", false,
                    true);
        }
        return mProgressDialog;
    }

    private static void showProgressDialog(Context ctx, String title,
                                           String message, boolean indeterminate, boolean cancelable,
                                           boolean onceMore) {
        // A null Context does nothing; otherwise the dialog is dismissed, reconfigured and shown
        // again. If any step throws, the field is cleared and the sequence is retried once;
        // onceMore is false on the retry, which stops further recursion.
        if (Helper.isNotNull(ctx)) {
            try {
                getProgressDialog(ctx).dismiss();
                getProgressDialog(ctx).setTitle(title);
                getProgressDialog(ctx).setMessage(message);
                getProgressDialog(ctx).setIndeterminate(indeterminate);
                getProgressDialog(ctx).setCancelable(cancelable);
                getProgressDialog(ctx).show();
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
                mProgressDialog = null;
                if (onceMore)
                    showProgressDialog(ctx, title, message, indeterminate,
                            cancelable, false);
            }
        }
    }

    public static void dismissProgressDialog() {
        try {
            if (Helper.isNotNull(mProgressDialog)) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message.obj must be a String for SHOWMESSAGE and a Context for SHOWPROCESS_FORACTIVITY;
        // any other type fails the cast.
        if (Extra.MessageKey.SHOWMESSAGE == msg.what) {
            // 打印提示信息
            ActivityHelper.showToast((String) msg.obj);
        } else if (Extra.MessageKey.SHOWPROCESS == msg.what) {
            // 展示等待提示框
            ActivityHelper.showProgressDialog(ctx, "",ActivityHelper.getString(ActivityHelper.getStringResId("pelvobex_hint_progress_send_http_request")), false,false);
        } else if (Extra.MessageKey.SHOWPROCESS_CANCANCEL == msg.what) {
            // 展示等待提示框
            ActivityHelper.showProgressDialog(ctx,ActivityHelper.getStringResId("pelvobex_hint_progress_send_http_request"));
        } else if (Extra.MessageKey.DISMISSPROCESS == msg.what) {
            // 隐藏提示框
            ActivityHelper.dismissProgressDialog();
        } else if (null != handle) {
            try {
                handle.doHandleMessage(msg);
            } catch (JSONException e) {
                Log.e("CommonHandle", e.toString());
            }
        }
        // Checked after the chain above, so SHOWPROCESS_FORACTIVITY and DISMISSPROCESS_FORACTIVITY
        // first reach the callback and then act on the static dialog.
        if (Extra.MessageKey.SHOWPROCESS_FORACTIVITY == msg.what) {
            showProgressDialog((Context) msg.obj, "",ActivityHelper.getString(ActivityHelper.getStringResId("pelvobex_hint_progress_send_http_request")), false,
                    false, true);
        } else if (Extra.MessageKey.DISMISSPROCESS_FORACTIVITY == msg.what) {
            dismissProgressDialog();
        }
    }
}
