/*
 * Gson model for one category row: four strings read from JSON keys, plus a boolean that has no
 * SerializedName and is the only field with a setter.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 商品分类实体类; check is the row's selection, set locally
 */
public class WaresCategoryBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Without an annotation, Gson matches this field by its Java name, so a "check" key in the
     * JSON would fill it; otherwise it starts false.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
