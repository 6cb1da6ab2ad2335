/*
 * Shows a news detail page in a web view. start puts a page URL and a news id into the intent.
 * init reads both back, fills H5Urls.newsDetailUrl with the news id, loads the result and attaches
 * a callback that shows the progress dialog when a page starts and hides it after 80 percent. The
 * back key steps back through page history before leaving, while the title bar's back button
 * closes the screen at once.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityNewsDescBinding;

import app.payment.H5Urls;
import app.web.WebViewCallback;

/**
 *
 * 描述： 客户端 -> 新闻详情页
 */
public class NewsDescActivity extends AppActivity {

    private ActivityNewsDescBinding mBinding;
    private static final String ARG_PAGE_URL = "page_url";
    private static final String ARG_NEWS_ID = "";

    private String mStrPageUrl;
    private String mStrNewsId;

    private void init() {
        // Both extras are read only when an intent is present; otherwise both values stay null.
        if (getIntent() != null) {
            mStrPageUrl = getIntent().getStringExtra(ARG_PAGE_URL);
            mStrNewsId = getIntent().getStringExtra(ARG_NEWS_ID);
        }
        mBinding.webview.attachActivity(this);
        // Only the news id fills the address template; the page URL from the intent does not take
        // part in building it.
        mBinding.webview.loadPage(String.format(H5Urls.newsDetailUrl,mStrNewsId))
                .addJsInterface(null, "")
                .setWebCallback(new WebViewCallback() {
                    @Override
                    public void onReceivedError(int errorCode, String description, String failingUrl) {
                        super.onReceivedError(errorCode, description, failingUrl);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                    }

                    @Override
                    public void onProgressChanged(int newProgress) {
                        super.onProgressChanged(newProgress);
                        // Same threshold as the other web screens: the dialog goes away once
                        // progress passes 80, so a report of 81 hides it.
                        if (newProgress > 80) {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onPageStarted() {
                        super.onPageStarted();
                        showProgressDialog();
                    }

                    @Override
                    public void onReceivedTitle(String title) {
                        super.onReceivedTitle(title);
                    }
                });
    }

    private void initEvent() {
        // The title bar's back button finishes directly, unlike the back key, which first walks
        // back through the web history.
        mBinding.titleBar.setBackOnClickListener(view -> finish());
    }

    public static void start(Context context, String pageUrl, String newsId) {
        Intent intent = new Intent(context, NewsDescActivity.class);
        intent.putExtra(ARG_PAGE_URL,pageUrl);
        intent.putExtra(ARG_NEWS_ID,newsId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The back key goes back a page while the web view has history, and only then closes the
        // activity.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityNewsDescBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this,mBinding.viewStatus);

        // init runs after setContentView because it attaches and loads the binding's web view.
        init();
        initEvent();
    }
}
