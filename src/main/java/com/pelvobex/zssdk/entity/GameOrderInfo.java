/*
 * Holds a game order's title, number, item, prices, area and role. Both prices are rounded to two
 * decimals when set. It implements Parcelable, so an order can be written into an Android Parcel
 * and rebuilt from it. String fields start as "" and prices as 0, so a fresh instance returns no
 * nulls.
 */
package com.pelvobex.zssdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class GameOrderInfo implements Parcelable {

	private String OrderTitle = "";
	private String GameOrderNo = "";
	private String ItemCode = "";
	private String ItemName = "";
	private double UnitPrice = 0;
	private double TotalPrice = 0;
	private String AreaCode = "";
	private String AreaName = "";
	private String RoleCode = "";
	private String RoleName = "";

	public String getAreaCode() {
		return AreaCode;
	}

	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public String getRoleCode() {
		return RoleCode;
	}

	public void setRoleCode(String roleCode) {
		RoleCode = roleCode;
	}

	public String getRoleName() {
		return RoleName;
	}

	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	public String getOrderTitle() {
		return OrderTitle;
	}

	public void setOrderTitle(String orderTitle) {
		OrderTitle = orderTitle;
	}

	public String getGameOrderNo() {
		return GameOrderNo;
	}

	public void setGameOrderNo(String gameOrderNo) {
		GameOrderNo = gameOrderNo;
	}

	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}

	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public double getUnitPrice() {
		return UnitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		// BigDecimal.valueOf rounds the decimal text of the price, so 2.345 becomes 2.35.
		BigDecimal bg = BigDecimal.valueOf(unitPrice);
		UnitPrice = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public double getTotalPrice() {
		return TotalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		// Uses the same half-up rounding to two places as the unit price, e.g. 9.995 becomes 10.0
		// and 3.004 becomes 3.0.
		BigDecimal bg = BigDecimal.valueOf(totalPrice);
		TotalPrice = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of writes is a contract with the Parcel constructor: four strings, then two
		// doubles, then four strings.
		dest.writeString(this.OrderTitle);
		dest.writeString(this.GameOrderNo);
		dest.writeString(this.ItemCode);
		dest.writeString(this.ItemName);
		dest.writeDouble(this.UnitPrice);
		dest.writeDouble(this.TotalPrice);
		dest.writeString(this.AreaCode);
		dest.writeString(this.AreaName);
		dest.writeString(this.RoleCode);
		dest.writeString(this.RoleName);
	}

	public GameOrderInfo() {
	}

	/**
	 * Reads the same ten values in the order writeToParcel wrote them; a mismatch would shift
	 * values into the wrong fields.
	 */
	protected GameOrderInfo(Parcel in) {
		this.OrderTitle = in.readString();
		this.GameOrderNo = in.readString();
		this.ItemCode = in.readString();
		this.ItemName = in.readString();
		// Prices are assigned directly, not through the rounding setters, so a parcelled value
		// comes back exactly as it was written.
		this.UnitPrice = in.readDouble();
		this.TotalPrice = in.readDouble();
		this.AreaCode = in.readString();
		this.AreaName = in.readString();
		this.RoleCode = in.readString();
		this.RoleName = in.readString();
	}

	/**
	 * Android needs this public static factory to rebuild an order from a Parcel; newArray gives
	 * an array of null slots.
	 */
	public static final Parcelable.Creator<GameOrderInfo> CREATOR = new Parcelable.Creator<GameOrderInfo>() {
		@Override
		public GameOrderInfo createFromParcel(Parcel source) {
			return new GameOrderInfo(source);
		}

		@Override
		public GameOrderInfo[] newArray(int size) {
			return new GameOrderInfo[size];
		}
	};
}
