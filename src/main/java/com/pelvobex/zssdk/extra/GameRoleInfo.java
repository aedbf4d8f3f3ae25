/*
 * Holds the role data the game reports to the SDK. Every string field starts as "" rather than
 * null and roleCreate starts false, so a field the game never sets reads as empty. Setters store
 * what they are given, including null.
 */
package com.pelvobex.zssdk.extra;

/**
 * 游戏上报的角色信息
 */
public class GameRoleInfo {

	private String serverID = "";//服务器id
	private String serverName = "";//服务器名称
	private String roleID = "";//角色id
	private String roleName = "";//角色名称
	/**
	 * The level is held as a string, as GameActivity's setLevel("10") shows, not as a number.
	 */
	private String level = "";//角色等级
	private String vipLevel = "";//vip等级
	/**
	 * This is the only non-string field, and its getter is named getRoleCreate rather than
	 * isRoleCreate.
	 */
	private boolean roleCreate = false;//是否新创建的角色
	private String roleBalance = "";//角色余额
	private String rolePartyName = "";//帮派名称

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public boolean getRoleCreate() {
		return roleCreate;
	}

	public void setRoleCreate(boolean roleCreate) {
		this.roleCreate = roleCreate;
	}

	public String getRoleBalance() {
		return roleBalance;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public String getRolePartyName() {
		return rolePartyName;
	}

	public void setRolePartyName(String rolePartyName) {
		this.rolePartyName = rolePartyName;
	}
}
