/*
 * Implements each server call the same way. It builds a list of name-value pairs whose values pass
 * through ZsSdkData.encryptParams, then posts that list with ParamsHelper's user header to an
 * Extra.URL endpoint via EventHandler2Post. A reply that JSONResultEntity judges successful
 * reaches OnSuccess as the raw JSONObject. Any other reply gives OnError the entity's desc text,
 * and a transport failure gives OnError the fixed text 网络异常. A null listener drops the outcome
 * silently. The class keeps no state besides its log tag, so calls do not affect one another.
 */
package com.pelvobex.zssdk.model;

import android.app.Activity;

import com.pelvobex.zssdk.data.CommonEventHandler;
import com.pelvobex.zssdk.data.EventHandler2Post;
import com.pelvobex.zssdk.entity.JSONResultEntity;
import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.listener.OnRequestListener;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.ParamsHelper;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestModel implements BaseRequestModel{

	private String TAG = RequestModel.class.getName();
	
	public RequestModel() {
		
	}
	
	@Override
	public void initDevice(Activity activity, String appid, String appkey,
			final OnRequestListener onRequestListener) {
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		// The single parameter is the constant "1" under launch_behind, encrypted the same way as
		// every other value.
		paramsList.add(new BasicNameValuePair("launch_behind", ZsSdkData.getInstance().encryptParams("1")));// 后台启动标识
		new EventHandler2Post(null, Extra.URL.DeviceInit, paramsList,
				ParamsHelper.getUserHeader(), new CommonEventHandler.ResultHandlerInEvent() {

					@Override
					public void doResultHandler(JSONObject result)
							throws JSONException {
						// JSONResultEntity only decides the branch; on success the listener
						// receives the original JSONObject, not the wrapper, so callers parse the
						// fields they need themselves.
						JSONResultEntity jsonResultEntity = new JSONResultEntity(
								result);
						if (jsonResultEntity.isSuccess()) {
							if (onRequestListener != null) {
								onRequestListener.OnSuccess(result);
							}
						} else {
							if (onRequestListener != null) {
								onRequestListener.OnError(jsonResultEntity
										.getDesc());
							}
						}
					}

					// This callback receives no result object, so the listener cannot tell one
					// transport failure from another and always gets the same fixed text.
					@Override
					public void doExceptionHandler() {
						if (onRequestListener != null) {
							onRequestListener.OnError("网络异常");
						}
					}
				}, true);
	}

	@Override
	public void login(Activity activity, String usertoken,String userid, String userMobile,
			final OnRequestListener onRequestListener) {
		// Each of the three fields is encrypted separately before being added, so the server
		// receives user_token, user_id and user_mobile as independent encrypted values.
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("user_token", ZsSdkData
				.getInstance().encryptParams(usertoken)));// token
		paramsList.add(new BasicNameValuePair("user_id", ZsSdkData
				.getInstance().encryptParams(userid)));// userid
		paramsList.add(new BasicNameValuePair("user_mobile", ZsSdkData
				.getInstance().encryptParams(userMobile)));// phone
		new EventHandler2Post(null, Extra.URL.UserLogin, paramsList,
				ParamsHelper.getUserHeader(), new CommonEventHandler.ResultHandlerInEvent() {

					@Override
					public void doResultHandler(JSONObject result)
							throws JSONException {
						JSONResultEntity jsonResultEntity = new JSONResultEntity(
								result);
						if (jsonResultEntity.isSuccess()) {
							if (onRequestListener != null) {
								onRequestListener.OnSuccess(result);
							}
						} else {
							if (onRequestListener != null) {
								onRequestListener.OnError(jsonResultEntity
										.getDesc());
							}
						}
					}

					@Override
					public void doExceptionHandler() {
						if (onRequestListener != null) {
							onRequestListener.OnError("网络异常");
						}
					}
				}, true);
	}

	@Override
	public void userReport(final OnRequestListener onRequestListener) {

		// Uses the EventHandler2Post form without a parameter list; nothing beyond
		// ParamsHelper.getUserHeader() is passed to it.
		new EventHandler2Post(null, Extra.URL.RoleReport,
				ParamsHelper.getUserHeader(), new CommonEventHandler.ResultHandlerInEvent() {
					@Override
					public void doResultHandler(JSONObject result)
							throws JSONException {
						JSONResultEntity jsonResultEntity = new JSONResultEntity(
								result);
						if (jsonResultEntity.isSuccess()) {
							if (onRequestListener != null) {
								onRequestListener.OnSuccess(result);
							}
						} else {
							if (onRequestListener != null) {
								onRequestListener.OnError(jsonResultEntity
										.getDesc());
							}
						}
					}

					@Override
					public void doExceptionHandler() {
						if (onRequestListener != null) {
							onRequestListener.OnError("网络异常");
						}
					}
				}, true);
	}

	@Override
	public void loadOrder(Activity activity, ZsOrderInfo orderInfo,
			final OnRequestListener onRequestListener) {
		// Maps each ZsOrderInfo getter to one pay_* key, eight in all; for example goodsID "g1"
		// becomes pay_goods_code = encryptParams("g1"). orderInfo must not be null, because its
		// getters are called directly and would throw NullPointerException.
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("pay_order_id", ZsSdkData
				.getInstance().encryptParams(orderInfo.getOrderID())));// 订单号
		paramsList.add(new BasicNameValuePair("pay_goods_code", ZsSdkData
				.getInstance().encryptParams(orderInfo.getGoodsID())));// 商品号
		paramsList.add(new BasicNameValuePair("pay_goods_name", ZsSdkData
				.getInstance().encryptParams(orderInfo.getGoodsName())));// 商品名称
		paramsList.add(new BasicNameValuePair("pay_goods_count", ZsSdkData
				.getInstance().encryptParams(orderInfo.getGoodsAccount())));// 商品数量
		paramsList.add(new BasicNameValuePair("pay_goods_price", ZsSdkData
				.getInstance().encryptParams(orderInfo.getGoodsPrices())));// 商品价格
		paramsList.add(new BasicNameValuePair("pay_goods_unit", ZsSdkData
				.getInstance().encryptParams(orderInfo.getGoodsUnit())));// 商品单位(元)
		paramsList.add(new BasicNameValuePair("pay_callback_url", ZsSdkData
				.getInstance().encryptParams(orderInfo.getCallbackUrl())));// 回调地址
		paramsList.add(new BasicNameValuePair("pay_ext", ZsSdkData
				.getInstance().encryptParams(orderInfo.getExtraParams())));// 扩展参数
		new EventHandler2Post(null, Extra.URL.PayReport, paramsList,
				ParamsHelper.getUserHeader(), new CommonEventHandler.ResultHandlerInEvent() {

					@Override
					public void doResultHandler(JSONObject result)
							throws JSONException {
						JSONResultEntity jsonResultEntity = new JSONResultEntity(
								result);
						if (jsonResultEntity.isSuccess()) {
							if (onRequestListener != null) {
								onRequestListener.OnSuccess(result);
							}
						} else {
							if (onRequestListener != null) {
								onRequestListener.OnError(jsonResultEntity
										.getDesc());
							}
						}
					}

					@Override
					public void doExceptionHandler() {
						if (onRequestListener != null) {
							onRequestListener.OnError("网络异常");
						}
					}
				}, true);
	}

	@Override
	public void logout(String userid, final OnRequestListener onRequestListener) {
		// Sends only the encrypted user_id; whether logout succeeded is decided by the server
		// reply through isSuccess, not by the call itself.
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("user_id", ZsSdkData
				.getInstance().encryptParams(userid)));// userid
		new EventHandler2Post(null, Extra.URL.UserLogout, paramsList,
				ParamsHelper.getUserHeader(), new CommonEventHandler.ResultHandlerInEvent() {

					@Override
					public void doResultHandler(JSONObject result)
							throws JSONException {
						JSONResultEntity jsonResultEntity = new JSONResultEntity(
								result);
						if (jsonResultEntity.isSuccess()) {
							if (onRequestListener != null) {
								onRequestListener.OnSuccess(result);
							}
						} else {
							if (onRequestListener != null) {
								onRequestListener.OnError(jsonResultEntity
										.getDesc());
							}
						}
					}

					@Override
					public void doExceptionHandler() {
						if (onRequestListener != null) {
							onRequestListener.OnError("网络异常");
						}
					}
				}, true);
	}

}
