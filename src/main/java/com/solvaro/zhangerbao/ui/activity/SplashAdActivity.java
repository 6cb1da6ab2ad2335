/*
 * Shows a default splash image with a three-second ring countdown, then opens HomeActivity. A
 * Handler posts mDelayedSkipToMain after the same delay. A tap on the skip ring cancels that post
 * and navigates at once, and onDestroy removes the post, so only one route to the home screen
 * fires.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySplashAdBinding;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;

import app.prefs.OtherPrefs;

public class SplashAdActivity extends AppActivity {

    private ActivitySplashAdBinding mBinding;
    private Handler mHandler = new Handler();

    private void init() {
        // Clearing the flag here makes SplashActivity skip the guide page on the next launch.
        OtherPrefs.getInstance().setFirstRun(false); // 首次安装应用之后再运行，不再显示引导页

        mBinding.ivAd.setImageResource(R.drawable.ic_splash_default);
        mBinding.tvRedSkip.setOutLineColor(Color.TRANSPARENT); // 外圆环的颜色
        mBinding.tvRedSkip.setInCircleColor(Color.parseColor("#3F0C0C")); // 内圆环的颜色
        mBinding.tvRedSkip.setProgressColor(Color.parseColor("#26C68A")); // 进度的颜色
        mBinding.tvRedSkip.setProgressLineWidth(3); // 进度线宽度
        // Matches the 3000 ms delay posted below, so the ring finishes as the home screen opens.
        mBinding.tvRedSkip.setTimeMillis(3000L); // 圆环动画时长
        mBinding.tvRedSkip.start();

        // 延迟跳转首页
        mHandler.postDelayed(mDelayedSkipToMain, 3000L);
    }

    private Runnable mDelayedSkipToMain = () -> {
        HomeActivity.start(SplashAdActivity.this);
        finish();
    };

    private void initClick() {
        mBinding.tvRedSkip.setOnClickListener(v -> {
            // Removing the pending post first stops the delayed runnable from opening HomeActivity
            // a second time.
            mHandler.removeCallbacks(mDelayedSkipToMain);
            HomeActivity.start(SplashAdActivity.this);
            finish();
        });
    }

    private void requestAdPicture() {
        AppService service = RetrofitHandler.getInstance().getRetrofit("http://api.service.example/")
                .create(AppService.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashAdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        init();
        initClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed before the fields are nulled, since a post still queued would
        // otherwise run after destruction.
        mHandler.removeCallbacks(mDelayedSkipToMain);
        mDelayedSkipToMain = null;
        mHandler = null;
    }
}
