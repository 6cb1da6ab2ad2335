/*
 * Gson model of one wholesale mall order as the reply gives it: identifiers, title and image,
 * order type and status, several money amounts, delivery status and logistics details. Each server
 * field is exposed only through a getter, and btnType is the one mutable field. Amounts are kept
 * as strings, so any arithmetic needs parsing by the caller.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 批发商城我的订单实体类; btnType is the action of the tapped button, set locally
 */
public class OrdersWholesaleMallBean {

    @SerializedName("id")
    private String id;
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("create_time")
    private String createTime;
    /**
     * orderType and orderTypeName arrive as separate keys, and nothing here keeps them consistent.
     */
    @SerializedName("order_type")
    private String orderType;
    @SerializedName("order_type_name")
    private String orderTypeName;
    @SerializedName("status")
    private String status;
    /**
     * Price and money fields are strings exactly as sent; a missing key leaves the field null, not
     * "0".
     */
    @SerializedName("price")
    private String price;
    @SerializedName("total_money")
    private String totalMoney;
    @SerializedName("sale_money")
    private String saleMoney;
    @SerializedName("lim_price")
    private String limPrice;
    @SerializedName("total_part")
    private String totalPart;
    @SerializedName("total_weight")
    private String totalWeight;
    @SerializedName("current_total_money")
    private String currentTotalMoney;
    @SerializedName("back_total_money")
    private String backTotalMoney;
    /**
     * The only numeric server field: Gson parses it as an int, and it stays 0 when the key is
     * absent.
     */
    @SerializedName("delivery_status")
    private int deliveryStatus;
    @SerializedName("logistics_name")
    private String logisticsName;
    @SerializedName("logistics_region")
    private String logisticsRegion;
    @SerializedName("logistics_address")
    private String logisticsAddress;
    @SerializedName("logistics_phone")
    private String logisticsPhone;
    private String btnType;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public String getLimPrice() {
        return limPrice;
    }

    public String getTotalPart() {
        return totalPart;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getCurrentTotalMoney() {
        return currentTotalMoney;
    }

    public String getBackTotalMoney() {
        return backTotalMoney;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsRegion() {
        return logisticsRegion;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public String getBtnType() {
        return btnType;
    }

    /**
     * The only setter in the class; each call replaces the earlier value.
     */
    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }
}
