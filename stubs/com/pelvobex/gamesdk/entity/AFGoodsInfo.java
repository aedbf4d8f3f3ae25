/*
 * Stand-in for the channel SDK's goods (com.pelvobex.gamesdk is not in the tree): what its pay
 * centre is opened with.
 */
package com.pelvobex.gamesdk.entity;

public class AFGoodsInfo {
    private String goodsCode;
    private String goodsName;
    private String goodsCount;
    private String goodsPrice;
    private String goodsUnit;

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    @Override
    public String toString() {
        return "goods=" + goodsCode + " name=" + goodsName + " count=" + goodsCount
                + " price=" + goodsPrice + " unit=" + goodsUnit;
    }
}
