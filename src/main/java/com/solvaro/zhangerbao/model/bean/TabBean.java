package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 标签页条目接口, gives the tab its title
 */
public interface TabBean {

    String getTitle();
}
