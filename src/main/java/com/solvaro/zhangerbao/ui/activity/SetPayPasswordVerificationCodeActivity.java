/*
 * Verifies the user's identity by SMS code before the pay-password screen opens. Tapping get-code
 * first shows an image arithmetic dialog, and a non-empty answer triggers a server-time sync and
 * then a send request through the view model. Tapping next checks the length of the typed code,
 * syncs server time again and asks the view model to verify the code. Two LiveData observers close
 * the progress dialog and show the server message on failure. On success they either start the
 * button countdown or open InputPayPasswordActivity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityPayPasswordSetVerificationCodeBinding;
import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;
import com.solvaro.zhangerbao.viewmodel.PayPasswordSetVerificationCodeViewModel;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.toast.ToastUtils2;
import app.util.CountdownButtonHelper;

public class SetPayPasswordVerificationCodeActivity extends AppActivity {

    private ActivityPayPasswordSetVerificationCodeBinding mBinding;
    private PayPasswordSetVerificationCodeViewModel mViewModel;
    private ImageVerificationCodeDialog mDialogImageVerificationCode;

    /**
     * The dialog is created in initView, which onCreate runs before this method, so it exists by
     * the first click.
     */
    private void initEvent() {
        mBinding.btnGetCode.setOnClickListener(v -> {
            // 发送验证码前需要先验证图片计算题
            mDialogImageVerificationCode.showImageVerificationCode(UserSession.getInstance().getAccount(), "paycode");
        });

        mBinding.btnNextStep.setOnClickListener(v -> {
            // Rejects empty input and anything shorter than six characters, so "12345" is refused
            // while longer input is passed on unchanged.
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString()) || (mBinding.etCode.getText().toString().length() < 6)) {
                ToastUtils2.show(SetPayPasswordVerificationCodeActivity.this, "请输入正确的验证码");
                return;
            }

            // The progress dialog stays up until the check observer in subscribeToModel hides it.
            showProgressDialog();
            AppHelper.syncServerTime(false, (isSuccess, serverTime) -> {
                // The synced server time is sent as a decimal string together with the typed code.
                mViewModel.requestCheckVerificationCode("" + serverTime, mBinding.etCode.getText().toString());
            });
        });
    }

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        mDialogImageVerificationCode = new ImageVerificationCodeDialog(this);
        mDialogImageVerificationCode.setOnDialogClickListener(new ImageVerificationCodeDialog.DialogClickListener() {
            @Override
            public void onConfirm(Dialog dialog, String codeResult) {
                // An empty answer keeps the dialog open with a toast; only a non-empty answer
                // dismisses it and starts the send.
                if (TextUtils.isEmpty(codeResult)) {
                    ToastUtils2.show(SetPayPasswordVerificationCodeActivity.this, "请输入计算结果");
                    return;
                }
                dialog.dismiss();

                showProgressDialog();
                AppHelper.syncServerTime(false, (isSuccess, serverTime) -> {
                    sendVerificationCode(codeResult, isSuccess, serverTime);
                });
            }

            private void sendVerificationCode(String codeResult, boolean isSuccess, long timeMillis) {
                // The time, the fixed value "2" and the dialog answer go to the view model, and
                // the result arrives through getLiveDataVerficationCode.
                mViewModel.requestVerificationCode("" + timeMillis, "2", codeResult);
            }

            @Override
            public void onCancel(Dialog dialog) {
                ImageVerificationCodeDialog.DialogClickListener.super.onCancel(dialog);
            }

            @Override
            public void onRefresh(Dialog dialog) {
                ImageVerificationCodeDialog.DialogClickListener.super.onRefresh(dialog);
            }
        });
        // The account from UserSession is shown as the verified phone the code goes to.
        mBinding.tvUserPhone.setText("发送验证码验证身份\n已验证手机：" + UserSession.getInstance().getAccount());
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataVerficationCode().observe(this, result -> {
            hideProgressDialog();
            // Any code other than 200 shows the server message and leaves the button usable,
            // because the countdown starts only after a successful send.
            if (result.getCode() != 200) {
                ToastUtils2.show(SetPayPasswordVerificationCodeActivity.this, result.getMessage());
                return;
            }

            ToastUtils2.show(SetPayPasswordVerificationCodeActivity.this, "验证码发送成功");
            new CountdownButtonHelper(mBinding.btnGetCode, "获取验证码", 60, 1).start();
        });

        // Only a successful check moves on to InputPayPasswordActivity, and this screen is not
        // finished.
        mViewModel.getLiveDataCheckVerficationCode().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(SetPayPasswordVerificationCodeActivity.this, result.getMessage());
                return;
            }

            InputPayPasswordActivity.start(SetPayPasswordVerificationCodeActivity.this);
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SetPayPasswordVerificationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPayPasswordSetVerificationCodeBinding.inflate(getLayoutInflater());
        // The view model must exist before subscribeToModel runs and before any click handler can
        // reach it.
        mViewModel = new ViewModelProvider(this).get(PayPasswordSetVerificationCodeViewModel.class);
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        initView();
        initEvent();
        subscribeToModel();
    }
}
