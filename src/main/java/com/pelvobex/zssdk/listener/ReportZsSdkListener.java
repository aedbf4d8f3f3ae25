/*
 * Callback pair reporting a report's success or failure, each with a message.
 */
package com.pelvobex.zssdk.listener;

public interface ReportZsSdkListener {
	public void onSuccess(String msg);

	public void onFailure(String msg);
}
