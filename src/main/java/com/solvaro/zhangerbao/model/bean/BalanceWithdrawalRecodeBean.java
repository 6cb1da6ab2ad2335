package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: 余额提现记录实体类
 */
public class BalanceWithdrawalRecodeBean {
}
