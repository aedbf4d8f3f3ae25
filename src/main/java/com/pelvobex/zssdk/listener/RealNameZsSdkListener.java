/*
 * Callback giving a real name and ID card string on success, or a failure without detail.
 */
package com.pelvobex.zssdk.listener;

public interface RealNameZsSdkListener {
	void onSuccess(String realName, String idCard);

	void onFailure();
}
