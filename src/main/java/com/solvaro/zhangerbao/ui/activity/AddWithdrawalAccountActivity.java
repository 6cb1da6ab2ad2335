/*
 * Takes a holder name, a bank and a card number, checks that each one is filled in, and then
 * passes the card number and bank to AddWithdrawalAccountViewModel while a progress dialog shows.
 * The view model's LiveData reply hides the dialog. A non-200 code shows the message and keeps the
 * form. A 200 code posts a refresh on the EventBus, shows the message and closes the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityAddWithdrawalAccountBinding;
import com.solvaro.zhangerbao.viewmodel.AddWithdrawalAccountViewModel;

import org.greenrobot.eventbus.EventBus;

import app.event.BusMessage;
import app.toast.ToastUtils2;

/**
 * 添加提现账户. On success the withdrawal account lists are told to reload, and the screen closes.
 */
public class AddWithdrawalAccountActivity extends AppActivity {

    private ActivityAddWithdrawalAccountBinding mBinding;
    private AddWithdrawalAccountViewModel mViewModel;

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.btnSubmit.setOnClickListener(v -> {
            // All three fields are trimmed, so input made only of spaces fails the checks below.
            String personName = mBinding.etPersonName.getText().toString().trim();
            String bankName = mBinding.etBankName.getText().toString().trim();
            String bankcardNo = mBinding.etBankcardNo.getText().toString().trim();

            // Checked in the order of the form; only the first gap is reported.
            if (TextUtils.isEmpty(personName)) {
                ToastUtils2.show(this, "请输入持卡人姓名");
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                ToastUtils2.show(this, "请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(bankcardNo)) {
                ToastUtils2.show(this, "请输入银行卡号");
                return;
            }

            showProgressDialog();
            // The request takes the card number as account and the bank as account_name (the name
            // the account lists show for a card).
            mViewModel.addWithdrawalAccount(bankcardNo, bankName);
        });
    }

    private void subscribeToModel() {
        // The observer is bound to this activity's lifecycle, so a reply that arrives after the
        // screen is destroyed is not delivered.
        mViewModel.getLiveDataAdd().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }

            // 通知提现账户列表更新数据
            EventBus.getDefault().post(new BusMessage("WithdrawalAccountsListRefresh"));
            // The success toast also shows the server's message, so its wording comes from the
            // response.
            ToastUtils2.show(this, result.getMessage());
            finish();
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddWithdrawalAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddWithdrawalAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Obtained through ViewModelProvider, so the view model and its LiveData outlive a
        // configuration change of this activity.
        mViewModel = new ViewModelProvider(this).get(AddWithdrawalAccountViewModel.class);

        initView();
        initEvent();
        subscribeToModel();
    }
}
