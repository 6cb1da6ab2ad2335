/*
 * Maps a paged response that lists users together with money and integral totals. Gson binds
 * snake_case keys to camelCase fields through SerializedName. page, sum and integral are Strings,
 * while total_money and total_integral are ints. Those two must therefore arrive as whole numbers:
 * a value such as 12.50 cannot be read into an int and parsing fails. Keys left out give 0 for the
 * ints and null for the Strings and the list. Each ContentDTO holds one user's order_user_id,
 * avatar and username.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImProxyBean {
    @SerializedName("page")
    private String page;
    @SerializedName("sum")
    private String sum;
    @SerializedName("content")
    private List<ContentDTO> content;
    /**
     * An int, unlike the String totals above, so an absent key reads as 0, the same as a real
     * zero.
     */
    @SerializedName("total_money")
    private int totalMoney;
    @SerializedName("integral")
    private String integral;
    /**
     * Same rule as totalMoney: whole numbers only, with 0 when absent.
     */
    @SerializedName("total_integral")
    private int totalIntegral;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * One user row in content; all three fields are Strings that stay null when their key is
     * missing.
     */
    public static class ContentDTO {
        @SerializedName("order_user_id")
        private String orderUserId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("username")
        private String username;

        public String getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(String orderUserId) {
            this.orderUserId = orderUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
