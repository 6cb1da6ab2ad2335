/*
 * Gson model of the collection-code bill: a list of days, each with its name, two daily totals and
 * a list of payments. Both the day class and the payment class implement ItemType. Their itemType
 * field is not read from a named reply key but set in code, so each object carries a row type
 * chosen by the caller.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 收款码账单实体类: one ContentDTO per day with its payments
 */
public class QrCollectMoneyBillBean {

    @SerializedName("content")
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class ContentDTO implements ItemType {
        @SerializedName("day_name")
        private String dayName;
        @SerializedName("day_integral")
        private String dayIntegral;
        @SerializedName("day_money")
        private String dayMoney;
        @SerializedName("list")
        private List<ListDTO> list;
        private int itemType;

        public String getDayName() {
            return dayName;
        }

        public String getDayIntegral() {
            return dayIntegral;
        }

        public String getDayMoney() {
            return dayMoney;
        }

        public List<ListDTO> getList() {
            return list;
        }

        @Override
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Nested inside ContentDTO as QrCollectMoneyBillBean.ContentDTO.ListDTO, distinct from any
         * other ListDTO in the bean package.
         */
        public static class ListDTO implements ItemType {
            /**
             * The only int field read from the reply here; the other values, amounts included, are
             * strings.
             */
            @SerializedName("title_code")
            private int titleCode;
            @SerializedName("title")
            private String title;
            @SerializedName("username")
            private String username;
            @SerializedName("order_time")
            private String orderTime;
            @SerializedName("total_amount")
            private String totalAmount;
            /**
             * Set per payment by callers, independently of the owning day's itemType.
             */
            private int itemType;

            public int getTitleCode() {
                return titleCode;
            }

            public String getTitle() {
                return title;
            }

            public String getUsername() {
                return username;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            @Override
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
