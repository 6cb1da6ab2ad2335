/*
 * Second step of setting the pay password. The password typed on the previous page arrives as an
 * extra, and the user must type the same value again. On a match it syncs the server time, then
 * sends the session token, that time and the password through the view model. A 200 result shows a
 * toast and closes every activity except SecurityCenterActivity and HomeActivity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.databinding.ActivityPayPasswordSettingBinding;
import com.solvaro.zhangerbao.viewmodel.PayPasswordSettingViewModel;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.manager.ActivityStack;
import app.toast.ToastUtils2;

/**
 * 设置支付密码
 */
public class SetPayPasswordActivity extends AppActivity {
    private static final String ARG_UPPAGE_INPUT_PASSWORD = "uppage_input_password";

    private ActivityPayPasswordSettingBinding mBinding;

    private PayPasswordSettingViewModel mViewModel;

    /**
     * Password typed on the previous page; the confirmation must equal it exactly.
     */
    private String mStrUppageInputPwd;


    public static void start(Context context, String strUppageInputPwd) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        intent.putExtra(ARG_UPPAGE_INPUT_PASSWORD, strUppageInputPwd);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPayPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(PayPasswordSettingViewModel.class);

        // If the extra is absent this is null, and equals then rejects every submit as a mismatch.
        mStrUppageInputPwd = getIntent().getStringExtra(ARG_UPPAGE_INPUT_PASSWORD);

        initView();

        initEvent();

        subscribeToModel();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener((v) -> finish());

        mBinding.btnSubmit.setOnClickListener((v) -> {
            String strPassword = mBinding.etPassword.getText().toString();
            if (!strPassword.equals(mStrUppageInputPwd)) {
                ToastUtils2.show(this, "两次输入的密码不一致");
                return;
            }

            showProgressDialog();
            // The update request is sent from the time-sync callback, so it always carries the
            // time from the sync. It is sent whatever isSuccess reports.
            AppHelper.syncServerTime(false, (isSuccess, serverTime) -> {
                mViewModel.requestUpdatePayPassword(UserSession.getInstance().getToken(),
                        serverTime + "", strPassword);
            });
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataUpdatePwd().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }

            // Shown with the application instance, which stays valid while the activities below
            // are being finished.
            ToastUtils2.show(AppApplication.instance, "修改成功");
            // Closes this page and the earlier steps, leaving the security center on top of the
            // home page.
            ActivityStack.getInstance().finishAllExcept(SecurityCenterActivity.class, HomeActivity.class);
        });
    }
}
