/*
 * Gson model for one product: id, title, subtitle, image, two prices, surplus_part, is_hot and
 * page_url, each kept as the raw string the server sends and exposed through a getter only.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 商品实体类
 */
public class WaresInfoBean {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("image")
    private String image;
    /**
     * Both prices are strings, so any sum or comparison needs parsing first; Gson also accepts a
     * JSON number for a String field and stores its text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("ot_price")
    private String ot_price;
    @SerializedName("surplus_part")
    private String surplus_part;
    @SerializedName("is_hot")
    private String is_hot;
    @SerializedName("page_url")
    private String page_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOt_price() {
        return ot_price;
    }

    public String getSurplus_part() {
        return surplus_part;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getPage_url() {
        return page_url;
    }
}
