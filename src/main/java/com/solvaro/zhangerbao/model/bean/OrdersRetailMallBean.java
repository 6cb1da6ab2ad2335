/*
 * Maps one order from the online mall's order list. Gson binds each snake_case key to a camelCase
 * field through SerializedName. Money values such as price, total_money and paid are Strings, so a
 * value like 9.90 keeps its two decimals exactly as sent, and any arithmetic needs an explicit
 * parse. total_num, product_id and status are also Strings. delivery_status is the one int, so it
 * reads 0 when absent. image, attr_id and delivery_time are bound but do not appear in the sample
 * above. Every field has a plain getter and setter with no validation.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 线上商城我的订单实体类
 */
public class OrdersRetailMallBean {

    /**
     * id : 1
     * title : 超市9.9包邮
     * create_time : 2019-08-12 09:58:04
     * price : 9.90
     * total_money : 0.00
     * total_num : 1
     * paid : 9.90
     * logistics_name : ddd
     * logistics_region : fsffeg
     * logistics_address : dfg
     * logistics_phone : fff
     * product_id : 2
     * delivery_status : 0
     * order_sn : 2019081209575407123
     * status : 4
     */

    @SerializedName("id")
    private String id;
    /**
     * Not shown in the sample; null when the order JSON has no image key.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;
    /**
     * Bound from attr_id, another key absent from the sample.
     */
    @SerializedName("attr_id")
    private String attrId;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Stays null when the JSON has no delivery_time, for example on orders the sample shows with
     * delivery_status 0.
     */
    @SerializedName("delivery_time")
    private String deliveryTime;
    /**
     * Kept as text, so "9.90" stays "9.90" rather than becoming a floating-point 9.9.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("total_money")
    private String totalMoney;
    /**
     * A String even though it holds a count, so numeric use needs parsing.
     */
    @SerializedName("total_num")
    private String totalNum;
    @SerializedName("paid")
    private String paid;
    @SerializedName("logistics_name")
    private String logisticsName;
    @SerializedName("logistics_region")
    private String logisticsRegion;
    @SerializedName("logistics_address")
    private String logisticsAddress;
    @SerializedName("logistics_phone")
    private String logisticsPhone;
    @SerializedName("product_id")
    private String productId;
    /**
     * The only int field, so a missing delivery_status cannot be told apart from a sent 0.
     */
    @SerializedName("delivery_status")
    private int deliveryStatus;
    /**
     * Kept as a String, so a long digit run such as the 19-digit sample is never read as a number.
     */
    @SerializedName("order_sn")
    private String orderSn;
    /**
     * A String, unlike deliveryStatus, so comparisons must use string values such as "4".
     */
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsRegion() {
        return logisticsRegion;
    }

    public void setLogisticsRegion(String logisticsRegion) {
        this.logisticsRegion = logisticsRegion;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public void setLogisticsAddress(String logisticsAddress) {
        this.logisticsAddress = logisticsAddress;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public void setLogisticsPhone(String logisticsPhone) {
        this.logisticsPhone = logisticsPhone;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing key.
     */
    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the JSON has no attr_id key.
     */
    public String getAttrId() {
        return attrId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }


    /**
     * Null until a delivery_time key is present.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
