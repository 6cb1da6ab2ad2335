/*
 * Shows a web page in a WebView, set up from Intent extras that the two start methods write and
 * initView reads back under the same keys. The fullscreen and showtitle flags decide whether the
 * title bar is shown and whether the content is padded below the status bar. A WebViewCallback
 * shows a progress dialog when a page starts and hides it past 80 percent progress. The back key
 * steps back through the WebView history before closing the activity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityH5OnlyShowBinding;
import app.web.WebViewCallback;

/**
 * h5页面
 *
 */
public class H5OnlyShowActivity extends AppActivity {
    /**
     * These extra keys are the contract between the start methods, which write them, and initView,
     * which reads them.
     */
    private static final String ARG_PAGE_URL = "page_url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_SHOWTITLE = "showtitle";
    private static final String ARG_FULLSCREEN = "fullscreen";

    private String mStrPageUrl;
    /**
     * This default is replaced in initView by getStringExtra, which gives null when the extra is
     * missing, so later checks use TextUtils.isEmpty, which accepts null.
     */
    private String mStrTitle = "";
    private boolean mShowTitle = false;
    private boolean mFullScreen = false;

    private ActivityH5OnlyShowBinding mBinding;

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        if (getIntent() != null) {
            mStrPageUrl = getIntent().getStringExtra(ARG_PAGE_URL);
            mStrTitle = getIntent().getStringExtra(ARG_TITLE);
            mShowTitle = getIntent().getBooleanExtra(ARG_SHOWTITLE, false);
            mFullScreen = getIntent().getBooleanExtra(ARG_FULLSCREEN, false);
        }

        // Fullscreen takes priority over showTitle: with both true, the title bar is hidden and no
        // status bar padding is added, so the page draws up to the top edge.
        if (mFullScreen) {
            mBinding.titleBar.setVisibility(View.GONE);
        }
        else if (mShowTitle) {
            mBinding.titleBar.setVisibility(View.VISIBLE);
            mBinding.titleBar.setTitle(mStrTitle);
            // The title bar itself is fitted to the status bar here, so no root padding is needed
            // in this branch.
            ImmersionBar.setTitleBar(this, mBinding.titleBar);
        }
        else {
            mBinding.titleBar.setVisibility(View.GONE);
            // With the title bar hidden but not fullscreen, the root is padded by the status bar
            // height so the page starts below the status bar.
            mBinding.getRoot().setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }

        mBinding.titleBar.setBackOnClickListener(v -> finish());

        // The WebView is attached to the activity before it loads a page.
        mBinding.webview.attachActivity(this);
        mBinding.webview.loadPage(mStrPageUrl)
                .addJsInterface(null, "")
                .setWebCallback(new WebViewCallback() {
                    @Override
                    public void onReceivedError(int errorCode, String description, String failingUrl) {
                        super.onReceivedError(errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedTitle(String title) {
                        super.onReceivedTitle(title);
                    }

                    @Override
                    public void onProgressChanged(int newProgress) {
                        super.onProgressChanged(newProgress);
                        // The dialog is hidden only above 80, so a progress of 85 hides it and 80
                        // does not.
                        if (newProgress > 80) hideProgressDialog();
                     }

                    @Override
                    public void onPageStarted() {
                        super.onPageStarted();
                        // This also runs on every navigation inside the WebView, so each new page
                        // shows the dialog again.
                        showProgressDialog();
                        // When the caller gave no title, the page's own web title is used, read
                        // when the page starts.
                        if (TextUtils.isEmpty(mStrTitle)) {
                            mBinding.titleBar.setTitle(mBinding.webview.getWebTitle());
                        }
                    }

                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                    }
                });
    }

    /**
     * Same as the five-argument start with fullScreen false, so the title bar is governed by
     * showTitle alone.
     */
    public static void start(Context context, String strPageUrl, String strTitle, boolean showTitle) {
        Intent intent = new Intent(context, H5OnlyShowActivity.class);
        intent.putExtra(ARG_PAGE_URL, strPageUrl);
        intent.putExtra(ARG_TITLE, strTitle);
        intent.putExtra(ARG_SHOWTITLE, showTitle);
        intent.putExtra(ARG_FULLSCREEN, false);
        context.startActivity(intent);
    }

    public static void start(Context context, String strPageUrl, String strTitle, boolean showTitle, boolean fullScreen) {
            Intent intent = new Intent(context, H5OnlyShowActivity.class);
        intent.putExtra(ARG_PAGE_URL, strPageUrl);
        intent.putExtra(ARG_TITLE, strTitle);
        intent.putExtra(ARG_SHOWTITLE, showTitle);
        intent.putExtra(ARG_FULLSCREEN, fullScreen);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, and only leaves the activity when there is nothing
        // left to go back to.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view in initView is reached
        // through mBinding.
        mBinding = ActivityH5OnlyShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
}
