/*
 * Plain holder for one offline transfer bank: an int icon and four strings, each written and read
 * through its own setter and getter, with no Gson keys.
 */
package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 线下转账收款银行实体类 (filled locally)
 */
public class RechargeBankInfoBean {

    /**
     * Defaults to 0 until setBankIcon runs; the other fields start null.
     */
    private int bankIcon;
    private String bankName;
    private String companyName;
    /**
     * Stored exactly as passed to the setter; nothing here reformats it.
     */
    private String bankCardNumber;
    private String branchBankName;

    public int getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(int bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }
}
