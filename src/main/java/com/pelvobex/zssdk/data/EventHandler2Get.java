/*
 * GET variant of CommonEventHandler: every constructor stores its arguments in the inherited
 * fields and then starts the request at once, so creating the object is what sends it. Single-URL
 * constructors use execRequest(); array constructors use execRequest(urls) to try each address in
 * order. All three request hooks build the final address with getUrl and send it through
 * NetworkHelper.sendHttpGetString with the given user agent. isEncrypt stays true unless a
 * constructor receives false.
 */
package com.pelvobex.zssdk.data;

import com.pelvobex.zssdk.utils.Helper;
import com.pelvobex.zssdk.utils.NetworkHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;

public class EventHandler2Get extends CommonEventHandler {
    private static final String TAG = EventHandler2Get.class.getSimpleName();

    public EventHandler2Get(String url, String useragent1,ResultHandlerInEvent handler) {
        this.url = url;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
         // execRequest comes last because its worker thread reads url, params and the handler,
         // which must already be set.
         execRequest();
    }

    public EventHandler2Get(String url,
                            ArrayList<NameValuePair> params,String useragent1, ResultHandlerInEvent handler) {
        this.url = url;
        this.params = params;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
         execRequest();
    }

    public EventHandler2Get(String url, String useragent1,ResultHandlerInEvent handler, boolean isEncrypt) {
        this.url = url;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
        this.isEncrypt = isEncrypt;
        execRequest();
    }

    public EventHandler2Get(String url,
                            ArrayList<NameValuePair> params,String useragent1, ResultHandlerInEvent handler,
                            boolean isEncrypt) {
        this.url = url;
        this.params = params;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
        this.isEncrypt = isEncrypt;
         execRequest();
    }

    /**
     * Array forms leave url unset; each address comes from the array instead.
     */
    public EventHandler2Get(String[] urls,  String useragent1,ResultHandlerInEvent handler) {
        this.useragent1 = useragent1;
        this.resultHandler = handler;
         execRequest(urls);
    }

    public EventHandler2Get(String[] urls,
                            ArrayList<NameValuePair> params,String useragent1, ResultHandlerInEvent handler) {
        this.params = params;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
         execRequest(urls);
    }

    public EventHandler2Get(String[] urls, String useragent1,ResultHandlerInEvent handler, boolean isEncrypt) {
        this.useragent1 = useragent1;
        this.resultHandler = handler;
        this.isEncrypt = isEncrypt;
        execRequest(urls);
    }

    public EventHandler2Get(String[] urls,
                            ArrayList<NameValuePair> params,String useragent1, ResultHandlerInEvent handler,
                            boolean isEncrypt) {
        this.params = params;
        this.useragent1 = useragent1;
        this.resultHandler = handler;
        this.isEncrypt = isEncrypt;
         execRequest(urls);
    }


    /**
     * sendHttpGetString
     */
    @Override
    public HttpResponse doRequest() throws Exception {
        // doRequest and doRequestNoparams build the same address from the url and params fields.
        String urlStr = getUrl(url, params);
        return NetworkHelper.sendHttpGetString(urlStr, this.useragent1);
    }
    @Override
    public HttpResponse doRequestNoparams() throws Exception {
        String urlStr = getUrl(url, params);
        return NetworkHelper.sendHttpGetString(urlStr, this.useragent1);
    }
    @Override
    public HttpResponse doRequest(String url) throws Exception {
        String urlStr = getUrl(url, params);
        return NetworkHelper.sendHttpGetString(urlStr, this.useragent1);
    }

    private String getUrl(String url, ArrayList<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuffer result = new StringBuffer();
        result.append(url);
        if (Helper.isNotEmpty(params)) {
            for (NameValuePair param : params) {
                if (Helper.isNotNull(param)) {
                    if (result.toString().contains("?")) {
                        result.append("&");
                        result.append(URLEncoder.encode(param.getName(), "UTF-8"));
                        result.append("=");
                        result.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                    } else {
                        result.append("?");
                        result.append(URLEncoder.encode(param.getName(), "UTF-8"));
                        result.append("=");
                        result.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                    }
                }
            }
        }

        return result.toString();
    }


}
