/*
 * Gson model of the payment organization reply: a list of entries, each with an id and a display
 * name kept as strings.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 生活缴费单位实体类
 */
public class LivePayOrganizationBean {

    /**
     * Null when the reply has no list key.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("item_name")
        private String itemName;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
