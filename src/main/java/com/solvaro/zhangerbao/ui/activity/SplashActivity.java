/*
 * Picks the first screen on launch: a returning install goes to SplashAdActivity and a first run
 * goes to GuideActivity. In both branches this activity finishes, so back does not return to it.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;

import app.prefs.OtherPrefs;

public class SplashActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!OtherPrefs.getInstance().isFirstRun()) { // 非首次安装运行，显示启动图
            startActivity(new Intent(SplashActivity.this, SplashAdActivity.class));
            finish();
        } else { // 如果首次安装应用后打开应用，显示引导页
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();
        }
    }
}
