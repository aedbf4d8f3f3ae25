/*
 * Callback pair reporting logout success or a failure message.
 */
package com.pelvobex.zssdk.listener;

public interface LogoutZsSdkListener {
	public void onLogoutSuccess();

	public void onLogoutFailure(String msg);
}
