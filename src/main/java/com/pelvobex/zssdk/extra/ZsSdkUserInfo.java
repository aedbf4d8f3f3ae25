/*
 * Immutable user id and token pair, fixed by the constructor. It has no setters, so a different
 * user needs a new object.
 */
package com.pelvobex.zssdk.extra;

/**
 * 登录成功后服务器返回的用户
 */
public class ZsSdkUserInfo {
	private String userId;
	private String userToken;

	public ZsSdkUserInfo(String userId, String userToken) {
		this.userId = userId;
		this.userToken = userToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserToken() {
		return userToken;
	}
}
