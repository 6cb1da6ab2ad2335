/*
 * Signs the user in with a phone number and an SMS verification code. onCreate builds the
 * agreement text and click handlers and subscribes to the two LoginViewModel streams, then asks
 * AppConfig for feature switches that applyFunctionConfig can act on. Requesting a code checks the
 * number and opens the image verification dialog built in initView; a successful send starts a
 * countdown on the button. Login checks the input, fetches the device ID asynchronously and sends
 * the request. On success the account and token are saved to UserSession and HomeActivity is
 * opened through ActivityStack.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.databinding.ActivityLoginBinding;
import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;
import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;
import com.solvaro.zhangerbao.viewmodel.LoginViewModel;

import app.core.AppConfig;
import app.core.AppHelper;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.util.ClickUtils;
import app.util.CountdownButtonHelper;
import app.util.DeviceIdProvider;
import app.util.PhoneNumberUtil;


import app.manager.ActivityStack;
import app.toast.ToastUtils2;

public class LoginActivity extends AppActivity {

    ActivityLoginBinding mBinding;
    LoginViewModel mVmLogin;
    private ImageVerificationCodeDialog mDialogImageVerificationCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        mVmLogin = new ViewModelProvider(this).get(LoginViewModel.class);
        setContentView(mBinding.getRoot());
        initView();
        initProtocal();
        initClick();
        subscribeToModel();
        AppConfig.getInstance().fetchConfig(new LoginConfigListener(this));
    }

    /**
     * The config may arrive after the user has left, so a finishing screen is skipped. This method
     * only ever reveals the invitation fields and only ever hides the password-login switch, never
     * the reverse. INVISIBLE keeps the switch's space in the layout.
     */
    void applyFunctionConfig(AppFunctionConfigBean bean) {
        if (isFinishing()) return;
        if (bean.getInvitation().intValue() == AppFunctionConfigBean.OPEN) {
            mBinding.tvInvitecodeTip.setVisibility(View.VISIBLE);
            mBinding.layoutInvitecode.setVisibility(View.VISIBLE);
        }
        if (bean.getIsPassword().intValue() == AppFunctionConfigBean.CLOSE) {// 判断是否允许使用账号+密码登录功能，0-否
            mBinding.btnSwitchPasswordLogin.setVisibility(View.INVISIBLE);
        }
    }

    private void initProtocal() {
        // Builds 登录注册即同意《用户协议》与《隐私协议》 with a clickable span over each bracketed title. The
        // seven-character prefix puts the first span at 7 to 13; 与 takes index 13, and the second
        // span covers 14 to 20.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("登录注册即同意");
        ClickableSpan userAgreementSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Fast repeated taps are dropped so the agreement page does not open twice.
                if (ClickUtils.isFastClick()) return;
                H5OnlyShowActivity.start(LoginActivity.this, H5Urls.registerProtoUrl,"",false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(0xff0f3290);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isFastClick()) return;
                H5OnlyShowActivity.start(LoginActivity.this, H5Urls.privateProtoUrl,"",false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(0xff0f3290);
            }
        };
        int nStart = ssb.length();
        ssb.append("《用户协议》");
        // nStart is read before the append, so the span covers exactly the title just added.
        ssb.setSpan(userAgreementSpan, nStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("与");
        nStart = ssb.length();
        ssb.append("《隐私协议》");
        ssb.setSpan(privacyPolicySpan, nStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the titles
        // would be styled but not clickable.
        mBinding.tvArgeeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvArgeeProtocol.setHighlightColor(0);//去除点击高亮
        mBinding.tvArgeeProtocol.setText(ssb);
    }

    private void initClick() {
        mBinding.btnGetCode.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            String mobile = mBinding.etAccount.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils2.show(this, "请输入手机号");
                return;
            }
            if (!PhoneNumberUtil.isValidPhone(mobile)) {
                ToastUtils2.show(this, "请输入正确的手机号");
                return;
            }
            // Only a non-empty, valid number gets here. The dialog already exists because onCreate
            // calls initView before initClick.
            mDialogImageVerificationCode.showImageVerificationCode(mobile, "login");
        });

        mBinding.btnLogin.setOnClickListener(v -> {
            // Checks run in order, and the first failure shows its toast and returns: empty
            // number, invalid number, empty code, code shorter than six characters, agreement box
            // not ticked.
            if (ClickUtils.isFastClick()) return;
            String mobile = mBinding.etAccount.getText().toString();
            String code = mBinding.etVerficationCode.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils2.show(this, "请输入手机号");
                return;
            }
            if (!PhoneNumberUtil.isValidPhone(mobile)) {
                ToastUtils2.show(this, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils2.show(this, "请输入验证码");
                return;
            }
            if (code.length() < 6) {
                ToastUtils2.show(this, "请输入正确的验证码");
                return;
            }
            if (!mBinding.cbAgreeProtocol.isChecked()) {
                ToastUtils2.show(this, "请勾选用户注册协议");
                return;
            }
            // The device ID arrives through a callback, so the progress dialog appears only once
            // it is known. The model string is the device model followed directly by the Android
            // release with no separator. The invitation code is sent as typed and may be empty.
            DeviceIdProvider.getDeviceId(this, deviceId -> {
                showProgressDialog();
                String regid = JPushInterface.getRegistrationID(AppApplication.instance);
                mVmLogin.requestLogin(mobile, code, deviceId, AppHelper.getVersionName(),
                        AppHelper.getDeviceModel() + Build.VERSION.RELEASE, regid,
                        AppHelper.getPlatformName(), mBinding.etInviteCode.getText().toString());
            });
        });

        // Finishing here means the code and password login screens replace each other instead of
        // stacking.
        mBinding.btnSwitchPasswordLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            LoginWithPwdActivity.start(LoginActivity.this);
            finish();
        });
    }

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> {
            finish();
        });
        // Prefills the account that a previous successful login saved.
        String account = UserSession.getInstance().getAccount();
        mBinding.etAccount.setText(TextUtils.isEmpty(account) ? "" : account);
        mDialogImageVerificationCode = new ImageVerificationCodeDialog(this);
        mDialogImageVerificationCode.setOnDialogClickListener(new LoginImageCodeListener(this));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void subscribeToModel() {
        // Only a 200 response starts the countdown on the code button; any other code shows the
        // server message and leaves the button alone.
        mVmLogin.getLiveDataVerficationCode().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                ToastUtils2.show(this, "验证码发送成功");
                new CountdownButtonHelper(mBinding.btnGetCode, "获取验证码", 60, 1).start();
            } else {
                ToastUtils2.show(this, result.getMessage());
            }
        });

        mVmLogin.getLiveDataLogin().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                // The response map must contain token, or toString on the missing value throws.
                // login_msg is optional and, when non-empty, replaces the default success toast.
                String token = result.getData().get("token").toString();
                String login_msg = "";
                if (result.getData().containsKey("login_msg")) {
                    login_msg = result.getData().get("login_msg").toString();
                }
                // Saved from the field as it reads now, which is what initView prefills next time.
                UserSession.getInstance().setAccount(mBinding.etAccount.getText().toString());
                UserSession.getInstance().setToken(token);
                if (TextUtils.isEmpty(login_msg)) {
                    ToastUtils2.show(this, "登录成功");
                } else {
                    showToast(login_msg);
                }
                ActivityStack.getInstance().openAndClearStack(HomeActivity.class);
            } else {
                ToastUtils2.show(this, result.getMessage());
            }
        });
    }
}
