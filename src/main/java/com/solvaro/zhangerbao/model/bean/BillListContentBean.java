package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 账单列表内容实体类
 */
public class BillListContentBean {
}
