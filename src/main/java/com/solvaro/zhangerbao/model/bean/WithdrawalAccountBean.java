/*
 * Gson model for one saved withdrawal account: id, account, account name and type, holder name,
 * logo and colour strings from the server, plus a boolean check that has a setter.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 提现账户实体类; check is the row's selection, set locally
 */
public class WithdrawalAccountBean {

    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("account_type")
    private String accountType;
    /**
     * The Java name realname differs from the key real_name, so only this annotation links the
     * two; changing the key string breaks deserialization of the holder name.
     */
    @SerializedName("real_name")
    private String realname;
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

    public String getAccountType() {
        return accountType;
    }

    public String getRealname() {
        return realname;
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
