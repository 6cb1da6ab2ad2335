/*
 * Gson model for a parcel-tracking response: header strings read from img, nu, title and com, plus
 * a list of tracking entries, each a time string and a context string. Every field has only a
 * getter, so values come from deserialization alone.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 物流信息实体类
 */
public class TransportInfoBean {

    @SerializedName("img")
    private String img;
    @SerializedName("nu")
    private String nu;
    @SerializedName("title")
    private String title;
    @SerializedName("com")
    private String com;
    /**
     * Stays null when the kd_data key is absent, so code that iterates the list must check for
     * null first.
     */
    @SerializedName("kd_data")
    private List<KdDataDTO> kdData;

    public String getImg() {
        return img;
    }

    public String getNu() {
        return nu;
    }

    public String getTitle() {
        return title;
    }

    public String getCom() {
        return com;
    }

    public List<KdDataDTO> getKdData() {
        return kdData;
    }

    public static class KdDataDTO {
        @SerializedName("time")
        private String time;
        @SerializedName("context")
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
