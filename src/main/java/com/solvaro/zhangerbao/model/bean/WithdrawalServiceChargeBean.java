/*
 * Holds one set of withdrawal charge settings parsed by Gson, which fills each field from the JSON
 * key named in its @SerializedName. The getters and setters only read and write those fields.
 * Thresholds and amounts stay as text, so any arithmetic on them is left to the caller.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

public class WithdrawalServiceChargeBean {

    @SerializedName("dividing_line")
    private String dividingLine;
    @SerializedName("greater_than")
    private String greaterThan;
    @SerializedName("greater_than_extra")
    private String greaterThanExtra;
    /**
     * This field is a primitive, so when is_show is missing from the JSON, Gson leaves it at 0,
     * while the String fields stay null.
     */
    @SerializedName("is_show")
    private int isShow;
    @SerializedName("less_than")
    private String lessThan;
    @SerializedName("withdrawal_deduction")
    private String withdrawalDeduction;

    public String getDividingLine() {
        return dividingLine;
    }

    public String getGreaterThan() {
        return greaterThan;
    }

    public String getGreaterThanExtra() {
        return greaterThanExtra;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLessThan() {
        return lessThan;
    }

    public String getWithdrawalDeduction() {
        return withdrawalDeduction;
    }

    public void setDividingLine(String dividingLine) {
        this.dividingLine = dividingLine;
    }

    public void setGreaterThan(String greaterThan) {
        this.greaterThan = greaterThan;
    }

    public void setGreaterThanExtra(String greaterThanExtra) {
        this.greaterThanExtra = greaterThanExtra;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLessThan(String lessThan) {
        this.lessThan = lessThan;
    }

    public void setWithdrawalDeduction(String withdrawalDeduction) {
        this.withdrawalDeduction = withdrawalDeduction;
    }
}
