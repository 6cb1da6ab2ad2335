/*
 * Provides a payment screen where the user types an amount before paying, on top of
 * BasePayActivity's pay-way list and pay flow. onCreate inflates the binding, then initView wires
 * the amount field and the pay-way list, then initEvent wires the pay button. Every edit to the
 * amount field is pushed into the base class's pay amount, and setPayMoney lets other code fill
 * the field from outside.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.databinding.ActivityBasePayInputBinding;

import app.input.DecimalDigitsFilter;
import app.input.SimpleTextWatcher;
import app.util.ClickUtils;

import java.util.Objects;

/**
 * 通用金额输入
 */
public abstract class BasePayInputActivity extends BasePayActivity {

    private ActivityBasePayInputBinding mBinding;

    private void initEvent() {
        mBinding.btnPay.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // An empty field shows a toast and stops here; any non-empty text goes on to startPay.
            if (TextUtils.isEmpty(Objects.requireNonNull(mBinding.etMoney.getText()).toString())) {
                showToast("请输入金额");
            } else {
                startPay();
            }
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        mBinding.titlebar.setOnClickListener(v -> finish());
        mBinding.recyclerPayType.setAdapter(mPayWayAdapter);
        mBinding.etMoney.setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});
        mBinding.etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Calls the base class version directly, not this class's override, because the
                // override calls setText on this same field, which would fire this watcher again
                // and loop.
                BasePayInputActivity.super.setPayMoney(s.toString());
            }
        });
    }

    public ActivityBasePayInputBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = ActivityBasePayInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    @Override
    public void setPayMoney(String money) {
        super.setPayMoney(money);
        mBinding.etMoney.setText(money);
        mBinding.btnPay.setText("确认支付");
    }
}
