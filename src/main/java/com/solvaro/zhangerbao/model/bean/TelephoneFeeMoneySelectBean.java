/*
 * Gson model for a list of top-up amount options under "content", each with a listed price and a
 * real price kept as strings, plus an integer tag.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 话费充值金额实体类; tag 1 marks a discounted amount
 */
public class TelephoneFeeMoneySelectBean {

    @SerializedName("content")
    private List<ContentDTO> content;

    /**
     * Null when the response has no "content" key, because the field has no initializer and Gson
     * leaves absent keys unset.
     */
    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO {
        @SerializedName("price")
        private String price;
        @SerializedName("real_price")
        private String realPrice;
        @SerializedName("tag")
        private int tag;

        public String getPrice() {
            return price;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public int getTag() {
            return tag;
        }
    }
}
