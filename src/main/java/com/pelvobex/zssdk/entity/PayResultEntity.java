/*
 * Parses a payment reply. The envelope fields come through JSONResultEntity; the data object then
 * supplies the platform order id, goods code, name, count, price, unit, callback url, extension
 * and continue flag, all as strings. Each field starts as "", so a getter returns "" for anything
 * not parsed.
 */
package com.pelvobex.zssdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultEntity extends JSONResultEntity {
    final static String COLUMN_Order_Id = "platform_order_id";
    final static String COLUMN_Goods_Code = "platform_goods_code";
    final static String COLUMN_Goods_Name = "platform_goods_name";
    final static String COLUMN_Goods_Count = "platform_goods_count";
    final static String COLUMN_Goods_Price = "platform_goods_price";
    final static String COLUMN_Goods_Unit = "platform_goods_unit";
    final static String COLUMN_Callback_Url = "platform_callback_url";
    final static String COLUMN_Extra = "platform_pay_ext";

    final static String COLUMN_Continue = "continue";
    private String orderId = "";
    private String goodsId = "";
    private String goodsName = "";
    private String goodsCount = "";
    private String goodsPrice = "";
    private String goodsUnit = "";
    private String callbackUrl = "";
    private String extra = "";
    private String game_continue = "";

    private final String Extra_IsContinue = "1";


    public PayResultEntity(JSONObject json) {
        super(json);
        // This call is needed. super(json) already calls this fromJSON, but the field initializers
        // run after the super constructor and reset every field to "". Only this second call
        // leaves the parsed values in place.
        fromJSON(json);
    }


    @Override
    public void fromJSON(JSONObject json) {
        // Fills result, desc and dialog before the data fields are read.
        super.fromJSON(json);
        // getString stops at the first missing key; later fields, continue among them, stay empty.
        JSONObject myjson = getData(json);
        if (myjson == null) {
            return;
        }
        try {


            orderId = myjson.getString(COLUMN_Order_Id);
            goodsId = myjson.getString(COLUMN_Goods_Code);
            goodsName = myjson.getString(COLUMN_Goods_Name);
            goodsCount = myjson.getString(COLUMN_Goods_Count);
            // Count and price are kept as the raw strings from the reply; nothing here converts
            // them to numbers.
            goodsPrice = myjson.getString(COLUMN_Goods_Price);
            goodsUnit = myjson.getString(COLUMN_Goods_Unit);
            callbackUrl = myjson.getString(COLUMN_Callback_Url);
            extra = myjson.getString(COLUMN_Extra);

            game_continue = myjson.getString(COLUMN_Continue);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only "1" yields true; the "" default and any other text yield false.
     */
    public Boolean isContinue() {

        if (game_continue == null) {
            return false;
        }
        if (Extra_IsContinue.equals(game_continue)) {
            return true;
        }
        return false;
    }


    public String getOrderId() {
        return orderId;
    }


    public String getGoodsId() {
        return goodsId;
    }


    public String getGoodsName() {
        return goodsName;
    }


    public String getGoodsCount() {
        return goodsCount;
    }


    public String getGoodsPrice() {
        return goodsPrice;
    }


    public String getGoodsUnit() {
        return goodsUnit;
    }


    public String getCallbackUrl() {
        return callbackUrl;
    }


    public String getExtra() {
        return extra;
    }


    public String getGame_continue() {
        return game_continue;
    }


    /**
     * Returns the constant "1" that isContinue compares against.
     */
    public String getExtra_IsContinue() {
        return Extra_IsContinue;
    }


}
