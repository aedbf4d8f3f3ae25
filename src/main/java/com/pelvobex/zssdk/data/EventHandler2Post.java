/*
 * Sends HTTP POST requests through NetworkHelper as a CommonEventHandler subclass. Each
 * constructor stores the url, optional form parameters, user-agent string, callback and, in some
 * forms, an encrypt flag in inherited fields, then starts the request at once. The doRequest
 * overrides below read those fields, so each constructor assigns them before its exec call.
 */
package com.pelvobex.zssdk.data;

import android.content.Context;

import com.pelvobex.zssdk.utils.LogUtil;
import com.pelvobex.zssdk.utils.NetworkHelper;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;

public class EventHandler2Post extends CommonEventHandler {
	private static final String TAG = EventHandler2Post.class.getSimpleName();
	/**
	 * @param useragent
	 *            标示头
	 */
	public EventHandler2Post(String url, ArrayList<NameValuePair> params,
			String useragent, ResultHandlerInEvent callback) {
		this.url = url;
		this.params = params;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		// The request starts from inside the constructor, so every field that doRequest reads is
		// set above.
		execRequest();
	}
	public EventHandler2Post(String url, String useragent, ResultHandlerInEvent callback) {
		this.url = url;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		// With no parameter list, this constructor calls execRequestNoresponse instead of
		// execRequest.
		execRequestNoresponse();
	}
	/**
	 * @param useragent
	 *            标示头
	 * @param isEncrypt
	 *            是否加密
	 */
	public EventHandler2Post(Context context, String url, String useragent,
			ResultHandlerInEvent callback,boolean isEncrypt) {
		this.url = url;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		this.isEncrypt = isEncrypt;
		execRequestNoresponse();
	}

	/**
	 * @param useragent
	 *            标示头
	 * @param isEncrypt
	 *            是否加密
	 */
	public EventHandler2Post(Context context, String url,
			ArrayList<NameValuePair> params, String useragent,
			ResultHandlerInEvent callback,boolean isEncrypt) {
		this.url = url;
		this.params = params;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		this.isEncrypt = isEncrypt;
		execRequest();
	}
	public EventHandler2Post(String[] urls,
			ArrayList<NameValuePair> params,
			String useragent, ResultHandlerInEvent callback) {
		this.params = params;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		// The address array goes to execRequest(urls), and this constructor leaves this.url unset.
		execRequest(urls);
	}
	public EventHandler2Post(String[] urls,
			ArrayList<NameValuePair> params,
			String useragent, ResultHandlerInEvent callback,boolean isEncrypt) {
		this.params = params;
		this.useragent1 = useragent;
		this.resultHandler = callback;
		this.isEncrypt = isEncrypt;
		execRequest(urls);
	}

	@Override
	public HttpResponse doRequest() throws Exception {
		LogUtil.i(TAG, url);
		// Posts the stored params with the user-agent string and returns NetworkHelper's response
		// unchecked; any exception propagates to the caller.
		return NetworkHelper.sendHttpPostString(url, params, useragent1);
	}

	@Override
	public HttpResponse doRequestNoparams() throws Exception {
		return NetworkHelper.sendHttpPostStringNoparam(url, useragent1);
	}

	@Override
	public HttpResponse doRequest(String urls) throws Exception {
		LogUtil.i(TAG, urls);
		// Posts to the address passed in rather than the url field, with the same params and
		// user-agent.
		return NetworkHelper.sendHttpPostString(urls, params, useragent1);
	}



}
