/*
 * Security settings page that only logged-in users can open. It leads to the pay-password flow,
 * and it keeps the fingerprint switch off with a toast because the feature is not available.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySecurityCenterBinding;

import app.core.AppHelper;
import app.toast.ToastUtils2;

/**
 * 安全中心页
 */
public class SecurityCenterActivity extends AppActivity {

    private ActivitySecurityCenterBinding mBinding;

    public static void start(Context context) {
        // Returns without opening the page whenever AppHelper.checkLoggedIn returns false.
        if (!AppHelper.checkLoggedIn(context)) {
            return;
        }
        context.startActivity(new Intent(context, SecurityCenterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySecurityCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();

        initEvent();
    }

    private void addFinger() {

    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener((v) -> finish());

        mBinding.sbPayPassword.setOnClickListener((v) -> {
            SetPayPasswordVerificationCodeActivity.start(this);
        });

        mBinding.switchFingerprint.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                ToastUtils2.show(this, "功能暂未开放");
                // Resetting the switch calls this listener again with false, which the check above
                // skips, so it does not loop.
                mBinding.switchFingerprint.setChecked(!isChecked);
            }
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }
}
