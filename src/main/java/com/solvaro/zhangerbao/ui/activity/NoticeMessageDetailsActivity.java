/*
 * Shows one system notice's details as a web page. onCreate inflates the binding and reads the
 * message id from the extra that start puts in. initWebview then waits for a server time sync and
 * builds the page URL from the message id, a seconds value and the session token. A progress
 * dialog is shown when a page starts and hidden once loading passes 80. The back key steps through
 * web history before it closes the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityNoticeMessageDetailsBinding;

import app.core.AppHelper;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.web.WebViewCallback;

@SuppressWarnings("all")
public class NoticeMessageDetailsActivity extends AppActivity {

    /**
     * start writes the extra under this key and onCreate reads it back, so both must use the same
     * key or mMessageId ends up null.
     */
    private static final String ARG_MESSAGE_ID = "message_id";

    private ActivityNoticeMessageDetailsBinding mBinding;
    /**
     * Set in onCreate before initWebview runs, and read later inside the time sync callback when
     * the URL is built.
     */
    private String mMessageId;

    private void initEvent() {
        mBinding.titlebar.setBackOnClickListener(view -> finish());
    }

    private void initWebview() {
        mBinding.webview.attachActivity(this);
        // The page loads only after this callback runs, so the URL carries a value derived from
        // server time. The synced flag is not checked, so the page loads on every callback.
        AppHelper.syncServerTime(false, (synced, serverTime) -> {
            long timestamp = AppHelper.elapsedSecondsSince(serverTime);
            // The three values fill the placeholders of systemNoticeDetailUrl in this order:
            // message id, the elapsed-seconds value, then the session token.
            String url = String.format(H5Urls.systemNoticeDetailUrl, mMessageId, timestamp,
                    UserSession.getInstance().getToken());
            mBinding.
                    webview.
                    loadPage(url).
                    addJsInterface(null, "android").
                    setWebCallback(new WebViewCallback() {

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
                            // The dialog is hidden on the first progress report above 80, not in
                            // onPageFinished. A report of 81 hides it and a report of 80 does not.
                            if (newProgress > 80) {
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void onPageStarted() {
                            super.onPageStarted();
                            // Every page start shows the dialog again, including pages reached by
                            // goBack; the progress check above hides it.
                            showProgressDialog();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }
                    });

        });
    }

    public static void start(Context context, String messageId) {
        Intent intent = new Intent(context, NoticeMessageDetailsActivity.class);
        intent.putExtra(ARG_MESSAGE_ID, messageId);
        context.startActivity(intent);
    }
    
    @Override
    public void onBackPressed() {
        // The system back key pops web history first and closes the activity only when no history
        // is left. The title bar button in initEvent calls finish directly and skips the history.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initWebview and initEvent, because both use mBinding.
        mBinding = ActivityNoticeMessageDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        mMessageId = getIntent().getStringExtra(ARG_MESSAGE_ID);

        initWebview();
        initEvent();

    }


}
