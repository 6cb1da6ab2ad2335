/*
 * Gson model of the default payment card: the user's bank id, a title and a logo, all strings that
 * stay null when their keys are absent.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 默认付款银行卡实体类
 */
public class PayDefaultAccountBean {

    @SerializedName("user_bank_id")
    private String userBankId;
    @SerializedName("title")
    private String title;
    @SerializedName("logo")
    private String logo;

    public String getUserBankId() {
        return userBankId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
