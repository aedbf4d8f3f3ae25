/*
 * Holds one payment channel's ids, name, type, provider code and WeChat fields. It implements
 * Android's Parcelable, so instances can be flattened into a Parcel and rebuilt through CREATOR.
 */
package com.pelvobex.zssdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelInfoEntity implements Parcelable {

    private int PayChannelID;
    private String PayChannelName;
    private int PayChannelType;
    private int ProviderID;
    private String ProviderCode;
    private String WeChatAppID;
    private String WxUserName;

    public String getWxUserName() {
        return WxUserName;
    }

    public void setWxUserName(String wxUserName) {
        WxUserName = wxUserName;
    }

    /**
     * Static accessor for CREATOR; Android itself reads the public CREATOR field.
     */
    public static Creator<ChannelInfoEntity> getCREATOR() {
        return CREATOR;
    }

    public String getWeChatAppID() {
        return WeChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        WeChatAppID = weChatAppID;
    }

    public int getPayChannelID() {
        return PayChannelID;
    }

    public void setPayChannelID(int payChannelID) {
        PayChannelID = payChannelID;
    }

    public String getPayChannelName() {
        return PayChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        PayChannelName = payChannelName;
    }

    public int getPayChannelType() {
        return PayChannelType;
    }

    public void setPayChannelType(int payChannelType) {
        PayChannelType = payChannelType;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public void setProviderID(int providerID) {
        ProviderID = providerID;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, String, int, int, String in this order. A Parcel carries no field names, so
        // the Parcel constructor must read the same types in the same order.
        dest.writeInt(this.PayChannelID);
        dest.writeString(this.PayChannelName);
        dest.writeInt(this.PayChannelType);
        dest.writeInt(this.ProviderID);
        dest.writeString(this.ProviderCode);
    }

    public ChannelInfoEntity() {
    }

    /**
     * Reads the values back in the order they were written. A change to either method must be
     * mirrored in the other, or values land in the wrong fields.
     */
    protected ChannelInfoEntity(Parcel in) {
        this.PayChannelID = in.readInt();
        this.PayChannelName = in.readString();
        this.PayChannelType = in.readInt();
        this.ProviderID = in.readInt();
        this.ProviderCode = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild instances from a Parcel; newArray
     * returns an array of null slots.
     */
    public static final Parcelable.Creator<ChannelInfoEntity> CREATOR = new Parcelable.Creator<ChannelInfoEntity>() {
        @Override
        public ChannelInfoEntity createFromParcel(Parcel source) {
            return new ChannelInfoEntity(source);
        }

        @Override
        public ChannelInfoEntity[] newArray(int size) {
            return new ChannelInfoEntity[size];
        }
    };
}
