/*
 * Shows a fixed layout under a title bar whose back button closes the screen. It loads no data and
 * keeps no state beyond its view binding.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySupportPayBanksBinding;

public class SupportPayBanksActivity extends AppActivity {

    private ActivitySupportPayBanksBinding mBinding;

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
    }

    private void initView() {
        // ImmersionBar adjusts the title bar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SupportPayBanksActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySupportPayBanksBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initEvent();
    }
}
