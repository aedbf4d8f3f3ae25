/*
 * Groups a gold balance, an order amount, a voucher list and a channel list into one holder.
 * Nothing is computed, and each list is null until its setter runs.
 */
package com.pelvobex.zssdk.entity;

import java.util.ArrayList;

public class GameAssetsInfo {

	private double GoldValue;
	private OrderAmount OrderAmount;
	private ArrayList<VoucherInfoEntity> VoucherInfo;
	private ArrayList<ChannelInfoEntity> ChannelInfo;


	public double getGoldValue() {
		return GoldValue;
	}

	public void setGoldValue(double GoldValue) {
		this.GoldValue = GoldValue;
	}

	public OrderAmount getOrderAmount() {
		return OrderAmount;
	}

	public void setOrderAmount(OrderAmount orderAmount) {
		OrderAmount = orderAmount;
	}

	public ArrayList<VoucherInfoEntity> getVoucherInfo() {
		return VoucherInfo;
	}

	public void setVoucherInfo(ArrayList<VoucherInfoEntity> VoucherInfo) {
		this.VoucherInfo = VoucherInfo;
	}

	public ArrayList<ChannelInfoEntity> getChannelInfo() {
		return ChannelInfo;
	}

	public void setChannelInfo(ArrayList<ChannelInfoEntity> ChannelInfo) {
		this.ChannelInfo = ChannelInfo;
	}


	/**
	 * This is a non-static inner class, so each instance must be created through an enclosing
	 * GameAssetsInfo, e.g. assets.new OrderAmount().
	 */
	public class OrderAmount {
		private double OriginalPrice;
		private double TotalPrice;

		/**
		 * Equals the int default, so a new OrderAmount whose DiscountType is never set reads as no
		 * discount.
		 */
		public static final int DiscountType_None = 0; //无优惠
		private int DiscountType;
		private String DiscountDesc;

		public double getOriginalPrice() {
			return OriginalPrice;
		}

		public void setOriginalPrice(double originalPrice) {
			OriginalPrice = originalPrice;
		}

		public double getTotalPrice() {
			return TotalPrice;
		}

		public void setTotalPrice(double totalPrice) {
			TotalPrice = totalPrice;
		}

		public int getDiscountType() {
			return DiscountType;
		}

		public void setDiscountType(int discountType) {
			DiscountType = discountType;
		}

		public String getDiscountDesc() {
			return DiscountDesc;
		}

		public void setDiscountDesc(String discountDesc) {
			DiscountDesc = discountDesc;
		}
	}

}
