/*
 * The first step of setting a pay password: the entered password is checked for length, then
 * handed to SetPayPasswordActivity when the button is tapped. Nothing is saved on this screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityPayPasswordInputBinding;

import app.toast.ToastUtils2;

/**
 * 输入支付密码
*/
public class InputPayPasswordActivity extends AppActivity {
    private ActivityPayPasswordInputBinding mBinding;

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.btnNextStep.setOnClickListener(v -> {
            String strPayPassword = mBinding.etPassword.getText().toString();
            // Only a minimum length is checked here: "12345" is rejected and "123456" passes, and
            // a longer entry passes too.
            if (TextUtils.isEmpty(strPayPassword) || strPayPassword.length() < 6) {
                ToastUtils2.show(this, "请输入正确格式的6位支付密码");
                return;
            }
            // The password goes to the next screen as a plain string argument.
            SetPayPasswordActivity.start(this, strPayPassword);
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InputPayPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayPasswordInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initEvent();
    }
}
