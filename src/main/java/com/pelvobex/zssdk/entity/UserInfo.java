/*
 * Holds a user's id, token and mobile number in string fields that start as "".
 */
package com.pelvobex.zssdk.entity;

/**
 * 用户信息封装类
 */

public class UserInfo {
	private String UserID =  "";
	private String UserToken = "";

	private String userMobile = "";
	/**
	 * Leaves the mobile number as "", because its field initializer runs before this body.
	 */
	public UserInfo(String userID, String userToken){
		UserID = userID;
		UserToken = userToken;
	}

    /**
     * Fills all three fields; passing null replaces the "" defaults with null.
     */
    public UserInfo(String userID, String userToken, String userMobile) {
        UserID = userID;
        UserToken = userToken;
        this.userMobile = userMobile;
    }

    public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getUserToken() {
		return UserToken;
	}

	public void setUserToken(String userToken) {
		UserToken = userToken;
	}

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
