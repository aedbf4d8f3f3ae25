/*
 * Callbacks for an account switch: success and cancel both carry a UserInfo, while failure carries
 * only a message text.
 */
package com.pelvobex.zssdk.listener;

import com.pelvobex.zssdk.entity.UserInfo;

public interface SwitchAccountZsSdkListener {
	/**
	 * 成功接口回调
	 */
	public void onSwitchAccountSuccess(UserInfo userInfo);
	/**
	 * 取消该次操作
	 */
	public void onSwitchAccountCancel(UserInfo userInfo);
	/**
	 * 
	 * 请求失败
	 * 
	 * @param msg
	 */
	public void onSwitchAccountFailure(String msg);
}
