/*
 * Callback pair RequestModel uses to return the server's JSON reply or error text.
 */
package com.pelvobex.zssdk.listener;

import org.json.JSONObject;

public interface OnRequestListener {
	public void OnSuccess(JSONObject result);

	public void OnError(String msg);
}
