/*
 * Callback pair delivering the logged-in user's info or a failure message.
 */
package com.pelvobex.zssdk.listener;

import com.pelvobex.zssdk.extra.ZsSdkUserInfo;

public interface LoginZsSdkListener {
	public void onLoginSuccess(ZsSdkUserInfo info);

	public void onLoginFailure(String msg);
}
