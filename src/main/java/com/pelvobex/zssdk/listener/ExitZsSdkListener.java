/*
 * Callback pair reporting that an exit finished or failed with a message.
 */
package com.pelvobex.zssdk.listener;

public interface ExitZsSdkListener {
	public void onSuccess();

	public void onError(String msg);
}
