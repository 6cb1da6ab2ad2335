/*
 * Signs the user in with a phone number and password. The login button checks both fields, then
 * waits for a device ID and a server-time sync before sending the request with the server time as
 * a string. A successful response saves the account, password and token to UserSession and opens
 * HomeActivity through ActivityStack. The switch button returns to the code login screen and
 * finishes this one.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.databinding.ActivityLoginWithPwdBinding;
import com.solvaro.zhangerbao.viewmodel.LoginWithPwdViewModel;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.util.ClickUtils;
import app.util.DeviceIdProvider;
import app.util.PhoneNumberUtil;


import app.toast.ToastUtils2;
import app.manager.ActivityStack;

public class LoginWithPwdActivity extends AppActivity {

    private ActivityLoginWithPwdBinding mBinding;
    private LoginWithPwdViewModel mVmLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginWithPwdBinding.inflate(getLayoutInflater());
        mVmLogin = new ViewModelProvider(this).get(LoginWithPwdViewModel.class);
        setContentView(mBinding.getRoot());
        initView();
        initClick();
        subscribeToModel();
    }

    private void initClick() {
        mBinding.btnLogin.setOnClickListener(v -> {
            // The checks stop at the first failure: empty account, an account that is not a valid
            // phone number, or an empty password.
            if (ClickUtils.isFastClick()) return;
            String mobile = mBinding.etAccount.getText().toString();
            String password = mBinding.etPassword.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils2.show(this, "请输入账号/手机号");
                return;
            }
            if (!PhoneNumberUtil.isValidPhone(mobile)) {
                ToastUtils2.show(this, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils2.show(this, "请输入密码");
                return;
            }
            // Progress shows once the device ID is known, and the login observer hides it.
            DeviceIdProvider.getDeviceId(this, deviceId -> {
                showProgressDialog();
                // The sync's success flag is not checked, so serverTime is sent as a string
                // whatever value it holds.
                AppHelper.syncServerTime(false, (success, serverTime) -> {
                    String regid = JPushInterface.getRegistrationID(AppApplication.instance);
                    // Account and password are read again from the fields here, not taken from the
                    // values checked above, so text edited while the callbacks were pending is
                    // what gets sent.
                    mVmLogin.requestLogin(mBinding.etAccount.getText().toString(), mBinding.etPassword.getText().toString(),
                            deviceId, AppHelper.getVersionName(), AppHelper.getDeviceModel() + Build.VERSION.RELEASE, regid,
                            AppHelper.getPlatformName(), "" + serverTime);
                });
            });
        });

        mBinding.btnSwitchCodelogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            LoginActivity.start(LoginWithPwdActivity.this);
            // Finishing keeps only one of the two login screens open.
            finish();
        });
    }

    /**
     * Prefills the account stored by a previous successful login on either login screen.
     */
    private void initView() {
        String account = UserSession.getInstance().getAccount();
        mBinding.etAccount.setText(TextUtils.isEmpty(account) ? "" : account);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginWithPwdActivity.class);
        context.startActivity(intent);
    }

    private void subscribeToModel() {

        mVmLogin.getLiveDataLogin().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                String token = result.getData().get("token").toString();
                UserSession.getInstance().setAccount(mBinding.etAccount.getText().toString());
                // Unlike the code login screen, this one also stores the password in UserSession.
                UserSession.getInstance().setPassword(mBinding.etPassword.getText().toString());
                UserSession.getInstance().setToken(token);
                ToastUtils2.show(this, "登录成功");
                ActivityStack.getInstance().openAndClearStack(HomeActivity.class);
            } else {
                ToastUtils2.show(this, result.getMessage());
            }
        });
    }

}
