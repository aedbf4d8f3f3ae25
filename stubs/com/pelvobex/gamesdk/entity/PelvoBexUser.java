/*
 * Stand-in for the channel SDK's signed-in user (com.pelvobex.gamesdk is not in the tree).
 */
package com.pelvobex.gamesdk.entity;

public class PelvoBexUser {
    private final String userId;
    private final String userToken;

    public PelvoBexUser(String userId, String userToken) {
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
