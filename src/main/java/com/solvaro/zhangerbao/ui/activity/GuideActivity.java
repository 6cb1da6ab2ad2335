package com.solvaro.zhangerbao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityGuideBinding;
import com.solvaro.zhangerbao.ui.adapter.SplashVpAdapter;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.AppSdkInitializer;
import app.prefs.OtherPrefs;

/**
 * 引导页: shown by SplashActivity on the first run. The last page leads to the privacy consent;
 * agreeing records it, starts the SDKs and goes on the way later runs go (SplashAdActivity, which
 * clears the first-run flag and opens Home).
 */
public class GuideActivity extends AppActivity {

    private ActivityGuideBinding mBinding;
    private final List<Integer> mListImages = new ArrayList<>();
    private final SplashVpAdapter mAdapterGuide = new SplashVpAdapter(mListImages);

    private void initView() {
        mListImages.add(R.drawable.ic_splash_default);
        mListImages.add(R.drawable.privacy_policy_ic);
        mBinding.viewPager.setAdapter(mAdapterGuide);

        // The start button shows only on the last page.
        mBinding.btnStart.setVisibility(mListImages.size() > 1 ? View.GONE : View.VISIBLE);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.btnStart.setVisibility(position == mListImages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initEvent() {
        // SplashVpAdapter calls back only for taps on the last page.
        mAdapterGuide.setOnItemClickListener((view, position, data) -> showPrivacyDialog());
        mBinding.btnStart.setOnClickListener(v -> showPrivacyDialog());
    }

    /**
     * 隐私政策授权
     */
    private void showPrivacyDialog() {
        new MessageDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请您在使用前仔细阅读《用户协议》与《隐私政策》。同意后我们才会初始化相关服务。")
                .setConfirm("同意")
                .setCancel("不同意")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new MessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        OtherPrefs.getInstance().setPrivacyAgreed(true);
                        // The same SDK start AppApplication does on launches after consent.
                        AppSdkInitializer.initSdks();
                        startActivity(new Intent(GuideActivity.this, SplashAdActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Without consent the app does not go on.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initEvent();
    }
}
