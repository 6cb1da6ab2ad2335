/*
 * Banner ad entry for the offline mall home page. Gson maps the JSON keys id to storeid and image
 * to imgurl, while page_url binds by its own name. getImage exposes imgurl through BannerImageBean
 * for the shared carousel code.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 线下商城首页广告图实体类
 */
public class HomeMallAdBigImageBean implements BannerImageBean {

    //商品id
    @SerializedName("id")
    private String storeid;
    //广告页图片链接
    @SerializedName("image")
    private String imgurl;
    //广告页链接
    private String page_url;

    /**
     * Returns the same value as getImgurl, typed as Object to fit the interface.
     */
    @Override
    public Object getImage() {
        return imgurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
