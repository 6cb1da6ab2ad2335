/*
 * Holds one pay option: an int id and a name read by Gson, plus display and selection state set in
 * code, including a PayMethod from the app's payment package.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import app.payment.PayMethod;

/**
 * @Description: 支付方式实体类; pay_type_id and pay_type_name come from the server, the other fields are
 * set by the pay screens
 */
public class PayWayBean {

    @SerializedName("pay_type_id")
    private int payTypeId;
    @SerializedName("pay_type_name")
    private String payTypeName;
    /**
     * CharSequence, not String, so styled text can be set as the description.
     */
    private CharSequence desc;
    /**
     * Defaults to 0 until setIcon is called.
     */
    private int icon;
    private boolean check;
    private boolean recommend;
    /**
     * It has a getter but no setter, so it keeps its default false unless the reply carries a key
     * named multiple.
     */
    private boolean multiple;
    private PayMethod payWay;

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public void setDesc(CharSequence desc) {
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public PayMethod getPayWay() {
        return payWay;
    }

    public void setPayWay(PayMethod payWay) {
        this.payWay = payWay;
    }
}
