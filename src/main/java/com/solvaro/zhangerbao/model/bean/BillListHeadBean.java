package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 账单列表表头实体类
 */
public class BillListHeadBean {
}
