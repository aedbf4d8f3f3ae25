/*
 * Callback pair reporting SDK initialization success or a failure message.
 */
package com.pelvobex.zssdk.listener;

public interface InitZsSdkListener {
	public void onInitSuccess();

	public void onInitFailure(String msg);
}
