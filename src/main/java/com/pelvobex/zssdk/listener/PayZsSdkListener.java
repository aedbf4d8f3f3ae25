/*
 * Callback pair reporting a finished payment by order id, or a failure message.
 */
package com.pelvobex.zssdk.listener;

public interface PayZsSdkListener {
	public void onPayEnd(String orderid);

	public void onPayFailure(String msg);
}
