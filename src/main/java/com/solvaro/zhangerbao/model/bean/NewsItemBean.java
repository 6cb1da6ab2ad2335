/*
 * Gson model of one news item: id, title, sub, image, create_time and page_url, all kept as
 * strings read from the reply.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 资讯实体类
 */
public class NewsItemBean {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("sub")
    private String sub;
    @SerializedName("image")
    private String image;
    /**
     * Field names keep the reply's snake case, so the getters are getCreate_time and getPage_url.
     */
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("page_url")
    private String page_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub() {
        return sub;
    }

    public String getImage() {
        return image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPage_url() {
        return page_url;
    }
}
