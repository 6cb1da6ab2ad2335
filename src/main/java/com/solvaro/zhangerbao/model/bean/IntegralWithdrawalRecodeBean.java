package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 积分提现记录实体类
 */
public class IntegralWithdrawalRecodeBean {
}
