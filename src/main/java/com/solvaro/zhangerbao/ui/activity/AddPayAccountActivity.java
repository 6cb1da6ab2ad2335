/*
 * Collects a bank card number, asks AddPayAccountViewModel to check it, and on a 200 result copies
 * the bank details from the response map into SubmitPayAccountInfoActivity's parameters, starts
 * that screen and closes. onCreate inflates the binding and gets the view model before wiring
 * clicks and subscribing, and those later steps depend on both. A progress dialog covers each
 * request and is hidden on every reply.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityAddPayAccountBinding;
import com.solvaro.zhangerbao.viewmodel.AddPayAccountViewModel;

import java.util.Map;

import app.toast.ToastUtils2;
import app.util.ClickUtils;

/**
 * 添加支付账户: first step of binding a pay card. The card number is checked with the server, and
 * the bank it belongs to is handed on to SubmitPayAccountInfoActivity.
 */
public class AddPayAccountActivity extends AppActivity {

    private ActivityAddPayAccountBinding mBinding;
    private AddPayAccountViewModel mViewModel;

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        // 查看支持的银行
        mBinding.tvSupportBank.setOnClickListener(v -> {
            // Returns early when isFastClick reports a rapid repeat, so a double tap does not open
            // two bank lists.
            if (ClickUtils.isFastClick()) {
                return;
            }
            SupportPayBanksActivity.start(this);
        });

        mBinding.btnNextStep.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and is stopped
            // before any request.
            String bankCardNo = mBinding.etAddbankCode.getText().toString().trim();
            if (TextUtils.isEmpty(bankCardNo)) {
                ToastUtils2.show(this, "请输入银行卡号");
                return;
            }
            showProgressDialog();
            mViewModel.checkPayAccountNo(bankCardNo);
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataCheckAccountNo().observe(this, result -> {
            hideProgressDialog();
            // Any code other than 200 shows the server's message and leaves the form open for
            // another try.
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }
            // The card's bank as the server found it. channelId carries the bank code and remark the
            // card type: the places the submit step sends them from.
            Map<String, Object> data = result.getData();
            // Each value is cast straight to String: a key missing from data puts null into the
            // params, while a non-string value such as a number throws ClassCastException.
            SubmitPayAccountInfoActivity.IntentParams params = new SubmitPayAccountInfoActivity.IntentParams();
            params.setBankLogo((String) data.get("logo"));
            params.setBankName((String) data.get("bank_name"));
            params.setCardType((String) data.get("card_type"));
            params.setBankCardNo((String) data.get("bank_card_no"));
            params.setChannelId((String) data.get("bank_code"));
            params.setRemark((String) data.get("card_type"));
            SubmitPayAccountInfoActivity.start(this, params);
            // Finishing here means pressing back on the submit step does not return to this
            // screen.
            finish();
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddPayAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddPayAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(AddPayAccountViewModel.class);

        initView();
        initEvent();
        subscribeToModel();
    }
}
