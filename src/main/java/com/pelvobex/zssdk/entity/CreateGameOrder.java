/*
 * Plain holder for the reply to creating a game order: channel id and type, trade and merchant
 * numbers, payment data and provider. Nothing is validated; strings and PayData stay null and ints
 * stay 0 until set.
 */
package com.pelvobex.zssdk.entity;

/**
 *  游戏创建订单回执
 */

public class CreateGameOrder {
    private int ChannelID;
    private int ChannelType;
    private String TradeNo;
    private String MerchantNo;
    /**
     * Declared as Object, so it can hold any payload type; code that reads getPayData must check
     * and cast the value itself.
     */
    private Object PayData;
    private int ProviderID;
    private String ProviderCode;


    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int ChannelID) {
        this.ChannelID = ChannelID;
    }

    public int getChannelType() {
        return ChannelType;
    }

    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
    }

    public String getMerchantNo() {
        return MerchantNo;
    }

    public void setMerchantNo(String MerchantNo) {
        this.MerchantNo = MerchantNo;
    }

    public Object getPayData() {
        return PayData;
    }

    public void setPayData(Object PayData) {
        this.PayData = PayData;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public void setProviderID(int ProviderID) {
        this.ProviderID = ProviderID;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public void setProviderCode(String ProviderCode) {
        this.ProviderCode = ProviderCode;
    }
}
