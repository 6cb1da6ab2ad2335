/*
 * Hosts a web page. Once the server time is synced, the webview loads applyCollectionCodeUrl
 * filled with the session token and the seconds elapsed since that server time, and a progress
 * dialog covers each page load. The back key steps back through the web history before it closes
 * the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityApplyCollectionCodeBinding;

import app.core.AppHelper;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.web.WebViewCallback;

/**
 * 申请收款码: the web page opened from the collection code screen while the code is not (or no
 * longer) usable. CollectionCodeActivity reloads the code status when this screen closes.
 */
public class ApplyCollectionCodeActivity extends AppActivity {

    private ActivityApplyCollectionCodeBinding mBinding;

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        mBinding.webview.attachActivity(this);
        // The URL is built only inside the sync callback; the token comes first and the elapsed
        // seconds second, so the argument order must match the placeholders in
        // applyCollectionCodeUrl.
        AppHelper.syncServerTime(false, (success, serverTime) -> mBinding.webview.loadPage(String.format(
                H5Urls.applyCollectionCodeUrl, UserSession.getInstance().getToken(), AppHelper.elapsedSecondsSince(serverTime)))
                .addJsInterface(null, "")
                .setWebCallback(new WebViewCallback() {
                    @Override
                    public void onProgressChanged(int newProgress) {
                        super.onProgressChanged(newProgress);
                        // The dialog is hidden once progress passes 80 rather than at 100, so the
                        // page becomes visible while its last resources are still loading.
                        if (newProgress > 80) {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onPageStarted() {
                        super.onPageStarted();
                        // This runs at the start of every page load, so each navigation shows the
                        // dialog again until progress passes 80.
                        showProgressDialog();
                    }
                }));
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyCollectionCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Back walks the web history first.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityApplyCollectionCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initEvent();
    }
}
