/*
 * Holds one purchase order as plain strings, each defaulting to the empty string rather than null;
 * RequestModel.loadOrder reads every getter and sends each value encrypted under its own pay_*
 * key.
 */
package com.pelvobex.zssdk.extra;

public class ZsOrderInfo {

	/**
	 * 订单号
	 */
	private String orderID = "";
	/**
	 * 商品Id
	 */
	private String goodsID = "";
	/**
	 * 商品名称
	 */
	private String goodsName = "";
	/**
	 * 购买商品个数
	 */
	private String goodsAccount = "";
	/**
	 * 商品单价
	 */
	private String goodsPrices = "";
	/**
	 * 计费单位(元,美元..)
	 */
	private String goodsUnit = "";
	/**
	 * 回调通知地址链接
	 */
	private String callbackUrl = "";
	/**
	 * 其他扩展字段
	 */
	private String extraParams = "";

	public String getOrderID() {
		return orderID;
	}

	/**
	 * Setters store the argument as given, so passing null replaces the empty default, and
	 * loadOrder then hands that null to encryptParams.
	 */
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsAccount() {
		return goodsAccount;
	}

	public void setGoodsAccount(String goodsAccount) {
		this.goodsAccount = goodsAccount;
	}

	public String getGoodsPrices() {
		return goodsPrices;
	}

	/**
	 * Prices and counts stay strings and are sent unparsed, so no numeric check happens here.
	 */
	public void setGoodsPrices(String goodsPrices) {
		this.goodsPrices = goodsPrices;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getExtraParams() {
		return extraParams;
	}

	public void setExtraParams(String extraParams) {
		this.extraParams = extraParams;
	}

}
