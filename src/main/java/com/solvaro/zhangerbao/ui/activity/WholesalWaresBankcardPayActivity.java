/*
 * Handles bank-card payment for a wholesale goods order, using the flow inherited from
 * BaseBankCardPayActivity. sendVerficationCode asks the ViewModel for a code, using the default
 * card and the order id and amount. A successful reply with status "1" starts the countdown and
 * keeps the returned order_sn in mPayNo. startPay then pays with that number, so it only has one
 * after a code has been sent successfully.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.databinding.ActivityBaseBankCardPayBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.viewmodel.WholesalWaresBankcardPayViewModel;


import app.payment.PaymentScene;
import app.util.StringUtils;

/**
 * 批发商品银行卡支付
 */

public class WholesalWaresBankcardPayActivity extends BaseBankCardPayActivity {

    private ActivityBaseBankCardPayBinding mBinding;
    private WholesalWaresBankcardPayViewModel mViewModel;

    private String mPayNo;

    public static void start(Context context, String orderNo, String id, String payMoney) {
        Intent intent = new Intent(context, WholesalWaresBankcardPayActivity.class);
        intent.putExtra("order_sn", orderNo);
        intent.putExtra("order_id", id);
        intent.putExtra("pay_money", payMoney);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getBinding();

        mViewModel = new ViewModelProvider(this).get(WholesalWaresBankcardPayViewModel.class);

        subscribeToModel();
    }

    @Override
    public void startPay() {
        // mPayNo is still null if no code request has succeeded.
        executePay("3", mPayNo, PaymentScene.WHOLESALE_WARES);
    }

    @Override
    public void sendVerficationCode() {
        showProgressDialog();
        mViewModel.sendVerficationCode(mPayDefaultAccount.getUserBankId(), mOrderId, mPayMoney);
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataVerficationCode().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                // The status is compared as the text before the dot, so a numeric 1 parsed as 1.0
                // still matches "1".
                String status = StringUtils.getBeforeDot(result.getData().get("status").toString());
                if ("1".equals(status)) {
                    startCountDown();
                    mPayNo = result.getData().get("order_sn").toString();
                }
            }
            // The server message is shown for every reply, whether it succeeded or failed.
            showToast(result.getMessage());
        });
    }
}
