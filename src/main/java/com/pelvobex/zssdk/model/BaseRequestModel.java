/*
 * Contract for the server calls behind init, login, role report, order placement and logout. Every
 * method returns void and gives its outcome only through the OnRequestListener it is passed.
 */
package com.pelvobex.zssdk.model;

import android.app.Activity;

import com.pelvobex.zssdk.extra.ZsOrderInfo;
import com.pelvobex.zssdk.listener.OnRequestListener;

public interface BaseRequestModel {

	public void initDevice(Activity activity, String appid, String appkey,
			OnRequestListener onRequestListener);
	
	public void login(Activity activity, String usertoken, String userid,String userMobile,
			OnRequestListener onRequestListener);
	
	public void userReport(OnRequestListener onRequestListener);
	
	public void loadOrder(Activity activity, ZsOrderInfo orderInfo,
			OnRequestListener onRequestListener);
	
	public void logout(String userid,
			OnRequestListener onRequestListener);

}
