/*
 * Banner ad entry for the wholesale mall home page. Unlike HomeMallAdBigImageBean it has no
 * SerializedName annotations, so Gson expects the JSON keys storeid, imgurl and page_url exactly
 * as written.
 */
package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 批发商城首页广告图实体类
 */
public class HomeWholseMallAdBigImageBean implements BannerImageBean {

    //商品id
    private String storeid;
    //广告页图片链接
    private String imgurl;
    //广告页链接
    private String page_url;

    /**
     * Gives the carousel the same string as getImgurl.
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
