package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 资讯列表的栏目行 (a row that only carries its row type, e.g. the special column)
 */
public class ItemTypeBean {

    private int type;

    public ItemTypeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
