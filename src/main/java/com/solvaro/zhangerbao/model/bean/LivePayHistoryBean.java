/*
 * Lists utility-payment history records for water, electricity and gas. Each HistoryDto stores its
 * Strings as given, except that setProjectId also derives livePayType. It compares projectId with
 * the code of each UtilityBillType constant. Gson fills fields directly rather than through
 * setters, so a parsed record gets livePayType only from a livePayType key in the JSON. If the
 * derived type is needed, setProjectId has to be called. Only userId is renamed, from user_id;
 * every other field binds under its own name.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.payment.UtilityBillType;

/**
 * @Description: 水电燃缴费历史记录实体类
 */
public class LivePayHistoryBean {
    private List<HistoryDto> list;

    public List<HistoryDto> getList() {
        return list;
    }

    public void setList(List<HistoryDto> list) {
        this.list = list;
    }

    public static class HistoryDto {
        private String city;
        private String customerName;
        private String id;

        private String itemId;
        private String itemName;
        private UtilityBillType livePayType;

        private String projectId;
        private String rechargeAccount;

        /**
         * The only renamed key in the record; the other fields must match their JSON keys exactly.
         */
        @SerializedName("user_id")
        private String userId;

        public String getCity() {
            return city;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public UtilityBillType getLivePayType() {
            return livePayType;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getRechargeAccount() {
            return rechargeAccount;
        }

        public String getUserId() {
            return userId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Sets the type directly, so it can disagree with projectId until setProjectId runs again.
         */
        public void setLivePayType(UtilityBillType livePayType) {
            this.livePayType = livePayType;
        }

        /**
         * Keeps livePayType in step with projectId: for example, a projectId equal to
         * UtilityBillType.GAS.code selects GAS. A value matching none of the three codes leaves
         * livePayType as it was.
         */
        public void setProjectId(String projectId) {
            this.projectId = projectId;
            // Checked in the order WATER, ELECTRIC, GAS, and the first equal code wins.
            if (UtilityBillType.WATER.code.equals(projectId)) {
                livePayType = UtilityBillType.WATER;
            } else if (UtilityBillType.ELECTRIC.code.equals(projectId)) {
                livePayType = UtilityBillType.ELECTRIC;
            } else if (UtilityBillType.GAS.code.equals(projectId)) {
                livePayType = UtilityBillType.GAS;
            }
        }

        public void setRechargeAccount(String rechargeAccount) {
            this.rechargeAccount = rechargeAccount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
