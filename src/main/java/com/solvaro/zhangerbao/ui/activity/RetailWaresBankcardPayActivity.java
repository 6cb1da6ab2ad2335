/*
 * Bank-card payment screen for retail wares, built on BaseBankCardPayActivity and overriding its
 * sendVerficationCode and startPay hooks. Sending a code calls the view model with the default
 * card's bank id, the order id and the amount. When the reply has code 200 and status 1, the
 * countdown starts and the returned order_sn is kept as mPayNo. startPay then passes mPayNo to
 * executePay with type "4".
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.viewmodel.RetailWaresBankcardPayViewModel;

import app.payment.PaymentScene;

import app.util.StringUtils;

public class RetailWaresBankcardPayActivity extends BaseBankCardPayActivity {

    private RetailWaresBankcardPayViewModel mViewModel;

    /**
     * Pay number taken from a successful code reply; it stays null until one arrives, and startPay
     * passes it along as it is.
     */
    private String mPayNo;

    public static void start(Context context, String orderSn, String orderId, String payMoney) {
        Intent intent = new Intent(context, RetailWaresBankcardPayActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("order_id", orderId);
        intent.putExtra("pay_money", payMoney);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RetailWaresBankcardPayViewModel.class);
        subscribeToModel();
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataVerficationCode().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                if ("1".equals(StringUtils.getBeforeDot(result.getData().get("status").toString()))) {
                    //发送成功
                    startCountDown();
                    mPayNo = result.getData().get("order_sn").toString();
                }
            }
            // The server message is shown as a toast for every reply, whether it succeeded or not.
            showToast(result.getMessage());
        });
    }

    @Override
    public void sendVerficationCode() {
        showProgressDialog();
        mViewModel.sendVerficationCode(mPayDefaultAccount.getUserBankId(), mOrderId, mPayMoney);
    }

    @Override
    public void startPay() {
        executePay("4", mPayNo, PaymentScene.RETAIL_WARES);
    }
}
