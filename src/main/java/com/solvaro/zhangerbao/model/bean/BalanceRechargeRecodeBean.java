package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 余额充值记录实体类
 */
public class BalanceRechargeRecodeBean {
}
