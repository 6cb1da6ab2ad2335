/*
 * Gson model of a payment bank card row: id, account, names, logo and color from the reply, plus a
 * local check flag for selection.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 付款银行卡实体类; check is the row's selection, set locally
 */
public class PayAccountBean {

    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("logo")
    private String logo;
    @SerializedName("color")
    private String color;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRealName() {
        return realName;
    }

    public String getLogo() {
        return logo;
    }

    public String getColor() {
        return color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
