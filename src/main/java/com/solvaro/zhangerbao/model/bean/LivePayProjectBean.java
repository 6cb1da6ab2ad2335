/*
 * Gson model of the bill-payment project reply: a list of items, each with a title, an image and a
 * type string.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 生活缴费项目实体类; type "0" electric, "1" water, "2" gas, "3" phone recharge
 */
public class LivePayProjectBean {

    @SerializedName("integral_list")
    private List<IntegralListDTO> integralList;

    public List<IntegralListDTO> getIntegralList() {
        return integralList;
    }

    public static class IntegralListDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        /**
         * A string, not an int, so a check must compare against text such as "1", not the number
         * 1.
         */
        @SerializedName("type")
        private String type;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }
    }
}
