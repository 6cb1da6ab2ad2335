package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 账单条目类型接口
 */
public interface ItemType {
    /**
     * Bill list entries report their row type through this value.
     */
    void setItemType(int itemType);

    int getItemType();
}
