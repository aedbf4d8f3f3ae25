/*
 * Base for HTTP requests. A subclass fills url, params, user agent, encryption flag and callback,
 * then an exec method runs the request on a new thread through the subclass's doRequest hooks.
 * Each run turns the HTTP outcome into a JSONObject and passes it to resultHandler.doResultHandler
 * on that background thread. On success the body is decrypted or parsed as plain JSON; otherwise a
 * generated failure object is used. Anything thrown on that path, the callback included, is posted
 * to a main-looper Handler, which calls doExceptionHandler on the UI thread.
 */
package com.pelvobex.zssdk.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelvobex.zssdk.ZsHelper;
import com.pelvobex.zssdk.entity.JSONResultEntity;
import com.pelvobex.zssdk.utils.ActivityHelper;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.Helper;
import com.pelvobex.zssdk.utils.JsonHelper;
import com.pelvobex.zssdk.utils.LogUtil;
import com.pelvobex.zssdk.utils.NetworkHelper;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 请求类
 */
public abstract class CommonEventHandler {
    private static final String TAG = CommonEventHandler.class.getSimpleName();

    /**
     * doResultHandler receives every result, real or generated failure, on the worker thread;
     * doExceptionHandler runs on the main thread only when that path throws.
     */
    public interface ResultHandlerInEvent {
        public void doResultHandler(JSONObject result) throws JSONException;

        // 一些异常，比如网络异常等。
        public void doExceptionHandler();
    }

    ResultHandlerInEvent resultHandler;

    ArrayList<NameValuePair> params;
    String url;
    /**
     * When true, response bodies are decrypted with the app key; when false, they are parsed as
     * plain JSON.
     */
    boolean isEncrypt = true; // 是否加密；默认需要加密
    String useragent1;
    String mEncodePrefix = Extra.EVENTHANDLEINFO.PREFIX_ENCODE_JSON_STRING;
    int mRandomStringLength = Extra.EVENTHANDLEINFO.LENGTH_RANDOM_STRING;

    /**
     * Sends through doRequest(). returnCode stays empty unless a response arrived, so failure text
     * carries an HTTP status only when there is one.
     */
    public void execRequest() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                JSONObject result = null;
                HttpResponse response = null;
                String responseStr = null;
                String returnCode="";
                try {
                    try {
                        response = doRequest();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "http error msg" + e.getMessage());
                        result = getErrorJson(e);
                    }
                    if(Helper.isNotNull(response)){
                        returnCode = response.getStatusLine().getStatusCode()+"";
                    }
                    // Only a response that NetworkHelper judges successful is read and decoded;
                    // any other response, or none at all, takes the failure branch.
                    if (Helper.isNotNull(response) && NetworkHelper.isHttpResponseSuccess(response)) {
                        responseStr = NetworkHelper.getHttpResponseString(response);
                        result = getResultJson(responseStr);
                    } else if (Helper.isNull(result)) {
                        if(response !=null){
                            LogUtil.e(TAG, "response is error:" + response.toString());
                        }
                        // For a 404 the message is the localized request-fail string followed by
                        // 404; with no response it is that string alone, unless the request threw
                        // and getErrorJson already gave the timeout or fail result.
                        result = createSendFailJSON(ActivityHelper.getString(ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")) + returnCode);
                        showRequestError(result);
                    }
                    // getResultJson normally returns a failure object itself, so this is a last
                    // guard before the callback.
                    if (Helper.isNull(result)) {
                        LogUtil.e(TAG, "result is is nulll:" + response.toString());
                        result = createSendFailJSON(ActivityHelper.getString( ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")) + returnCode);
                        showRequestError(result);
                    }
                    // Runs on this worker thread, not the UI thread, so a callback that touches
                    // views has to switch threads itself.
                    resultHandler.doResultHandler(result);
                } catch (Exception e) {
                    // Any exception from the steps above or from inside the callback is posted to
                    // the main looper, where doExceptionHandler runs.
                    sendMessage(
                            handle_Exception_Default, e);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Same flow as execRequest(), except the response comes from doRequestNoparams and a null
     * response is logged first.
     */
    public void execRequestNoresponse() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                JSONObject result = null;
                HttpResponse response = null;
                String responseStr = null;
                String returnCode="";
                try {
                    try {
                        response = doRequestNoparams();
                        if (response == null) {
                            LogUtil.e(TAG, "response is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "http error msg" + e.getMessage());
                        result = getErrorJson(e);
                    }
                    if(Helper.isNotNull(response)){
                        returnCode = response.getStatusLine().getStatusCode()+"";
                    }
                    if (Helper.isNotNull(response)  && NetworkHelper.isHttpResponseSuccess(response)) {
                        responseStr = NetworkHelper.getHttpResponseString(response);
                        result = getResultJson(responseStr);
                    } else if (Helper.isNull(result)) {
                        if(response !=null){
                            LogUtil.e(TAG, "response is error:" + response.toString());
                        }
                        result = createSendFailJSON(ActivityHelper.getString(ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")) + returnCode);
                        showRequestError(result);
                    }
                    if (Helper.isNull(result)) {
                        LogUtil.e(TAG, "result is is nulll:" + response.toString());
                        result = createSendFailJSON(ActivityHelper.getString( ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")) + returnCode);
                        showRequestError(result);
                    }
                    resultHandler.doResultHandler(result);
                } catch (Exception e) {
                    sendMessage(
                            handle_Exception_Default, e);
                    LogUtil.e(TAG, "requesr error: "+e);
                    e.printStackTrace();
                }

            }
        }.start();

    }
    /**
     * Returns at once on null; otherwise wraps the object in a JSONResultEntity.
     */
    public void showRequestError(JSONObject jsonObject){
        if(jsonObject ==null){
            return;
        }
        new JSONResultEntity(jsonObject);
    }

    /**
     * Tries each URL in turn with doRequest(url) and stops at the first successful response. The
     * try encloses the whole loop, so an exception on one URL ends the loop and later URLs are not
     * tried. If no URL succeeded, or the array is empty, the callback gets the request-fail JSON
     * with no status code.
     */
    public void execRequest(final String[] urls) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                JSONObject result = null;
                try {
                    try {
                        for (int i = 0; i < urls.length; i++) {
                            HttpResponse response = doRequest(urls[i]);
                            if (Helper.isNotNull(response)
                                    && NetworkHelper.isHttpResponseSuccess(response)) {
                                String responseStr = NetworkHelper
                                        .getHttpResponseString(response);
                                result = getResultJson(responseStr);
                                Log.e(TAG, "------result:" +result);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "error msg" + e.getMessage());
                    }

                    if (Helper.isNull(result)) {
                        result = createSendFailJSON(ActivityHelper.getString( ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")));
                    }
                    resultHandler.doResultHandler(result);
                } catch (Exception e) {
                    sendMessage(
                            handle_Exception_Default, e);
                    e.printStackTrace();
                }

            }
        }.start();

    }

    /**
     * Request hooks for subclasses: each builds and sends the HTTP request and returns the raw
     * response. If a hook throws, the exec methods turn that into failure JSON.
     */
    public abstract HttpResponse doRequest(String url) throws Exception;

    public abstract HttpResponse doRequest() throws Exception;

    public abstract HttpResponse doRequestNoparams()throws Exception;


    /**
     * 服务器链接超时或请求失败时，生成错误结果
     */
    private JSONObject getErrorJson(Exception e) {
        JSONObject errorResultJson;
        if (e instanceof TimeoutException
                || e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            errorResultJson = createSendFailJSON(ActivityHelper.getString(ActivityHelper.getStringResId("ZsSdk_hint_http_request_timeout")));
        } else {
            errorResultJson = createSendFailJSON(ActivityHelper.getString(ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")));
        }
        return errorResultJson;
    }

    /**
     * Every failure path builds its result here, so the callback gets the same JSONResultEntity
     * shape whether the error came from the network, parsing or decryption.
     */
    public static JSONObject createSendFailJSON(String msg) {
        return new JSONResultEntity(Extra.JSONReturnResult.FAIL, msg, 1).toJSON();
    }

    /**
     * 接口返回的JSONSO数据转换 如果 isEncrypt 为true 则进行加解密算法
     */
    private JSONObject getResultJson(String responseStr) {
        JSONObject result = null;
        if (!isEncrypt) {
            try {
                result = new JSONObject(responseStr);
            } catch (Exception e) {
                e.printStackTrace();
                result = createSendFailJSON(ActivityHelper.getString( ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")));
            }
        } else {
            String appKey = ZsSdkData.getInstance().getAppKey();
            result = JsonHelper.aesDecrypt(responseStr,appKey);

            if (Helper.isNull(result)) {
                result = createSendFailJSON(ActivityHelper.getString( ActivityHelper.getStringResId("ZsSdk_hint_http_request_fail")));
            }else {
                JSONResultEntity resultEntity= new JSONResultEntity(result);
                if(ActivityHelper.getGlobalApplicationContext() !=null && resultEntity.isShowDialog()){
                    LogUtil.e("TAG","showToast");
                    ZsHelper.getInstance().showdialog(resultEntity.getDesc());
                }
            }
        }

        return result;
    }

    /********************************************************** 异常响应信息 for 异常处理 **********************************************************/
    /**
     * 网络请求服务器 一些其他未知异常
     */
    private static final int handle_Exception_Default = Extra.MessageKey.EVENT_EXCEPTION;

    // 公共异常处理
    Handler eventHandler = new Handler(Looper.getMainLooper()) {
        // The Handler is bound to the main looper when created, so this runs on the UI thread even
        // though requests run on worker threads; it acts only on the exception code and ignores
        // other what values.
        @Override
        public void handleMessage(Message msg) {

            if (handle_Exception_Default == msg.what) {
                resultHandler.doExceptionHandler(); // 回调结果结果
            }
        }
    };

    /**
     * obtainMessage takes a Message from the pool; a null param leaves obj unset, and the message
     * is queued to the main thread.
     */
    public void sendMessage(int handlerType, Object param) {
        Message msg = eventHandler.obtainMessage();
        msg.what = handlerType;
        if (null != param)
            msg.obj = param;
        eventHandler.sendMessage(msg);
    }
}
