/*
 * Handler that passes each message to the callback given at construction, logging and swallowing
 * any exception the callback throws so the looper keeps running. With a null callback, messages do
 * nothing. It uses Handler's no-argument constructor, so it is bound to the creating thread's
 * looper.
 */
package com.pelvobex.zssdk.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ZsHandler extends Handler {
    OnHandleSdkMessage handleSdkMessage;

    public ZsHandler(OnHandleSdkMessage handleSdkMessage) {
        this.handleSdkMessage = handleSdkMessage;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        try {
            if (null != handleSdkMessage) {
                handleSdkMessage.handleSdkMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ZsHandler" , "handler msg: " + e.getMessage());
        }

    }

    public interface OnHandleSdkMessage {
        void handleSdkMessage(Message msg);
    }

}
