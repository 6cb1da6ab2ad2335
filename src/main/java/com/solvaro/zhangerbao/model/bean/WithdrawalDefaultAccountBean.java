/*
 * Gson model for the default withdrawal account and its balances: the account details as strings,
 * integral as a string and money as a double. It is Serializable, so it can be carried in an
 * Intent or a Bundle. Setters exist only for id, account, name and logo.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description: 默认提现账户实体类; money is the available balance, integral the withdrawable points
 */
public class WithdrawalDefaultAccountBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("integral")
    private String integral;
    /**
     * Unlike integral, this is a primitive double, so a missing key reads as 0.0 rather than null,
     * and a non-numeric JSON string makes Gson fail the whole parse.
     */
    @SerializedName("money")
    private double money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntegral() {
        return integral;
    }

    public double getMoney() {
        return money;
    }
}
