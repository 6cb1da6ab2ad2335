/*
 * Builds the layout for a pay screen on top of BasePayActivity. It inflates the common pay view,
 * puts the inherited method adapter into the recycler, lets the title bar close the screen, and
 * sends pay-button taps through a fast-click guard to startPay.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.ActivityCommonPayBinding;

import app.util.ClickUtils;

public abstract class BasePayCommonActivity extends BasePayActivity {

    private ActivityCommonPayBinding mBinding;

    /**
     * 支付金额
     */
    private String mPayMoney;

    public ActivityCommonPayBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPayMoney writes to mBinding, so subclasses should call it only after this onCreate
        // has run.
        mBinding = ActivityCommonPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        mBinding.titlebar.setOnClickListener(view -> {
            finish();
        });

        mBinding.recyclerPaymentWay.setAdapter(mPayWayAdapter);
    }



    private void initEvent() {
        mBinding.btnPay.setOnClickListener(view -> {
            // 防止重复点击
            if (ClickUtils.isFastClick()) {
                return;
            }

            startPay();
        });
    }

    /**
     * 设置支付金额
     */
    @Override
    public void setPayMoney(String payMoney) {
        // Calls super first so the amount used by the status pages and checks matches the visible
        // total. Example: "12.50" shows 确认支付12.50 on the button.
        super.setPayMoney(payMoney);
        mBinding.tvTotlaMoney.setText(payMoney);
        mBinding.btnPay.setText("确认支付" + payMoney);
    }
}
